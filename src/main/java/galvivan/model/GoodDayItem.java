/*
 * Plain public fields for one listed day, which the good-day view model fills from the lunar
 * almanac.
 */
package galvivan.model;

import com.calendar.CommData.DateInfo;

/**
 * One day of the good-day list with its almanac terms.
 */
public class GoodDayItem {
    public DateInfo date;
    public String chinaMonth;
    public String chinaDay;
    /**
     * Days from the start of the range, as text: "0" for the start day.
     */
    public String afterDatesAsBeginDate;
    public String almancYear;
    public String almancMonth;
    public String almancDay;
    public String chinaZodiac;
    public String dutyGod;
    public String jc12God;
    public String star28;
}
