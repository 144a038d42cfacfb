package androidx.transition;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

@androidx.annotation.OooOOO0(18)
class o000000 implements o000000O {
    private final ViewGroupOverlay OooO00o;

    public o000000(@OooO00o.o0O0O00 ViewGroup group) {
        this.OooO00o = group.getOverlay();
    }

    @Override
    public void OooO00o(@OooO00o.o0O0O00 View view) {
        this.OooO00o.add(view);
    }

    @Override
    public void OooO0O0(@OooO00o.o0O0O00 Drawable drawable) {
        this.OooO00o.add(drawable);
    }

    @Override
    public void OooO0OO(@OooO00o.o0O0O00 View view) {
        this.OooO00o.remove(view);
    }

    @Override
    public void OooO0Oo(@OooO00o.o0O0O00 Drawable drawable) {
        this.OooO00o.remove(drawable);
    }
}
