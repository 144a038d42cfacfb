/*
 * Checks that each home-screen listener hands events to its callback unchanged: a row click in
 * ItemAdapter, the three kinds of click in SelectionPanel, and a permission result through
 * PermissionScreen's consumer. Views are plain instances with no layout, and performClick runs
 * their listeners synchronously.
 */
package app.module.main.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tbruyelle.rxpermissions3.Permission;

import io.reactivex.rxjava3.core.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import shared.data.model.entity.ListItem;

@RunWith(RobolectricTestRunner.class)
public class HomeListenersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void rowClickReachesTheListenerWithPositionAndItem() {
        List<ListItem> items = List.of(new ListItem("a"), new ListItem("b"));
        List<Object> got = new ArrayList<>();
        ItemAdapter adapter = new ItemAdapter(items, (position, item) -> {
            got.add(position);
            got.add(item);
        });
        // The holder is created and bound directly through the adapter, with no RecyclerView;
        // binding at position 1 sets the position the click must report.
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(context), 0);
        adapter.bindViewHolder(row, 1);
        row.itemView.performClick();
        // The listener receives the bound position and then the very item at that position, in
        // that order.
        assertEquals(List.of(1, items.get(1)), got);
    }

    @Test
    public void eachKindOfClickReachesItsCallback() {
        View primary = new View(context);
        View secondary = new View(context);
        View item = new View(context);
        List<String> got = new ArrayList<>();
        // Each callback records its name only when it receives its own view, so a click routed to
        // the wrong callback shows up as a question mark.
        new SelectionPanel(primary, secondary, new SelectionPanel.SelectionListener() {
            @Override
            public void onPrimaryClick(View view) {
                got.add(view == primary ? "primary" : "?");
            }

            @Override
            public void onSecondaryClick(View view) {
                got.add(view == secondary ? "secondary" : "?");
            }

            @Override
            public void onItemClicked(View view) {
                got.add(view == item ? "item" : "?");
            }
        }, item);
        item.performClick();
        secondary.performClick();
        primary.performClick();
        // Clicks are made in the order item, secondary, primary, and the log must match that order
        // exactly.
        assertEquals(List.of("item", "secondary", "primary"), got);
    }

    @Test
    public void permissionResultReachesTheCallback() {
        List<Permission> got = new ArrayList<>();
        PermissionScreen screen = new PermissionScreen(got::add);
        Permission result = new Permission("android.permission.CAMERA", true);
        // Observable.just emits synchronously, so the callback has already run by the next line;
        // assertSame shows the consumer passes on the same Permission object.
        Observable.just(result).subscribe(screen.consumer);
        assertSame(result, got.get(0));
    }
}
