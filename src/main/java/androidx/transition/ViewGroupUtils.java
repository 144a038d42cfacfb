/*
 * Chooses, by the running API level, how to read a child's drawing position, obtain an overlay and
 * suppress layout for a ViewGroup, using public methods where they exist and hidden or older paths
 * below that. Static fields remember the reflective lookup and a failed hidden call, so later
 * calls skip work already known to fail.
 */
package androidx.transition;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ViewGroupUtils {
    /**
     * Null both before the lookup and after a failed one; the fetched flag tells these two cases
     * apart.
     */
    private static Method sGetChildDrawingOrderMethod;
    private static boolean sGetChildDrawingOrderMethodFetched = false;
    /**
     * Starts true so the hidden call is tried; it is cleared for good after the first
     * NoSuchMethodError.
     */
    private static boolean sTryHiddenSuppressLayout = true;

    private ViewGroupUtils() {
    }

    /**
     * On API 29+ the group is asked directly; earlier, a reflectively found method is used, and
     * index itself is returned when that fails.
     */
    public static int getChildDrawingOrder(@NonNull ViewGroup group, int index) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return group.getChildDrawingOrder(index);
        }
        // Before API 29 the method is hidden, so it is looked up once by reflection.
        if (!sGetChildDrawingOrderMethodFetched) {
            try {
                Method method = ViewGroup.class.getDeclaredMethod("getChildDrawingOrder", int.class, int.class);
                sGetChildDrawingOrderMethod = method;
                // The method is not public, so invoke would throw IllegalAccessException without
                // this.
                method.setAccessible(true);
            } catch (NoSuchMethodException e) {
            }
            // Set even when the lookup failed, so a missing method is never searched for again.
            sGetChildDrawingOrderMethodFetched = true;
        }
        Method cachedMethod = sGetChildDrawingOrderMethod;
        if (cachedMethod != null) {
            try {
                // The hidden form takes the child count first, then the index.
                return (Integer) cachedMethod.invoke(group, group.getChildCount(), index);
            } catch (IllegalAccessException | InvocationTargetException e) {
            }
        }
        // Fallback keeps the default order: the drawing position equals the index.
        return index;
    }

    public static ViewGroupOverlayImpl getOverlay(@NonNull ViewGroup group) {
        // From API 18 the platform overlay is wrapped; below that,
        // ViewGroupOverlayApi14.createFrom supplies the implementation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return new ViewGroupOverlayApi18(group);
        }
        return ViewGroupOverlayApi14.createFrom(group);
    }

    /**
     * NewApi is suppressed because suppressLayout is called here from API 18, below the level
     * where it is public.
     */
    @SuppressLint({"NewApi"})
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private static void hiddenSuppressLayout(@NonNull ViewGroup group, boolean suppress) {
        // After one NoSuchMethodError the call is skipped for the rest of the process.
        if (sTryHiddenSuppressLayout) {
            try {
                group.suppressLayout(suppress);
            } catch (NoSuchMethodError e) {
                sTryHiddenSuppressLayout = false;
            }
        }
    }

    public static void suppressLayout(@NonNull ViewGroup group, boolean suppress) {
        // API 29 and up call it directly, 18 to 28 go through hiddenSuppressLayout, which survives
        // the method's absence, and lower levels use ViewGroupUtilsApi14.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            group.suppressLayout(suppress);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            hiddenSuppressLayout(group, suppress);
        } else {
            ViewGroupUtilsApi14.suppressLayout(group, suppress);
        }
    }
}
