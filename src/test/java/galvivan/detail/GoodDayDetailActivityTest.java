/*
 * Drives GoodDayDetailActivity under Robolectric and checks its list of days against an
 * independent count from the lunar calendar library. By default the page lists the days from today
 * to three months ahead whose 宜 list, or 忌 list when switched, holds the title from the intent. It
 * also offers a weekend-only filter and start and end dates chosen in a dialog. Each test either
 * only creates the activity or runs it through to visible, then idles the main looper for a second
 * so loading and dialogs settle before rows are counted.
 */
package galvivan.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.calendar.app.R;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calendar.CommData.DateInfo;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import databinding.ActivityGoodDayDetailBinding;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class GoodDayDetailActivityTest {
    /**
     * This is fixed when the class loads, and every test measures against this today and the
     * default end three months later.
     */
    private static final LocalDate TODAY = LocalDate.now();
    private static final LocalDate END = TODAY.plusMonths(3);

    private ActivityController<GoodDayDetailActivity> controller;
    private GoodDayDetailActivity activity;
    private ActivityGoodDayDetailBinding binding;

    /**
     * Only create runs here, so a test can act before start and resume; the binding is taken
     * through the activity's static accessor.
     */
    private void create(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodDayDetailActivity.class)
                .putExtra("", title);
        controller = Robolectric.buildActivity(GoodDayDetailActivity.class, intent).create();
        activity = controller.get();
        binding = GoodDayDetailActivity.getBinding(activity);
    }

    private void open(String title) {
        create(title);
        // visible attaches the window so the list can lay out its rows before rowText reads them.
        controller.start().postCreate(null).resume().visible();
        idle();
    }

    private static void idle() {
        // Runs all main-looper work due within one second, delayed tasks as well as posted ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The days from start to end whose 宜 (or 忌) holds the title, as the almanac gives them. */
    private static List<LocalDate> days(String title, LocalDate start, LocalDate end, boolean suitable,
                                        boolean weekendOnly) {
        List<LocalDate> days = new ArrayList<>();
        // Both ends are included, because the loop stops only once the day passes end.
        for (LocalDate day = start; !day.isAfter(end); day = day.plusDays(1)) {
            Lunar lunar = Solar.fromYmd(day.getYear(), day.getMonthValue(), day.getDayOfMonth()).getLunar();
            // In ISO numbering Saturday is 6 and Sunday is 7, so this test picks out weekends.
            boolean weekend = day.getDayOfWeek().getValue() >= 6;
            if ((suitable ? lunar.getDayYi() : lunar.getDayJi()).contains(title) && (weekend || !weekendOnly)) {
                days.add(day);
            }
        }
        return days;
    }

    private int rows() {
        return binding.recyclerView.getAdapter().getItemCount();
    }

    private TextView rowText(int id) {
        // Always reads the first adapter row, which is today when the title comes from today's own
        // 宜 list.
        RecyclerView.ViewHolder row = binding.recyclerView.findViewHolderForAdapterPosition(0);
        return row.itemView.findViewById(id);
    }

    @Test
    public void openShowsTheSuitableDaysOfTheMatter() {
        Lunar today = Solar.fromYmd(TODAY.getYear(), TODAY.getMonthValue(), TODAY.getDayOfMonth()).getLunar();
        // Taking the title from today's 宜 list guarantees that today is in the result, so the
        // first row is today.
        String title = today.getDayYi().get(0);
        open(title);

        assertEquals(title, binding.headerLayout.titleText.getText().toString());
        assertEquals(title, binding.headerLayout.origNameText.getText().toString());
        String start = binding.dateRangeLayout.startDateText.getText().toString();
        // The start label opens with the unpadded solar date in the DateFormatter pattern and ends
        // with the lunar month and day.
        assertTrue(start, start.startsWith(TODAY.getYear() + "年" + TODAY.getMonthValue() + "月"
                + TODAY.getDayOfMonth() + "日"));
        assertTrue(start, start.endsWith(today.getMonthInChinese() + "月" + today.getDayInChinese()));
        assertTrue(binding.dateRangeLayout.endDateText.getText().toString()
                .startsWith(END.getYear() + "年" + END.getMonthValue() + "月" + END.getDayOfMonth() + "日"));

        int count = days(title, TODAY, END, true, false).size();
        assertEquals(count, rows());
        CharSequence countText = binding.dateRangeLayout.countText.getText();
        assertEquals(activity.getString(R.string.suitable_count_format, title, count), countText.toString());
        // The count inside the formatted text has its own colour span; for 12 days, the span
        // covers exactly "12".
        ForegroundColorSpan span = ((Spanned) countText).getSpans(0, countText.length(), ForegroundColorSpan.class)[0];
        assertEquals(String.valueOf(count), countText.subSequence(((Spanned) countText).getSpanStart(span),
                ((Spanned) countText).getSpanEnd(span)).toString());

        assertEquals(TODAY.getYear() + "年", rowText(R.id.item_year).getText().toString());
        assertEquals(today.getMonthInChinese() + "月" + today.getDayInChinese(),
                rowText(R.id.item_china_date).getText().toString());
        assertEquals(today.getYearInGanZhi() + "年 " + today.getMonthInGanZhi() + "月 " + today.getDayInGanZhi()
                + "日 属" + today.getYearShengXiao(), rowText(R.id.item_almanac).getText().toString());
        assertEquals("值神：" + today.getDayTianShen(), rowText(R.id.item_duty_god).getText().toString());
        assertEquals("建除十二神：" + today.getZhiXing(), rowText(R.id.item_jc12_god).getText().toString());
        assertEquals("二十八星宿：" + today.getXiu(), rowText(R.id.item_star28).getText().toString());
        assertEquals(activity.getColor(R.color.today_highlight), rowText(R.id.item_year).getCurrentTextColor());
    }

    @Test
    public void switchShowsDaysToAvoidThenSuitableAgain() {
        open("嫁娶");
        binding.titleBar.findViewById(R.id.avoid_button).performClick();
        idle();
        // Switching to avoid recounts with the 忌 list; when there are zero days, the empty message
        // replaces the count message.
        int avoid = days("嫁娶", TODAY, END, false, false).size();
        assertEquals(avoid, rows());
        assertTrue(binding.titleBar.findViewById(R.id.avoid_button).isSelected());
        assertEquals(activity.getString(avoid == 0 ? R.string.avoid_empty_format : R.string.avoid_count_format,
                "嫁娶", avoid), binding.dateRangeLayout.countText.getText().toString());

        binding.titleBar.findViewById(R.id.suitable_button).performClick();
        idle();
        assertEquals(days("嫁娶", TODAY, END, true, false).size(), rows());
    }

    @Test
    public void switchBeforeTheDaysArriveIsKeptForThem() {
        create("嫁娶");
        // Right after create no day data has arrived yet, and the avoid choice made now must still
        // apply once the data loads after resume.
        assertNull(GoodDayDetailActivity.getDayDetail(activity));
        binding.titleBar.findViewById(R.id.avoid_button).performClick();
        controller.start().resume();
        idle();
        assertEquals(days("嫁娶", TODAY, END, false, false).size(), rows());
    }

    @Test
    public void weekendBoxKeepsOnlyWeekendDays() {
        open("嫁娶");
        // Ticking the box keeps only Saturdays and Sundays; unticking it restores the full count.
        binding.dateRangeLayout.weekendCheckBox.performClick();
        idle();
        assertEquals(days("嫁娶", TODAY, END, true, true).size(), rows());
        binding.dateRangeLayout.weekendCheckBox.performClick();
        idle();
        assertEquals(days("嫁娶", TODAY, END, true, false).size(), rows());
    }

    private void pick(View button, LocalDate date) {
        button.performClick();
        idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("DateSelectDialog");
        DatePicker picker = dialog.requireDialog().findViewById(R.id.date_picker);
        // DatePicker months start at 0, hence the minus one.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.requireDialog().findViewById(R.id.confirm_button).performClick();
    }

    @Test
    public void dateDialogComesBackAfterRotation() {
        open("嫁娶");
        binding.dateRangeLayout.startDateButton.performClick();
        idle();
        // recreate rebuilds the activity as a rotation would. The dialog fragment must be found
        // again in the new activity's fragment manager and must be showing.
        controller.recreate();
        idle();
        DialogFragment dialog = (DialogFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag("DateSelectDialog");
        assertTrue(dialog.requireDialog().isShowing());
        // The dialog width is 5/6 of the screen width with integer division; for example, a width
        // of 411 pixels gives 342.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels * 5 / 6,
                dialog.requireDialog().getWindow().getAttributes().width);
    }

    @Test
    public void newStartDateLoadsTheNewRange() {
        open("嫁娶");
        LocalDate start = TODAY.plusMonths(1);
        pick(binding.dateRangeLayout.startDateButton, start);
        // The loading dialog is up before the looper idles and is gone once the new range has
        // loaded.
        assertTrue(GoodDayDetailActivity.getLoadingDialog(activity).isShowing());
        idle();
        assertFalse(GoodDayDetailActivity.getLoadingDialog(activity).isShowing());
        assertEquals(days("嫁娶", start, END, true, false).size(), rows());
        DateInfo shown = GoodDayDetailActivity.getDayDetail(activity).startDate;
        // Only the day of the month is compared with the picked start.
        assertEquals(start.getDayOfMonth(), shown.day);
    }

    @Test
    public void startAfterEndAndEndBeforeStartAreRefused() {
        open("嫁娶");
        int rows = rows();
        // A start after the end and an end before the start are both refused: no loading dialog,
        // both dates stay as they were when the page opened, and the row count is unchanged.
        pick(binding.dateRangeLayout.startDateButton, END.plusDays(1));
        idle();
        pick(binding.dateRangeLayout.endDateButton, TODAY.minusDays(1));
        idle();
        assertFalse(GoodDayDetailActivity.getLoadingDialog(activity).isShowing());
        assertEquals(TODAY.getDayOfMonth(), GoodDayDetailActivity.getStartDate(activity).day);
        assertEquals(END.getDayOfMonth(), GoodDayDetailActivity.getEndDate(activity).day);
        assertEquals(rows, rows());
    }

    @Test
    public void matterWithoutDaysShowsAnEmptyList() {
        // A title that no day's 宜 list contains gives zero rows and the suitable-empty message.
        open("无此事");
        assertEquals(0, rows());
        assertEquals(activity.getString(R.string.suitable_empty_format, "无此事"),
                binding.dateRangeLayout.countText.getText().toString());
    }

    @Test
    public void backClosesThePage() {
        open("嫁娶");
        // The back button in the title bar finishes the activity.
        binding.titleBar.findViewById(R.id.back_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
