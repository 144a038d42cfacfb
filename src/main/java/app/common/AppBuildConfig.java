/*
 * Holds build constants as compile-time static finals, next to instance helpers that return the
 * class's simple name joined to itself and empty counting loops.
 */
package app.common;

public final class AppBuildConfig {

    public static final boolean DEBUG = false;

    public static final java.lang.String APPLICATION_ID = "android.cbaa.aabc.ctsdaw";


    public static final java.lang.String BUILD_TYPE = "release";

    public static final int VERSION_CODE = 10_000_000;

    public static final int BUILD_NUMBER = 1193605468;

    public static final java.lang.String VERSION_NAME = "1.0.0.0";

    public static final java.lang.String APP_KEY = "YOUR_APP_KEY";

    public static final Boolean FEATURE_ENABLED = Boolean.TRUE;

    /**
     * Runs an empty 44-step loop, then calls describe and drops its result.
     */
    private void idleThenDescribe() {
        for (int i = 0; i < 44; i++);
        describe();
    }

    private java.lang.String ownNameTwice() {
        java.lang.String str = getClass().getSimpleName();
        if (str.isEmpty())
            return str;
        return str + str;
    }

    /**
     * Calls simpleNameTwice and drops its value, then computes the same thing here; for this class
     * the result is AppBuildConfigAppBuildConfig.
     */
    public java.lang.String describe() {
        simpleNameTwice();
        java.lang.String str = getClass().getSimpleName();
        // An empty name comes back as is, since doubling it would still give an empty string.
        if (str.isEmpty())
            return str;
        return str + str;
    }

    /**
     * Calls describe, which in turn calls simpleNameTwice, and then builds the same doubled name a
     * third time.
     */
    public java.lang.String describeChained() {
        describe();
        java.lang.String str = getClass().getSimpleName();
        if (str.isEmpty())
            return str;
        return str + str;
    }

    public java.lang.String simpleNameTwice() {
        java.lang.String str = getClass().getSimpleName();
        if (str.isEmpty())
            return str;
        return str + str;
    }

    // Busy loops with no side effects.
    private void spinShort() {
        for (int i = 0; i < 6; i++);
    }

    private void spinLong() {
        for (int i = 0; i < 79; i++);
    }

    private void spinMedium() {
        for (int i = 0; i < 22; i++);
    }
}
