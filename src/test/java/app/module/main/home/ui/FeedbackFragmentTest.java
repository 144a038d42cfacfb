/*
 * Runs the home activity under Robolectric and checks its three list entries: their labels, the
 * event lines logged under the EventTracker tag, the feedback entry that either starts a mail app
 * or shows a tip, and the rate and support entries that go through the router. Logs are read back
 * through ShadowLog. The main looper is idled after start and after each tap, so posted work has
 * run before any assertion.
 */
package app.module.main.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.base.app.main.R;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import com.core.nav.router.api.Router;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import galvivan.detail.GoodDayDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class FeedbackFragmentTest {
    private HomeActivity activity;

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Gathers only the message text of each log entry for the tag, in the order it was logged.
     */
    private static List<String> messages(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherShowsThreeItemsAndRecordsOpening() {
        assertEquals("给我们评分", ((TextView) activity.findViewById(R.id.item_rate)).getText().toString());
        assertEquals("意见反馈", ((TextView) activity.findViewById(R.id.item_feedback)).getText().toString());
        assertEquals("支持我们", ((TextView) activity.findViewById(R.id.item_support)).getText().toString());
        // Opening the page alone is enough to log event 100400.
        assertTrue(messages("EventTracker").contains("event 100400"));
    }

    @Test
    public void feedbackWithoutMailAppShowsTip() {
        // No app answers the mail intent here, so nothing is started and the no-email tip is shown
        // as a toast instead.
        tap(R.id.item_feedback);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.tips_no_email), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackStartsMailAppThatAnswers() {
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "mail.app";
        mailApp.activityInfo.name = "mail.app.Compose";
        // Registers a mail app for an intent that carries the me_feedback data, so the package
        // manager can resolve the feedback intent.
        Intent mail = new Intent("").setData(android.net.Uri.parse(activity.getString(R.string.me_feedback)));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(mail, mailApp);

        tap(R.id.item_feedback);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The started intent carries the feedback address as its data, and no tip toast appears.
        assertEquals(activity.getString(R.string.me_feedback), started.getDataString());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateAndSupportRecordEventsAndAskTheRouter() {
        tap(R.id.item_rate);
        tap(R.id.item_support);
        assertTrue(messages("EventTracker").containsAll(List.of("event 100401", "event 100403")));
        // Both paths come from PageKeys. No page is registered for them, so the router logs one
        // line for each and starts nothing.
        assertEquals(List.of("no page for /main/rate", "no page for /main/support"), messages("Router"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void routerOpensGoodDayPageByPath() {
        // The detail path is registered, so navigating to it starts GoodDayDetailActivity.
        Router.with(activity).to("/calendar/good/day/detail").build().navigate();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodDayDetailActivity.class.getName(), started.getComponent().getClassName());
    }
}
