/*
 * Robolectric tests that pin the helper utilities' expected behaviour through their public calls:
 * preference storage and null-context defaults, channel lookup from the installed APK's zip
 * comment, click throttling, the fade transition's animation resources, and the keyboard
 * adjuster's failure on a plain activity. Each test works against the application context, and the
 * channel test repoints its sourceDir at a zip it writes.
 */
package zallerio.common.helper.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.host.app.main.R;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class HelperUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void prefsKeepEachValueUntilRemoved() {
        PrefsHelper.putString(context, "s", "嫁娶");
        PrefsHelper.putBoolean(context, "b", true);
        PrefsHelper.putInt(context, "i", 7);
        PrefsHelper.putLong(context, "l", 8L);
        PrefsHelper.putFloat(context, "f", 1.5f);
        assertEquals("嫁娶", PrefsHelper.getString(context, "s", null));
        // getStringOrEmpty agrees with getString while the key is set. After removal it yields an
        // empty string, not null.
        assertEquals("嫁娶", PrefsHelper.getStringOrEmpty(context, "s"));
        assertTrue(PrefsHelper.getBoolean(context, "b", false));
        assertTrue(PrefsHelper.getBoolean(context, "b"));
        assertEquals(7, PrefsHelper.getInt(context, "i", 0));
        assertEquals(8L, PrefsHelper.getLong(context, "l", 0L));
        // A delta of 0 demands an exact match. This holds because 1.5 is exactly representable as
        // a float.
        assertEquals(1.5f, PrefsHelper.getFloat(context, "f", 0f), 0f);

        PrefsHelper.remove(context, "s");
        assertEquals("", PrefsHelper.getStringOrEmpty(context, "s"));
        // The test expects a null context to make every getter return the given default and put
        // and remove do nothing. The final assert confirms that the stored 7 survived putInt(null,
        // 9) and remove(null).
        assertEquals("d", PrefsHelper.getString(null, "s", "d"));
        assertTrue(PrefsHelper.getBoolean(null, "b", true));
        assertEquals(3, PrefsHelper.getInt(null, "i", 3));
        PrefsHelper.putInt(null, "i", 9);
        PrefsHelper.remove(null, "i");
        assertEquals(7, PrefsHelper.getInt(context, "i", 0));
    }

    @Test
    public void channelComesFromTheInstalledApk() throws Exception {
        // The file is a zip with one empty entry and no comment, written to the cache dir.
        // sourceDir is pointed at it so the channel lookup reads this file.
        File apk = new File(context.getCacheDir(), "app.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.closeEntry();
        }
        context.getApplicationInfo().sourceDir = apk.getPath();
        // With no comment, the channel is expected to fall back to defaultChannel, and that
        // default counts as excluded.
        assertEquals(ChannelUtil.defaultChannel, ChannelUtil.getChannel(context));
        assertFalse(ChannelUtil.isChannelNotExcluded());

        // The same file is rewritten with comment store_a. The new result shows the test expects
        // getChannel to read the file again rather than keep the earlier default.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.setComment("store_a");
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.closeEntry();
        }
        assertEquals("store_a", ChannelUtil.getChannel(context));
        assertTrue(ChannelUtil.isChannelNotExcluded());
    }

    @Test
    public void clicksWithinTheIntervalAreDropped() throws Exception {
        View view = new View(context);
        List<View> clicked = new ArrayList<>();
        // The interval is 300 ms. The second, immediate click falls inside it and is dropped.
        // After a 400 ms sleep the third click is past the window and is delivered, so the total
        // is two.
        ClickHelper.newClickBuilder(view).interval(300).click(clicked::add);
        view.performClick();
        view.performClick();
        assertEquals(List.of(view), clicked);
        Thread.sleep(400);
        view.performClick();
        assertEquals(2, clicked.size());
    }

    @Test
    public void fadeTransitionIsPending() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TransitionUtil.fadeTransitionIn(activity);
        // The shadow records the activity's pending transition. The test expects fade_in for
        // entering and fade_out for exiting.
        assertEquals(R.anim.fade_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.fade_out, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }

    /** The status bar's resource names are hidden strings: no such resource is found. */
    @Test
    public void keyboardAdjusterFindsNoStatusBarResource() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A bare FrameLayout gives the activity a content view. The expected result is that attach
        // throws Resources.NotFoundException.
        activity.setContentView(new FrameLayout(activity));
        assertThrows(Resources.NotFoundException.class, () -> KeyboardLayoutAdjuster.attach(activity));
    }
}
