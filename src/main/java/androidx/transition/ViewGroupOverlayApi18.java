/*
 * Puts a ViewGroup's own platform overlay, present from API 18, behind ViewGroupOverlayImpl, so
 * transition code can draw views and drawables above the group's children through plain
 * forwarding.
 */
package androidx.transition;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
class ViewGroupOverlayApi18 implements ViewGroupOverlayImpl {
    private final ViewGroupOverlay mViewGroupOverlay;

    public ViewGroupOverlayApi18(@NonNull ViewGroup group) {
        // Fetched once; every add and remove then works on this same overlay, and what is added
        // stays there until it is removed.
        this.mViewGroupOverlay = group.getOverlay();
    }

    @Override
    public void add(@NonNull View view) {
        this.mViewGroupOverlay.add(view);
    }

    @Override
    public void add(@NonNull Drawable drawable) {
        this.mViewGroupOverlay.add(drawable);
    }

    @Override
    public void remove(@NonNull View view) {
        this.mViewGroupOverlay.remove(view);
    }

    @Override
    public void remove(@NonNull Drawable drawable) {
        this.mViewGroupOverlay.remove(drawable);
    }
}
