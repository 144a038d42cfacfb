/*
 * Derives dialog sizes from the display's current metrics.
 */
package common.util.ui.display;

import android.content.Context;

/**
 * Screen measures for dialogs.
 */
public class ScreenUtils {

    /**
     * A dialog takes five sixths of the screen's width.
     */
    public static int getDialogWidth(Context context) {
        // Multiplying first limits the loss to the floor of one division: a width of 1080 gives
        // 900, and 1081 also gives 900.
        return context.getResources().getDisplayMetrics().widthPixels * 5 / 6;
    }
}
