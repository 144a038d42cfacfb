package androidx.transition;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class o00000 {
    private static Method OooO0O0;
    private static boolean OooO0OO = false;
    private static boolean OooO00o = true;

    private o00000() {
    }

    /**
     * On API 29+ the group is asked directly; earlier, a reflectively found method is used, and
     * index itself is returned when that fails.
     */
    public static int OooO00o(@NonNull ViewGroup group, int index) {
        if (Build.VERSION.SDK_INT >= 29) {
            return group.getChildDrawingOrder(index);
        }
        // Before API 29 the method is hidden, so it is looked up once by reflection.
        if (!OooO0OO) {
            try {
                Method method = ViewGroup.class.getDeclaredMethod("getChildDrawingOrder", new Class[]{Integer.TYPE, Integer.TYPE});
                OooO0O0 = method;
                method.setAccessible(true);
            } catch (NoSuchMethodException e) {
            }
            // Set even when the lookup failed, so a missing method is never searched for again.
            OooO0OO = true;
        }
        Method cachedMethod = OooO0O0;
        if (cachedMethod != null) {
            try {
                // The hidden form takes the child count first, then the index.
                return ((Integer) cachedMethod.invoke(group, new Object[]{Integer.valueOf(group.getChildCount()), Integer.valueOf(index)})).intValue();
            } catch (IllegalAccessException | InvocationTargetException e) {
            }
        }
        // Fallback keeps the default order: the drawing position equals the index.
        return index;
    }

    public static ViewGroupOverlayImpl OooO0O0(@NonNull ViewGroup group) {
        if (Build.VERSION.SDK_INT >= 18) {
            return new o000000(group);
        }
        return ViewGroupOverlayApi14.createFrom(group);
    }

    @SuppressLint({"NewApi"})
    @RequiresApi(18)
    private static void OooO0OO(@NonNull ViewGroup group, boolean suppress) {
        // After one NoSuchMethodError the call is skipped for the rest of the process.
        if (OooO00o) {
            try {
                group.suppressLayout(suppress);
            } catch (NoSuchMethodError e) {
                OooO00o = false;
            }
        }
    }

    public static void OooO0Oo(@NonNull ViewGroup group, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            group.suppressLayout(suppress);
        } else if (Build.VERSION.SDK_INT >= 18) {
            OooO0OO(group, suppress);
        } else {
            ViewGroupUtilsApi14.suppressLayout(group, suppress);
        }
    }
}
