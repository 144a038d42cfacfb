/*
 * Keeps one static Context for the process: setContext stores the passed context's application
 * context, and getContext returns null until setContext has run.
 */
package runtime.support.kit.core.tools;

import android.content.Context;

/**
 * Holds the application context that the Application hands over at start.
 */
public class AppContextHolder {

    private static Context context;

    public static void setContext(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
