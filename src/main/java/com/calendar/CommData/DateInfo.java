/*
 * Holds a calendar day plus a time of day as plain fields, and compares days or formats them
 * through java.util.Calendar.
 */
package com.calendar.CommData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A date and time; month runs from 1 to 12.
 */
public class DateInfo {
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;

    /**
     * Hour, minute and second stay 0 with this constructor.
     */
    public DateInfo(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * Below 0 when this day comes before the other, 0 on the same day, above 0 after it.
     */
    public int compareByDay(DateInfo other) {
        // Time fields are ignored; month 3 against month 1 of the same year gives 2, and equal
        // days give 0.
        if (year != other.year) {
            return year - other.year;
        }
        if (month != other.month) {
            return month - other.month;
        }
        return day - other.day;
    }

    public String getDateTime(String pattern) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months start at 0, hence month - 1; Calendar is lenient by default, so month 13
        // rolls over to January of the next year.
        calendar.set(year, month - 1, day, hour, minute, second);
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }
}
