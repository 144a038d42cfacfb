/*
 * Returns the application context behind whatever context it is given.
 */
package com.calendar.CommData.help;

import android.content.Context;

public class ComfunHelp {

    public static Context getAppContext(Context context) {
        return context.getApplicationContext();
    }
}
