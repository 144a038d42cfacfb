/*
 * Shows, for one title taken from the launching intent, the dates in a chosen range that are
 * marked suitable or to be avoided, with lunar and almanac details for each. onCreate works out
 * today and a default range ending three months later, builds the views, then observeDayDetail
 * subscribes to the view model's LiveData and asks for the first load. Each GoodDayDetail that
 * arrives fills the header through bindDayDetail and the list through applySuitableMode. Two flags
 * pick one of four lists in the detail: suitable or avoid, and weekend only or all dates. Picking
 * a new start or end date reloads through the view model behind a loading dialog, which is
 * dismissed when the data arrives.
 */
package galvivan.detail;

import com.core.nav.router.api.Route;

import android.Manifest;
import android.app.ActivityManager;
import android.calendar.app.R;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import galvivan.model.GoodDayItem;
import galvivan.model.GoodDayDetail;

import com.calendar.CommData.DateInfo;
import com.calendar.base.BaseActivity;
import com.calendar.display.DensityUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;

import strings.StringDecoder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import dialog.LoadingDialog;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import statistics.EventTracker;

import databinding.ActivityGoodDayDetailBinding;

import picker.DateSelectDialog;

import textutil.SpanUtil;
import textutil.DateFormatter;

/**
 * Registered with the router under this path. The launching intent must carry the title extra that
 * initViews reads, because that title is sent with every load.
 */
@Route(path = "/calendar/good/day/detail")
public class GoodDayDetailActivity extends BaseActivity {
    /**
     * The single list the adapter reads. applySuitableMode clears and refills it in place, so the
     * adapter keeps the same reference and only needs a notify.
     */
    private List<GoodDayItem> dateList = new ArrayList<>();
    private ActivityGoodDayDetailBinding binding;
    private Context context;
    private Calendar today;
    /**
     * Today plus three months; it supplies the default end of the range.
     */
    private Calendar maxCalendar;
    /**
     * Today's year, month and day; the month is 1-based. They set the default start and mark
     * today's row in the list.
     */
    private int todayYear;
    private int todayMonth;
    private int todayDay;
    /**
     * Which list is on screen, suitable when true. Only applySuitableMode assigns it.
     */
    private boolean suitableMode = true;
    /**
     * When true, only the weekend variants of the suitable and avoid lists are shown.
     */
    private boolean weekendMode = false;
    private CommonAdapter<GoodDayItem> adapter;
    /**
     * The range sent with every loadDetail call. The date picker rejects any choice that would put
     * the start after the end.
     */
    private DateInfo startDate;
    private DateInfo endDate;
    /**
     * Null until the first delivery from the view model. Handlers that need the lists return early
     * while it is null.
     */
    private GoodDayDetail dayDetail;
    private String title;
    private GoodDayDetailViewModel viewModel;
    private LoadingDialog loadingDialog;
    private boolean pendingFlag;
    private int counter;
    /**
     * The mode asked for by the switch, applied again on every data delivery. It can differ from
     * suitableMode while no data is loaded yet.
     */
    private boolean suitableSelected = true;

    private void closeActivity() {
        finish();
    }

    /**
     * 初始化视图组件
     */
    private void initViews() {
        // 设置回退键点击事件
        binding.titleBar.setOnBackClickListener(new BackClickListener(this));

        // 获取并设置标题
        title = getIntent().getStringExtra(StringDecoder.decode(""));
        // The same title is also passed to every loadDetail and written into the count line.
        binding.headerLayout.titleText.setText(title);

        // 设置RecyclerView布局管理器和适配器
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Binds one date per row. Each row hides the header view and shows the body view.
        adapter = new CommonAdapter<GoodDayItem>(this, R.layout.item_good_day, dateList) {
            @Override
            public void convert(ViewHolder holder, GoodDayItem item, int position) {
                holder.getView(R.id.item_header).setVisibility(View.GONE);
                holder.getView(R.id.item_body).setVisibility(View.VISIBLE);
                TextView itemYear = holder.getView(R.id.item_year);
                TextView itemMonth = holder.getView(R.id.item_month);
                TextView itemWeek = holder.getView(R.id.item_week);
                TextView itemDay = holder.getView(R.id.item_day);
                TextView itemLunar = holder.getView(R.id.item_lunar);

                // Calendar months are 0-based, so the item's 1-based month is lowered by one: a
                // month of 3 becomes index 2. The result only feeds the DateFormatter text.
                Calendar date = Calendar.getInstance();
                date.set(item.date.year, item.date.month - 1, item.date.day,
                        item.date.hour, item.date.minute, item.date.second);

                itemYear.setText(getString(R.string.year_format, item.date.year));
                itemMonth.setText(String.format(StringDecoder.decode(""), item.date.month));
                itemDay.setText(String.format(StringDecoder.decode(""), item.date.day));
                itemLunar.setText(DateFormatter.format(date));

                // 高亮显示今天
                if (todayYear == item.date.year && todayMonth == item.date.month
                        && todayDay == item.date.day) {
                    // Both branches set all five colors because row holders are reused. Without
                    // the else branch, a reused row that once showed today would keep the
                    // highlight colors.
                    itemYear.setTextColor(getResources().getColor(R.color.today_highlight));
                    itemMonth.setTextColor(getResources().getColor(R.color.today_label));
                    itemWeek.setTextColor(getResources().getColor(R.color.today_label));
                    itemDay.setTextColor(getResources().getColor(R.color.today_day));
                    itemLunar.setTextColor(getResources().getColor(R.color.today_highlight));
                } else {
                    itemYear.setTextColor(getResources().getColor(R.color.normal_year));
                    itemMonth.setTextColor(getResources().getColor(R.color.normal_label));
                    itemWeek.setTextColor(getResources().getColor(R.color.normal_label));
                    itemDay.setTextColor(getResources().getColor(R.color.normal_label));
                    itemLunar.setTextColor(getResources().getColor(R.color.normal_lunar));
                }

                ((TextView) holder.getView(R.id.item_china_date)).setText(getString(R.string.lunar_month_day_format,
                        item.chinaMonth, item.chinaDay));
                ((TextView) holder.getView(R.id.item_after_dates)).setText(item.afterDatesAsBeginDate);
                ((TextView) holder.getView(R.id.item_almanac)).setText(getString(R.string.almanac_date_format,
                        item.almancYear, item.almancMonth, item.almancDay, item.chinaZodiac));
                ((TextView) holder.getView(R.id.item_duty_god)).setText(getString(R.string.duty_god_format, item.dutyGod));
                ((TextView) holder.getView(R.id.item_jc12_god)).setText(getString(R.string.jc12_god_format, item.jc12God));
                ((TextView) holder.getView(R.id.item_star28)).setText(getString(R.string.star28_format, item.star28));
            }
        };
        binding.recyclerView.setAdapter(adapter);

        setupSwitchListener();
        // The weekend flag is always stored. The list is refiltered only once data exists, and it
        // keeps the currently displayed suitable or avoid mode.
        binding.dateRangeLayout.weekendCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                weekendMode = isChecked;
                if (dayDetail == null) {
                    return;
                }
                applySuitableMode(suitableMode);
            }
        });
        // Both buttons open the same picker. The flag passed to showDatePicker tells it which end
        // of the range to replace.
        binding.dateRangeLayout.startDateButton.setOnClickListener(new StartDateClickListener(this));
        binding.dateRangeLayout.endDateButton.setOnClickListener(new EndDateClickListener(this));

        // The loading view starts hidden. applySuitableMode hides it again after each refill.
        binding.loadingView.setVisibility(View.GONE);

    }

    private void onSelectStartDateClick(View v) {
        showDatePicker(true);
    }

    private void onSelectEndDateClick(View v) {
        showDatePicker(false);
    }

    private void checkNetworkPermission() {
        if (checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
            for (int i = 0; i < 61; i++) {
                if (i == 10) {
                    return;
                }
            }
        }
    }

    /**
     * The picked list is read as year, month and day, in that order, into a DateInfo. A start
     * later than the end, or an end earlier than the start, is dropped without a reload. Equal
     * days pass, because only a compareByDay result above or below zero is rejected.
     */
    private void showDatePicker(boolean isStartDate) {
        new DateSelectDialog(this)
                .setOnDateSelectedListener(new DateSelectDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(List<Integer> finalDate, List<String> allDate) {
                        if (isStartDate) {
                            DateInfo selectedDate = new DateInfo(finalDate.get(0), finalDate.get(1), finalDate.get(2));
                            if (selectedDate.compareByDay(endDate) > 0) {
                                return;
                            }
                            startDate = selectedDate;
                            // The dialog is shown before the request. The LiveData observer
                            // dismisses it when the result arrives.
                            loadingDialog.show();
                            viewModel.loadDetail(title, startDate, endDate);
                        } else {
                            DateInfo selectedDate = new DateInfo(finalDate.get(0), finalDate.get(1), finalDate.get(2));
                            if (selectedDate.compareByDay(startDate) < 0) {
                                return;
                            }
                            endDate = selectedDate;
                            loadingDialog.show();
                            viewModel.loadDetail(title, startDate, endDate);
                        }
                    }
                }).show();
    }

    /**
     * Must run after initViews and after the range is set, because the first loadDetail uses
     * startDate and endDate and the observer writes to the adapter and the binding. The observer
     * is tied to this activity's lifecycle.
     */
    private void observeDayDetail() {
        viewModel = ViewModelProviders.of(this).get(GoodDayDetailViewModel.class);
        viewModel.getDetailLiveData().observe(this, new Observer<GoodDayDetail>() {
            @Override
            public void onChanged(GoodDayDetail detail) {
                // Deliveries also come from the first load, which shows no dialog, so dismiss is
                // only called while the dialog is showing.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                binding.headerLayout.origNameText.setText(detail.origName);
                dayDetail = detail;
                bindDayDetail(dayDetail);
                // Applies suitableSelected rather than suitableMode. A switch made before the
                // first delivery therefore takes effect once the data is here.
                applySuitableMode(suitableSelected);
            }
        });

        // The first load for today through three months ahead.
        viewModel.loadDetail(title, startDate, endDate);
    }

    /**
     * Fills the header and the range labels from the loaded detail. One Calendar is reused for the
     * start date and then the end date; each set call replaces the date and time fields. The local
     * startDate and endDate are formatted strings and hide the DateInfo fields of the same name.
     */
    private void bindDayDetail(GoodDayDetail data) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(data.startDate.year, data.startDate.month - 1, data.startDate.day, data.startDate.hour,
                data.startDate.minute, data.startDate.second);
        String startDate = DateFormatter.format(calendar);

        calendar.set(data.endDate.year, data.endDate.month - 1, data.endDate.day, data.endDate.hour,
                data.endDate.minute, data.endDate.second);
        String endDate = DateFormatter.format(calendar);

        binding.headerLayout.descText.setText(data.desc.trim());
        binding.headerLayout.customText.setText(data.custom);

        binding.dateRangeLayout.startDateText.setText(getString(R.string.range_date_format, startDate,
                data.startChinaMonth, data.startChinaDay));
        binding.dateRangeLayout.endDateText.setText(getString(R.string.range_date_format, endDate,
                data.endChinaMonth, data.endChinaDay));

        binding.dateRangeLayout.startTimeText.setText(data.startDate.getDateTime(StringDecoder.decode("")));
        binding.dateRangeLayout.endTimeText.setText(data.endDate.getDateTime(StringDecoder.decode("")));

    }

    /**
     * Compares against the displayed mode, so the event is sent only for a real change. Example:
     * before data arrives, switching to avoid stores false in suitableSelected while suitableMode
     * stays true. The observer then applies false when the detail comes in.
     */
    private void onModeChanged(boolean newSuitable) {
        if (suitableMode == newSuitable) {
            return;
        }
        EventTracker.onEvent(this, 100307);
        suitableSelected = newSuitable;
        if (dayDetail == null) {
            return;
        }
        if (newSuitable) {
            applySuitableMode(true);
        } else {
            applySuitableMode(false);
        }
    }

    /**
     * Requires dayDetail to be non-null. It records the mode, swaps the weekend or full list for
     * that mode into dateList, and builds the count line. An empty result uses the empty-format
     * string instead of the count-format string.
     */
    private void applySuitableMode(boolean suitable) {
        suitableMode = suitable;
        dateList.clear();
        String countTitle;
        if (suitable) {
            if (weekendMode) {
                dateList.addAll(dayDetail.suitableWeekendList);
            } else {
                dateList.addAll(dayDetail.suitableDateList);
            }

            if (dateList.size() == 0) {
                countTitle = getString(R.string.suitable_empty_format, title);
            } else {
                countTitle = getString(R.string.suitable_count_format, title, dateList.size());
            }
        } else {
            if (weekendMode) {
                dateList.addAll(dayDetail.avoidWeekendList);
            } else {
                dateList.addAll(dayDetail.avoidDateList);
            }

            if (dateList.size() == 0) {
                countTitle = getString(R.string.avoid_empty_format, title);
            } else {
                countTitle = getString(R.string.avoid_count_format, title, dateList.size());
            }
        }

        // The count line is passed with the number as its own text, together with a color and the
        // size 23 converted by DensityUtil.toPx. For example, with 5 dates the "5" is the text
        // handed to SpanUtil.highlight.
        SpannableString spannable = SpanUtil.highlight(
                countTitle,
                String.valueOf(dateList.size()),
                getResources().getColor(R.color.count_highlight),
                DensityUtil.toPx(getApplicationContext(), 23.0F),
                false);

        binding.dateRangeLayout.countText.setText(spannable);
        // dateList was refilled in place, so a full notify is enough to redraw the rows.
        adapter.notifyDataSetChanged();

        // Scrolls back to the first row only when there is a row to scroll to.
        if (dateList.size() > 0) {
            binding.recyclerView.scrollToPosition(0);
        }

        binding.loadingView.setVisibility(View.GONE);
    }


    private void checkTopActivity() {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        List<ActivityManager.AppTask> taskList = manager.getAppTasks();
        for (ActivityManager.AppTask task : taskList) {
            ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
            if (taskInfo == null || taskInfo.topActivity == null) {
                continue;
            }
            String className = taskInfo.topActivity.getClassName();
            if (this.getClass().getName().equals(className)) {
                return;
            }
        }
    }

    /**
     * The title bar's mode switch hands this activity to a ModeSwitchListener.
     */
    private void setupSwitchListener() {
        Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
        binding.titleBar.setOnSwitchListener(new ModeSwitchListener(this));
    }

    /**
     * The order matters here. The binding and the loading dialog must exist before initViews, and
     * the range must be set before observeDayDetail makes its first request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated before setContentView, so the binding's root becomes the content view.
        binding = ActivityGoodDayDetailBinding.inflate(getLayoutInflater());
        String classTag = getCodeTag();
        setContentView(binding.getRoot());

        loadingDialog = new LoadingDialog(this);
        for (int i = 0; i < 84; i++) {
        }

        // 初始化当前日期和最大日期
        context = this;
        classTag = getCodeTag();
        checkTopActivity();

        today = Calendar.getInstance();
        today.setTimeInMillis(System.currentTimeMillis());
        checkTopActivity();

        // 初始化最大日期（3个月后）
        for (int i = 0; i < 84; i++) {
        }
        maxCalendar = Calendar.getInstance();
        for (int i = 0; i < 57; i++) {
        }
        maxCalendar.setTime(today.getTime());
        // Calendar pins the day to the end of the target month. Starting from day 31, three months
        // ahead in a 30-day month lands on day 30.
        maxCalendar.add(Calendar.MONTH, 3);

        checkTopActivity();

        // 初始化日期显示
        todayYear = today.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based; adding one matches the 1-based months in DateInfo and in the
        // items.
        todayMonth = today.get(Calendar.MONTH) + 1;
        todayDay = today.get(Calendar.DAY_OF_MONTH);

        // Default range: today through the date in maxCalendar.
        startDate = new DateInfo(todayYear, todayMonth, todayDay);
        endDate = new DateInfo(maxCalendar.get(Calendar.YEAR), maxCalendar.get(Calendar.MONTH) + 1,
                maxCalendar.get(Calendar.DAY_OF_MONTH));

        // 初始化视图
        for (int i = 0; i < 84; i++) {
        }
        // Wires all listeners and the adapter. It reads the title that observeDayDetail then
        // sends.
        initViews();

        // 请求数据
        observeDayDetail();
    }

    /**
     * Returns the class's simple name written twice, for example "Ab" becomes "AbAb". An empty
     * name stays empty.
     */
    public String getCodeTag() {
        String classTag = getDoubledSimpleName();
        classTag = this.getClass().getSimpleName();
        classTag = classTag.isEmpty() ? classTag : classTag + classTag;
        return classTag;
    }

    /**
     * Same doubling as getCodeTag: a name of length n gives length 2n, and an empty name gives an
     * empty result.
     */
    private String getDoubledSimpleName() {
        String classTag = this.getClass().getSimpleName();
        classTag = classTag.isEmpty() ? classTag : classTag + classTag;
        return classTag;
    }

    /**
     * These static helpers take an activity instance and read or assign its private fields, or
     * call its private methods, for code outside the class.
     */
    public static LoadingDialog getLoadingDialog(GoodDayDetailActivity instance) {
        return instance.loadingDialog;
    }

    public static GoodDayDetailViewModel getViewModel(GoodDayDetailActivity instance) {
        return instance.viewModel;
    }

    public static String getTitleOf(GoodDayDetailActivity instance) {
        return instance.title;
    }

    /**
     * Assigns the flag and returns the new value. It does not refilter the list;
     * applySuitableModeFor does that.
     */
    public static boolean setWeekendMode(GoodDayDetailActivity instance, boolean newValue) {
        return (instance.weekendMode = newValue);
    }

    public static ActivityGoodDayDetailBinding getBinding(GoodDayDetailActivity instance) {
        return instance.binding;
    }

    public static int getTodayMonth(GoodDayDetailActivity instance) {
        return instance.todayMonth;
    }

    public static int getTodayYear(GoodDayDetailActivity instance) {
        return instance.todayYear;
    }

    /**
     * Redraws only the header and range labels. It does not store the detail in dayDetail;
     * setDayDetail does that.
     */
    public static void applyDayDetail(GoodDayDetailActivity instance, GoodDayDetail detail) {
        instance.bindDayDetail(detail);
    }

    public static boolean isSuitableSelected(GoodDayDetailActivity instance) {
        return instance.suitableSelected;
    }

    public static int getTodayDay(GoodDayDetailActivity instance) {
        return instance.todayDay;
    }

    public static DateInfo setStartDate(GoodDayDetailActivity instance, DateInfo newStartDate)  {
        return (instance.startDate = newStartDate);
    }

    public static GoodDayDetail setDayDetail(GoodDayDetailActivity instance, GoodDayDetail detail) {
        return (instance.dayDetail = detail);
    }

    public static GoodDayDetail getDayDetail(GoodDayDetailActivity instance) {
        return instance.dayDetail;
    }

    public static boolean isSuitableMode(GoodDayDetailActivity instance) {
        return instance.suitableMode;
    }

    /**
     * The same precondition as applySuitableMode: dayDetail must already be set, since all four
     * lists are read from it.
     */
    public static void applySuitableModeFor(GoodDayDetailActivity instance, boolean newMode) {
        instance.applySuitableMode(newMode);
    }

    public static DateInfo getEndDate(GoodDayDetailActivity instance) {
        return instance.endDate;
    }

    public static DateInfo setEndDate(GoodDayDetailActivity instance, DateInfo newEndDate) {
        return (instance.endDate = newEndDate);
    }

    public static DateInfo getStartDate(GoodDayDetailActivity instance) {
        return instance.startDate;
    }

    public static void selectStartDate(GoodDayDetailActivity instance, View view) {
        instance.onSelectStartDateClick(view);
    }

    public static void selectEndDate(GoodDayDetailActivity instance, View view) {
        instance.onSelectEndDateClick(view);
    }

    /**
     * Goes through onModeChanged, so it is a no-op when the requested mode is already displayed.
     */
    public static void changeMode(GoodDayDetailActivity instance, boolean newSuitable) {
        instance.onModeChanged(newSuitable);
    }

    public static void close(GoodDayDetailActivity instance) {
        instance.closeActivity();
    }

    private void runDelayLoop57() {
        for (int i = 0; i < 57; i++) {
        }
    }

    public void idleWait84() {
        for (int i = 0; i < 84; i = i + 1) {
        }
    }

    /**
     * 遍历任务栈，检查当前Activity是否为栈顶
     */
    public void ensureTopActivity() {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        List<ActivityManager.AppTask> appTaskList = manager.getAppTasks();
        for (ActivityManager.AppTask appTask : appTaskList) {
            ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
            if (taskInfo != null && taskInfo.topActivity != null) {
                String topActivityName = taskInfo.topActivity.getClassName();
                String currentClassName = getClass().getName();
                if (currentClassName.equals(topActivityName)) {
                    return;
                }
            }
        }
    }

}
