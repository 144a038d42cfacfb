/*
 * Sends throwables to the Android log at error level under one tag; the three methods differ only
 * in the message word, so log lines show which path was taken.
 */
package errors.handling.consumers;

import android.util.Log;

/**
 * Logs the throwables that reach the error consumers.
 */
public class ErrorHandlers {

    private static final String TAG = "ErrorHandlers";

    public static void handleError(Throwable throwable) {
        Log.e(TAG, "error", throwable);
    }

    public static void handleFailure(Throwable throwable) {
        Log.e(TAG, "failure", throwable);
    }

    public static void handleThrowable(Throwable throwable) {
        Log.e(TAG, "throwable", throwable);
    }
}
