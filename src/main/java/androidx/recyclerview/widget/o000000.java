package androidx.recyclerview.widget;

/**
 * Forwards each change callback unchanged to the object held in OooOOo, keeping positions and
 * counts exactly as received.
 */
public abstract class o000000<T2> extends o000OOo_2.OooO0O0<T2> {
    public final RecyclerView.OooOO0O OooOOo;

    public o000000(RecyclerView.OooOO0O adapter) {
        this.OooOOo = adapter;
    }

    @Override
    public void OooO00o(int position, int count) {
        this.OooOOo.OooOo00(position, count);
    }

    @Override
    public void OooO0O0(int position, int count) {
        this.OooOOo.OooOOOo(position, count);
    }

    @Override
    public void OooO0OO(int fromPosition, int toPosition) {
        this.OooOOo.OooOOoo(fromPosition, toPosition);
    }

    @Override
    public void OooO0oo(int position, int count) {
        this.OooOOo.OooOOo0(position, count);
    }

    @Override
    public void OooO0Oo(int position, int count, Object payload) {
        // The payload is passed on as is, null included.
        this.OooOOo.OooOOo(position, count, payload);
    }
}
