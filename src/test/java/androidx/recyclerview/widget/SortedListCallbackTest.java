/*
 * Checks that a SortedList wired to an adapter through SortedListAdapterCallback turns each add,
 * remove and update into the matching adapter notification. An observer registered on the adapter
 * writes every notification as a string, and the test compares that log with the expected
 * sequence.
 */
package androidx.recyclerview.widget;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SortedListCallbackTest {

    @Test
    public void eachChangeIsNotifiedAtItsPositions() {
        List<String> changes = new ArrayList<>();
        // The adapter is never attached to a RecyclerView and only carries notifications to the
        // observer, so its view methods do nothing.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return null;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 0;
            }
        };
        // A move entry records only the two positions, because each move issued by the callback
        // covers a single item.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                changes.add("insert " + start + " " + count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                changes.add("remove " + start + " " + count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                changes.add("move " + from + " " + to);
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                changes.add("change " + start + " " + count + " " + payload);
            }
        });
        // Items are ordered by their first letter; two items are the same when that letter is.
        SortedList<String> list = new SortedList<>(String.class, new SortedListAdapterCallback<String>(adapter) {
            // Ordering compares the whole string, while areItemsTheSame below looks only at the
            // first character.
            @Override
            public int compare(String a, String b) {
                return a.compareTo(b);
            }

            @Override
            public boolean areContentsTheSame(String a, String b) {
                return a.equals(b);
            }

            @Override
            public boolean areItemsTheSame(String a, String b) {
                return a.charAt(0) == b.charAt(0);
            }

            @Override
            public Object getChangePayload(String a, String b) {
                // The payload is the new item, which is why the expected change entry ends in f.
                return b;
            }
        });
        // c goes to 0; a sorts before c, so it also goes in at 0; e sorts after a and c and lands
        // at 2.
        list.add("c");
        list.add("a");
        list.add("e");
        // The list is a, c, e at this point, so removing c is reported at position 1.
        list.remove("c");
        // Index 0 holds a. Because a and f differ in both content and order, SortedList reports a
        // change at 0 with payload f, takes a out, and re-inserts f after e, which gives a move
        // from 0 to 1.
        list.updateItemAt(0, "f");
        assertEquals(List.of("insert 0 1", "insert 0 1", "insert 2 1", "remove 1 1",
                "change 0 1 f", "move 0 1"), changes);
    }
}
