/*
 * Binds a list of ListItem objects to plain TextView rows and routes row clicks, with their
 * position and item, to an ItemActionListener. The list is kept by reference, so the caller
 * changes it and then notifies the adapter.
 */
package app.module.main.home.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import shared.data.model.entity.ListItem;

/**
 * Shows each item's title in a row; a click on a row reaches the listener with its position and item.
 */
public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<ListItem> items;
    private final ItemActionListener listener;

    public ItemAdapter(List<ListItem> items, ItemActionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A bare TextView built in code; the empty anonymous body is there because
        // RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItem item = items.get(position);
        ((TextView) holder.itemView).setText(item.title);
        // A fresh listener on every bind carries this bind's position and item, so a recycled row
        // never reports an earlier item.
        holder.itemView.setOnClickListener(new ItemClickListener(listener, position, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ItemActionListener {

        void onItemAction(int position, ListItem item);

        static void onItemAction(ItemActionListener listener, int position, ListItem item, View view) {
            listener.onItemAction(position, item);
        }
    }
}
