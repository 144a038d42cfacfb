/*
 * On click, asks the good-day detail activity to pick the end date, passing the clicked view
 * along.
 */
package galvivan.detail;

import android.view.View;

public final class EndDateClickListener implements View.OnClickListener {
    public final GoodDayDetailActivity activity;

    public EndDateClickListener(GoodDayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GoodDayDetailActivity.selectEndDate(activity, view);
    }
}
