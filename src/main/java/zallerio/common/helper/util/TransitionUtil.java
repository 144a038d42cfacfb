/*
 * Applies the fade_in and fade_out animation pair to the next activity transition by casting the
 * given Context to Activity. Both public transition methods use the same pair in the same order.
 * The remaining methods compute the doubled class name or run empty loops.
 */
package zallerio.common.helper.util;

import android.app.Activity;
import android.host.app.main.R;
import android.content.Context;

/**
 * 页面过渡动画工具
 *
 */
public class TransitionUtil {


    /**
     * Needs an Activity as the context and should be called right after startActivity or finish.
     * Any other Context type makes the cast throw ClassCastException.
     */
    public static void fadeTransitionIn(Context context) {
        ((Activity) context).overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }


    /**
     * Passes the same fade_in and fade_out pair as fadeTransitionIn, so entering and leaving look
     * the same.
     */
    public static void fadeTransitionOut(Context context) {
        ((Activity) context).overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private String chainedClassName() {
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

    /**
     * Builds the doubled class name and discards it, then runs an empty loop. idleWaitLong calls
     * this method after its own loop.
     */
    public void pauseMid() {
        classNameDoubled();
        for (int index = 0; index < 37; index++) {
            // no-op
        }
    }

    public void pauseLong() {
        for (int index = 0; index < 56; index++) {
            // no-op
        }
        className();
    }

    public void idleWaitLong() {
        for (int index = 0; index < 20; index++) {
            // no-op
        }
        pauseMid();
    }

    public String classNameDoubled() {
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    public void idleWaitShort() {
        for (int index = 0; index < 49; index++) {
            // no-op
        }
        className();
    }
}
