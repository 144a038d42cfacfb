/*
 * Converts dp to pixels rounded to nearest: 3 dp at density 1.5 gives 4.5, plus 0.5, cast to 5.
 */
package com.calendar.display;

import android.content.Context;

public class DensityUtil {

    public static int toPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
