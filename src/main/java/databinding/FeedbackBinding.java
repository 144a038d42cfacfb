package databinding;

import android.base.app.main.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class FeedbackBinding {
    private final LinearLayout rootView;
    public final TextView firstItem;
    public final TextView secondItem;
    public final TextView thirdItem;

    private FeedbackBinding(LinearLayout rootView) {
        this.rootView = rootView;
        firstItem = rootView.findViewById(R.id.item_rate);
        secondItem = rootView.findViewById(R.id.item_feedback);
        thirdItem = rootView.findViewById(R.id.item_support);
    }

    public static FeedbackBinding inflate(LayoutInflater inflater) {
        return new FeedbackBinding((LinearLayout) inflater.inflate(R.layout.feedback, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
