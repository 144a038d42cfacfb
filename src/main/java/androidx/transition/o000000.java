package androidx.transition;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(18)
class o000000 implements ViewGroupOverlayImpl {
    private final ViewGroupOverlay OooO00o;

    public o000000(@NonNull ViewGroup group) {
        this.OooO00o = group.getOverlay();
    }

    @Override
    public void add(@NonNull View view) {
        this.OooO00o.add(view);
    }

    @Override
    public void add(@NonNull Drawable drawable) {
        this.OooO00o.add(drawable);
    }

    @Override
    public void remove(@NonNull View view) {
        this.OooO00o.remove(view);
    }

    @Override
    public void remove(@NonNull Drawable drawable) {
        this.OooO00o.remove(drawable);
    }
}
