package androidx.recyclerview.widget;

/**
 * Forwards each change callback unchanged to the object held in OooOOo, keeping positions and
 * counts exactly as received.
 */
public abstract class o000000<T2> extends SortedList.Callback<T2> {
    public final RecyclerView.Adapter OooOOo;

    public o000000(RecyclerView.Adapter adapter) {
        this.OooOOo = adapter;
    }

    @Override
    public void onInserted(int position, int count) {
        this.OooOOo.notifyItemRangeInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        this.OooOOo.notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        this.OooOOo.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count) {
        this.OooOOo.notifyItemRangeChanged(position, count);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        // The payload is passed on as is, null included.
        this.OooOOo.notifyItemRangeChanged(position, count, payload);
    }
}
