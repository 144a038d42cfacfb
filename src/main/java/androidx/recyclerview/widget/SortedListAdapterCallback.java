/*
 * Turns each SortedList change report into the matching RecyclerView.Adapter notification, one
 * call per report, so only the touched rows are rebound. Subclasses still provide the ordering and
 * sameness checks that SortedList.Callback declares.
 */
package androidx.recyclerview.widget;

/**
 * Forwards each change callback unchanged to the object held in mAdapter, keeping positions and
 * counts exactly as received.
 */
public abstract class SortedListAdapterCallback<T2> extends SortedList.Callback<T2> {
    /**
     * Set once and public; every callback goes to this adapter, so it must be the one showing the
     * SortedList's rows.
     */
    public final RecyclerView.Adapter mAdapter;

    public SortedListAdapterCallback(RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
    }

    @Override
    public void onInserted(int position, int count) {
        this.mAdapter.notifyItemRangeInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        this.mAdapter.notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        this.mAdapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count) {
        this.mAdapter.notifyItemRangeChanged(position, count);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        // The payload is passed on as is, null included.
        this.mAdapter.notifyItemRangeChanged(position, count, payload);
    }
}
