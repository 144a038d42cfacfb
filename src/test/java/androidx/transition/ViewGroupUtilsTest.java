/*
 * Exercises ViewGroupUtils against real FrameLayouts. It must report the group's own custom
 * drawing order, give an overlay that attaches and detaches views and drawables, and switch layout
 * suppression both on and off.
 */
package androidx.transition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewGroupUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void drawingOrderFollowsTheGroup() {
        // Custom drawing order is turned on so that the override below becomes the group's drawing
        // order.
        FrameLayout reversed = new FrameLayout(context) {
            {
                setChildrenDrawingOrderEnabled(true);
            }

            @Override
            protected int getChildDrawingOrder(int childCount, int drawingPosition) {
                // Reverses the order: with three children, drawing position 0 maps to child 2 and
                // position 2 maps to child 0, as the asserts expect.
                return childCount - 1 - drawingPosition;
            }
        };
        reversed.addView(new View(context));
        reversed.addView(new View(context));
        reversed.addView(new View(context));
        assertEquals(2, ViewGroupUtils.getChildDrawingOrder(reversed, 0));
        assertEquals(0, ViewGroupUtils.getChildDrawingOrder(reversed, 2));
    }

    @Test
    public void overlayTakesAndGivesBackViewsAndDrawables() {
        FrameLayout group = new FrameLayout(context);
        View view = new View(context);
        ColorDrawable drawable = new ColorDrawable();
        ViewGroupOverlayImpl overlay = ViewGroupUtils.getOverlay(group);
        overlay.add(view);
        overlay.add(drawable);
        // Adding a view to the overlay gives it a parent, and adding a drawable sets its callback;
        // removing each one clears these again.
        assertNotNull(view.getParent());
        assertNotNull(drawable.getCallback());
        overlay.remove(view);
        overlay.remove(drawable);
        assertNull(view.getParent());
        assertNull(drawable.getCallback());
    }

    @Test
    public void layoutIsSuppressedAndReleased() {
        FrameLayout group = new FrameLayout(context);
        // The result is read back through the group's own isLayoutSuppressed, so the call must set
        // the real ViewGroup flag in both directions.
        ViewGroupUtils.suppressLayout(group, true);
        assertTrue(group.isLayoutSuppressed());
        ViewGroupUtils.suppressLayout(group, false);
        assertFalse(group.isLayoutSuppressed());
    }
}
