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
public class ViewGroupUtilsCopyTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void drawingOrderFollowsTheGroup() {
        FrameLayout reversed = new FrameLayout(context) {
            {
                setChildrenDrawingOrderEnabled(true);
            }

            @Override
            protected int getChildDrawingOrder(int childCount, int drawingPosition) {
                return childCount - 1 - drawingPosition;
            }
        };
        reversed.addView(new View(context));
        reversed.addView(new View(context));
        reversed.addView(new View(context));
        assertEquals(2, o00000.OooO00o(reversed, 0));
        assertEquals(0, o00000.OooO00o(reversed, 2));
    }

    @Test
    public void overlayTakesAndGivesBackViewsAndDrawables() {
        FrameLayout group = new FrameLayout(context);
        View view = new View(context);
        ColorDrawable drawable = new ColorDrawable();
        ViewGroupOverlayImpl overlay = o00000.OooO0O0(group);
        overlay.add(view);
        overlay.add(drawable);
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
        o00000.OooO0Oo(group, true);
        assertTrue(group.isLayoutSuppressed());
        o00000.OooO0Oo(group, false);
        assertFalse(group.isLayoutSuppressed());
    }
}
