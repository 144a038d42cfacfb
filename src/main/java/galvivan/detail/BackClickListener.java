/*
 * On click, closes the good-day detail page through GoodDayDetailActivity.close, using the
 * activity it was built with.
 */
package galvivan.detail;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final GoodDayDetailActivity activity;

    public BackClickListener(GoodDayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GoodDayDetailActivity.close(activity);
    }
}
