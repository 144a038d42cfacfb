/*
 * Holds the header section's title, original-name, description and custom text views, bound to a
 * view inflated elsewhere.
 */
package databinding;

import android.calendar.app.R;
import android.view.View;
import android.widget.TextView;

public final class LayoutGoodDayHeaderBinding {
    private final View rootView;
    public final TextView titleText;
    public final TextView origNameText;
    public final TextView descText;
    public final TextView customText;

    private LayoutGoodDayHeaderBinding(View rootView) {
        this.rootView = rootView;
        titleText = rootView.findViewById(R.id.title_text);
        origNameText = rootView.findViewById(R.id.orig_name_text);
        descText = rootView.findViewById(R.id.desc_text);
        customText = rootView.findViewById(R.id.custom_text);
    }

    /**
     * Called by ActivityGoodDayDetailBinding on its included header view; lookups run once, and a
     * missing id leaves a null field.
     */
    public static LayoutGoodDayHeaderBinding bind(View rootView) {
        return new LayoutGoodDayHeaderBinding(rootView);
    }

    public View getRoot() {
        return rootView;
    }
}
