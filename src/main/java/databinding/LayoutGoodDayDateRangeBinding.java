/*
 * Holds typed references to the date-range section: a weekend check box, start and end buttons,
 * and text views for dates, times and a count. It binds to a view inflated elsewhere, here the
 * date-range part of the good-day detail layout.
 */
package databinding;

import android.calendar.app.R;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

public final class LayoutGoodDayDateRangeBinding {
    private final View rootView;
    public final CheckBox weekendCheckBox;
    public final Button startDateButton;
    public final Button endDateButton;
    public final TextView startDateText;
    public final TextView endDateText;
    public final TextView startTimeText;
    public final TextView endTimeText;
    public final TextView countText;

    /**
     * Each lookup searches only under rootView, so an id missing from the section leaves a null
     * field.
     */
    private LayoutGoodDayDateRangeBinding(View rootView) {
        this.rootView = rootView;
        weekendCheckBox = rootView.findViewById(R.id.weekend_check_box);
        startDateButton = rootView.findViewById(R.id.start_date_button);
        endDateButton = rootView.findViewById(R.id.end_date_button);
        startDateText = rootView.findViewById(R.id.start_date_text);
        endDateText = rootView.findViewById(R.id.end_date_text);
        startTimeText = rootView.findViewById(R.id.start_time_text);
        endTimeText = rootView.findViewById(R.id.end_time_text);
        countText = rootView.findViewById(R.id.count_text);
    }

    /**
     * Only binds; it neither inflates the view nor checks its type.
     */
    public static LayoutGoodDayDateRangeBinding bind(View rootView) {
        return new LayoutGoodDayDateRangeBinding(rootView);
    }

    public View getRoot() {
        return rootView;
    }
}
