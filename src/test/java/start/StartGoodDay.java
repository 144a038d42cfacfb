/*
 * Robolectric test that opens GoodDayDetailActivity for one matter, passed as an intent extra, and
 * hands it to StartHome.show for setup and printing.
 */
package start;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import galvivan.detail.GoodDayDetailActivity;
import strings.StringDecoder;

/**
 * Opens the good-day page for the matter given as -Dmatter=... and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class StartGoodDay {

    @Test
    public void start() {
        // StringDecoder builds the extra's key at runtime. Without -Dmatter, the value falls back
        // to 嫁娶.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodDayDetailActivity.class)
                .putExtra(StringDecoder.decode(""), System.getProperty("matter", "嫁娶"));
        // The shared helper builds, idles and prints this page exactly as the launcher page is
        // handled.
        StartHome.show(GoodDayDetailActivity.class, intent);
    }
}
