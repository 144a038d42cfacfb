/*
 * Holds the feedback layout's root and its three entries, rate, feedback and support, each looked
 * up by id once at inflation.
 */
package databinding;

import android.base.app.main.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class FeedbackBinding {
    private final LinearLayout rootView;
    public final TextView itemRate;
    public final TextView itemFeedback;
    public final TextView itemSupport;

    private FeedbackBinding(LinearLayout rootView) {
        this.rootView = rootView;
        itemRate = rootView.findViewById(R.id.item_rate);
        itemFeedback = rootView.findViewById(R.id.item_feedback);
        itemSupport = rootView.findViewById(R.id.item_support);
    }

    public static FeedbackBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root's XML layout attributes are dropped; a root that is not
        // a LinearLayout fails the cast.
        return new FeedbackBinding((LinearLayout) inflater.inflate(R.layout.feedback, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
