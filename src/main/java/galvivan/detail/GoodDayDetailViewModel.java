/*
 * Builds a GoodDayDetail for one matter over a range of days and publishes it through LiveData.
 * loadDetail fills the header from the title and the lunar month and day of both ends. It then
 * walks solar days from start to end, checks whether the matter appears among each day's suitable
 * or avoided matters, and files an entry for every hit.
 */
package galvivan.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calendar.CommData.DateInfo;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.ArrayList;

import almanac.model.DateEntry;
import galvivan.model.GoodDayDetail;

/**
 * Finds the days of a range on which a matter suits (宜) or is to be avoided (忌).
 */
public class GoodDayDetailViewModel extends ViewModel {
    private final MutableLiveData<GoodDayDetail> detailLiveData = new MutableLiveData<>();

    public LiveData<GoodDayDetail> getDetailLiveData() {
        return detailLiveData;
    }

    /**
     * Can run on a worker thread, since it ends with postValue; an end before the start yields
     * empty lists.
     */
    public void loadDetail(String title, DateInfo start, DateInfo end) {
        GoodDayDetail detail = new GoodDayDetail();
        detail.title = title;
        detail.origName = title;
        detail.desc = "";
        detail.custom = "";
        detail.startDate = start;
        detail.endDate = end;
        Solar solar = Solar.fromYmd(start.year, start.month, start.day);
        Lunar startLunar = solar.getLunar();
        detail.startChinaMonth = startLunar.getMonthInChinese() + "月";
        detail.startChinaDay = startLunar.getDayInChinese();
        Lunar endLunar = Solar.fromYmd(end.year, end.month, end.day).getLunar();
        detail.endChinaMonth = endLunar.getMonthInChinese() + "月";
        detail.endChinaDay = endLunar.getDayInChinese();
        detail.suitableDateList = new ArrayList<>();
        detail.suitableWeekendList = new ArrayList<>();
        detail.avoidDateList = new ArrayList<>();
        detail.avoidWeekendList = new ArrayList<>();

        // after counts days from the start, 0 on the start day; with end three days after start it
        // takes 0 to 3, and the fifth day compares above end and stops the loop.
        for (int after = 0; ; after++, solar = solar.next(1)) {
            DateInfo date = new DateInfo(solar.getYear(), solar.getMonth(), solar.getDay());
            if (date.compareByDay(end) > 0) {
                break;
            }
            Lunar lunar = solar.getLunar();
            // getWeek values 0 and 6 are counted as the weekend.
            boolean weekend = solar.getWeek() == 0 || solar.getWeek() == 6;
            // An exact match of the title against the day's listed matters; a day can land in both
            // the suitable and the avoided lists, with a separate entry in each.
            if (lunar.getDayYi().contains(title)) {
                DateEntry entry = entryOf(date, lunar, after);
                detail.suitableDateList.add(entry);
                // The weekend list holds the same entry object as the full list.
                if (weekend) {
                    detail.suitableWeekendList.add(entry);
                }
            }
            if (lunar.getDayJi().contains(title)) {
                DateEntry entry = entryOf(date, lunar, after);
                detail.avoidDateList.add(entry);
                if (weekend) {
                    detail.avoidWeekendList.add(entry);
                }
            }
        }
        // postValue delivers on the main thread; if it is called again before delivery, observers
        // see only the latest detail.
        detailLiveData.postValue(detail);
    }

    private static DateEntry entryOf(DateInfo date, Lunar lunar, int after) {
        DateEntry entry = new DateEntry();
        entry.date = date;
        entry.chinaMonth = lunar.getMonthInChinese() + "月";
        entry.chinaDay = lunar.getDayInChinese();
        entry.afterDatesAsBeginDate = String.valueOf(after);
        entry.almancYear = lunar.getYearInGanZhi();
        entry.almancMonth = lunar.getMonthInGanZhi();
        entry.almancDay = lunar.getDayInGanZhi();
        entry.chinaZodiac = lunar.getYearShengXiao();
        entry.dutyGod = lunar.getDayTianShen();
        entry.jc12God = lunar.getZhiXing();
        entry.star28 = lunar.getXiu();
        return entry;
    }
}
