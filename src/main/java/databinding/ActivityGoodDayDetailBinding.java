/*
 * Holds typed references to the views of the good-day detail layout, each found by id once at
 * inflation. The header and date-range sections get bindings of their own, made from the included
 * views, so their children are reached through headerLayout and dateRangeLayout.
 */
package databinding;

import android.calendar.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import galvivan.detail.GoodDayTitleBar;

public final class ActivityGoodDayDetailBinding {
    private final LinearLayout rootView;
    public final GoodDayTitleBar titleBar;
    public final LayoutGoodDayHeaderBinding headerLayout;
    public final LayoutGoodDayDateRangeBinding dateRangeLayout;
    public final RecyclerView recyclerView;
    public final ProgressBar loadingView;

    private ActivityGoodDayDetailBinding(LinearLayout rootView) {
        this.rootView = rootView;
        titleBar = rootView.findViewById(R.id.title_bar);
        headerLayout = LayoutGoodDayHeaderBinding.bind(rootView.findViewById(R.id.header_layout));
        dateRangeLayout = LayoutGoodDayDateRangeBinding.bind(rootView.findViewById(R.id.date_range_layout));
        recyclerView = rootView.findViewById(R.id.recycler_view);
        loadingView = rootView.findViewById(R.id.loading_view);
    }

    public static ActivityGoodDayDetailBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's XML layout attributes are dropped; the root must be a
        // LinearLayout or the cast throws.
        return new ActivityGoodDayDetailBinding(
                (LinearLayout) inflater.inflate(R.layout.activity_good_day_detail, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
