package Analytics;

import android.content.Context;

import statistics.EventTracker;

/**
 * Stand-in for the analytics service's reporter: hands each event on to EventTracker.
 */
public class EventReporter {

    public static void report(Context context, int eventId) {
        EventTracker.onEvent(context, eventId);
    }
}
