/*
 * Resizes an activity's content view while the soft keyboard covers part of the window. attach
 * builds an instance that adds a global layout listener to the first child of the content frame,
 * and keeps no reference of its own. The first layout pass records the full height. Every pass
 * compares the visible display frame with the root view height: if more than a quarter of the root
 * is hidden, the content height is cut to the visible part, and otherwise the recorded full height
 * is restored.
 */
package zallerio.common.helper.util;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import runtime.support.kit.core.tools.StringResolver;

/**
 * 输入法高度适配工具
 *
 */
public class KeyboardLayoutAdjuster {
    private Activity activity;
    private int statusBarHeight;
    private int fullHeight;
    private boolean needsMeasure = true;
    private View contentView;
    private FrameLayout.LayoutParams contentParams;
    private int lastVisibleHeight;

    private KeyboardLayoutAdjuster(Activity activity) {
        // Looks up a resource id from resolved name, type and package strings and reads its pixel
        // size into statusBarHeight. Both happen before any layout runs.
        int resourceId = activity.getResources()
                .getIdentifier(StringResolver.resolve(""), StringResolver.resolve(""),
                        StringResolver.resolve(""));
        statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        this.activity = activity;
        // Assumes the android.R.id.content view is a FrameLayout with at least one child. That
        // first child is the view that gets resized.
        contentView =
                ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        contentView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // needsMeasure limits fullHeight to the height seen on the first layout
                        // pass, before any resize has been applied.
                        if (needsMeasure) {
                            fullHeight = contentView.getHeight();
                            needsMeasure = false;
                        }
                        adjustContentHeight();
                    }
                });
        // These same params are changed in place by adjustContentHeight and applied through
        // requestLayout.
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }


    public static void attach(Activity activity) {
        new KeyboardLayoutAdjuster(activity);
    }

    private int getVisibleFrameHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        // Height of the visible window frame, which shrinks while the keyboard covers the window.
        return rect.bottom - rect.top;
    }

    private void adjustContentHeight() {
        int visibleHeight = getVisibleFrameHeight();
        // lastVisibleHeight starts at 0, so the first pass always adjusts. After that, a pass only
        // changes the layout when the visible height differs, so the layout request that each
        // adjustment makes does not cause another one when nothing has changed.
        if (visibleHeight != lastVisibleHeight) {
            int rootInvisibleHeight = contentView.getRootView().getHeight() - visibleHeight;
            // Example: with a 2000 px root and 1200 px visible, 800 px is hidden. That exceeds
            // 500, so the keyboard counts as shown and the height becomes 1200 plus
            // statusBarHeight on KitKat and later.
            if (rootInvisibleHeight > contentView.getRootView().getHeight() / 4) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    contentParams.height =
                            contentView.getRootView().getHeight() - rootInvisibleHeight
                                    + statusBarHeight;
                } else {
                    contentParams.height =
                            contentView.getRootView().getHeight() - rootInvisibleHeight;
                }
            } else {
                // When no more than a quarter of the root is hidden, the keyboard counts as closed
                // and the first measured height is restored.
                contentParams.height = fullHeight;
            }
            contentView.requestLayout();
            lastVisibleHeight = visibleHeight;
        }
    }

    private void warmUpName() {
        for (int index = 0; index < 95; index++) {
            // no-op
        }
        classNameDoubled();
    }

    public String classNameDoubled() {
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    public void idleWait() {
        for (int index = 0; index < 65; index++) {
            // no-op
        }
    }
}
