package statistics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics service: each event id is recorded as a log line.
 */
public class EventTracker {

    public static void onEvent(Context context, int eventId) {
        Log.i("EventTracker", "event " + eventId);
    }
}
