/*
 * Formats a Calendar's time as an unpadded year-month-day date in Chinese, followed by the full
 * weekday name in the Chinese locale.
 */
package textutil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateFormatter {

    public static String format(Calendar calendar) {
        return new SimpleDateFormat("yyyy年M月d日 EEEE", Locale.CHINA).format(calendar.getTime());
    }
}
