/*
 * Static wrappers around one private SharedPreferences file named defaultPrefsName, plus getPrefs
 * for any other named file. Each typed getter returns its default when the context is null, and
 * each writer then does nothing, so callers can pass null without a crash. Non-null calls go
 * through getDefaultPrefs, and writes are committed synchronously. The key constants are resolved
 * through StringResolver when the class loads. The instance methods only build doubled class names
 * or run empty loops.
 */
package zallerio.common.helper.util;

import android.content.Context;
import android.content.SharedPreferences;

import runtime.support.kit.core.tools.StringResolver;

/**
 * 配置读写工具
 *
 */
public class PrefsHelper {

    public static final int maxRetries = 5;
    public static final int minRetries = 2;
    /**
     * Key names are resolved once during static initialization. Being static final, they keep the
     * same value for the rest of the process.
     */
    public static final String settingKey01 = StringResolver.resolve("");
    public static final String settingKey02 = StringResolver.resolve("");
    public static final String settingKey03 = StringResolver.resolve("");

    /**
     * File name used by every method except getPrefs. Changing it points all default reads and
     * writes at a different file, and values already stored in the old file are no longer visible.
     */
    public static final String defaultPrefsName = StringResolver.resolve("");

    public static final String settingKey04 = StringResolver.resolve("");
    public static final String settingKey05 = StringResolver.resolve("");
    public static final String settingKey06 = StringResolver.resolve("");
    public static final String settingKey07 = StringResolver.resolve("");
    public static final String settingKey08 = StringResolver.resolve("");
    public static final String settingKey09 = StringResolver.resolve("");
    public static final String settingKey10 = StringResolver.resolve("");
    public static final String settingKey11 = StringResolver.resolve("");
    public static final String settingKey12 = StringResolver.resolve("");
    public static final String settingKey13 = StringResolver.resolve("");
    public static final String settingKey14 = StringResolver.resolve("");
    public static final String settingKey15 = StringResolver.resolve("");
    public static final String settingKey16 = StringResolver.resolve("");
    public static final String settingKey17 = StringResolver.resolve("");
    public static final String settingKey18 = StringResolver.resolve("");
    public static final String settingKey19 = StringResolver.resolve("");
    public static final String settingKey20 = StringResolver.resolve("");
    public static final String settingKey21 = StringResolver.resolve("");
    public static final String settingKey22 = StringResolver.resolve("");
    public static final String settingKey23 = StringResolver.resolve("");
    public static final String settingKey24 = StringResolver.resolve("");
    public static final String settingKey25 = StringResolver.resolve("");
    public static final String settingKey26 = StringResolver.resolve("");
    public static final String settingKey27 = StringResolver.resolve("");
    public static final String settingKey28 = StringResolver.resolve("");
    public static final String settingKey29 = StringResolver.resolve("");
    public static final String settingKey30 = StringResolver.resolve("");
    public static final String settingKey31 = StringResolver.resolve("");
    public static final String settingKey32 = StringResolver.resolve("");
    public static final String settingKey33 = StringResolver.resolve("");
    public static final String settingKey34 = StringResolver.resolve("");
    public static final String settingKey35 = StringResolver.resolve("");
    public static final String settingKey36 = StringResolver.resolve("");
    public static final String settingKey37 = StringResolver.resolve("");
    public static final String settingKey38 = StringResolver.resolve("");
    public static final String settingKey39 = StringResolver.resolve("");
    public static final String settingKey40 = StringResolver.resolve("");
    public static final String settingKey41 = StringResolver.resolve("");
    public static final String settingKey42 = StringResolver.resolve("");
    public static final String settingKey43 = StringResolver.resolve("");
    public static final String settingKey44 = StringResolver.resolve("");



    /**
     * A null context returns defValue without touching storage. Otherwise SharedPreferences
     * returns defValue only when the key is absent. A key stored under another type makes it throw
     * ClassCastException instead.
     */
    public static String getString(Context context, String key, String defValue) {
        if (context == null) {
            return defValue;
        }
        return getDefaultPrefs(context).getString(key, defValue);
    }


    /**
     * The two-argument form returns false for both a null context and a missing key, so those
     * cases look the same as a stored false.
     */
    public static boolean getBoolean(Context context, String key) {
        if (context == null) {
            return false;
        }
        return getDefaultPrefs(context).getBoolean(key, false);
    }


    public static boolean getBoolean(Context context, String key, boolean defValue) {
        if (context == null) {
            return defValue;
        }
        return getDefaultPrefs(context).getBoolean(key, defValue);
    }


    public static float getFloat(Context context, String key, float defValue) {
        if (context == null) {
            return defValue;
        }
        return getDefaultPrefs(context).getFloat(key, defValue);
    }


    /**
     * Like the other getters, this returns the default for a null context or a missing key. A
     * value stored under a different type, such as a long under this key, throws
     * ClassCastException.
     */
    public static int getInt(Context context, String key, int defValue) {
        if (context == null) {
            return defValue;
        }
        return getDefaultPrefs(context).getInt(key, defValue);
    }


    /**
     * No null check here, so a null context throws NullPointerException. That is why each wrapper
     * tests the context before calling this method.
     */
    public static SharedPreferences getDefaultPrefs(Context context) {
        // MODE_PRIVATE limits the file to this app. Within one process, repeated calls with the
        // same name return the same SharedPreferences instance, so writes made through one call
        // are seen by reads made through another.
        return context.getSharedPreferences(defaultPrefsName, Context.MODE_PRIVATE);
    }


    public static long getLong(Context context, String key, long defValue) {
        if (context == null) {
            return defValue;
        }
        return getDefaultPrefs(context).getLong(key, defValue);
    }


    /**
     * Same as getDefaultPrefs but with a file name chosen by the caller, and also without a null
     * check on the context.
     */
    public static SharedPreferences getPrefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }


    /**
     * getString with an empty default. A missing key or a null context gives an empty string
     * rather than null.
     */
    public static String getStringOrEmpty(Context context, String key) {
        if (context == null) {
            return "";
        }
        return getDefaultPrefs(context).getString(key, "");
    }


    public static void putBoolean(Context context, String key, boolean value) {
        if (context == null) {
            return;
        }
        // commit writes the file before returning, which blocks the calling thread. Its success
        // flag is not checked or returned, so the caller cannot tell whether the value was stored.
        getDefaultPrefs(context).edit().putBoolean(key, value).commit();
    }


    public static void putFloat(Context context, String key, float value) {
        if (context == null) {
            return;
        }
        getDefaultPrefs(context).edit().putFloat(key, value).commit();
    }


    public static void putInt(Context context, String key, int value) {
        if (context == null) {
            return;
        }
        getDefaultPrefs(context).edit().putInt(key, value).commit();
    }


    public static void putString(Context context, String key, String value) {
        if (context == null) {
            return;
        }
        // Under the SharedPreferences.Editor contract, a null value removes the key, so a later
        // getString returns its default.
        getDefaultPrefs(context).edit().putString(key, value).commit();
    }


    public static void putLong(Context context, String key, long value) {
        if (context == null) {
            return;
        }
        getDefaultPrefs(context).edit().putLong(key, value).commit();
    }


    public static void remove(Context context, String key) {
        if (context == null) {
            return;
        }
        // Unlike the put methods, remove catches any exception from editing or committing and
        // prints its stack trace, so a failure here never reaches the caller.
        try {
            SharedPreferences.Editor editor = getDefaultPrefs(context).edit();
            editor.remove(key);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void idleWaitTiny() {
        outerClassName();
        for (int index = 0; index < 10; index++) {
            // no-op
        }
    }

    private String innerClassName() {
        chainedClassName();
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    /**
     * Returns the simple class name twice, for example PrefsHelperPrefsHelper. It first calls
     * innerClassName, which calls chainedClassName, which calls className; each builds the same
     * string and throws the result of its call away.
     */
    public String outerClassName() {
        innerClassName();
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    /**
     * Runs an empty 18-step loop, then calls innerClassName and discards the name it returns.
     */
    public void idleWaitMid() {
        for (int index = 0; index < 18; index++) {
            // no-op
        }
        innerClassName();
    }

    public String chainedClassName() {
        className();
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    public String className() {
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    public void idleWaitExtra() {
        for (int index = 0; index < 52; index++) {
            // no-op
        }
    }
}
