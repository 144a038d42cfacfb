/*
 * On click, asks the good-day detail activity to pick the start date, passing the clicked view
 * along.
 */
package galvivan.detail;

import android.view.View;

public final class StartDateClickListener implements View.OnClickListener {
    public final GoodDayDetailActivity activity;

    public StartDateClickListener(GoodDayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GoodDayDetailActivity.selectStartDate(activity, view);
    }
}
