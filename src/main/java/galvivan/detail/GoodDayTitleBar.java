/*
 * A compound title bar inflated into itself. It wires its own suitable and avoid buttons, starts
 * with the suitable side selected, and reports each choice to an optional listener; the back
 * button's listener is set from outside.
 */
package galvivan.detail;

import android.calendar.app.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The good-day page's title bar: a back button and a 宜/忌 switch whose chosen side is marked.
 */
public class GoodDayTitleBar extends LinearLayout {
    private final TextView suitableButton;
    private final TextView avoidButton;
    private OnSwitchListener switchListener;

    public GoodDayTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes the layout's views children of this bar, so the findViewById
        // calls below search them.
        LayoutInflater.from(context).inflate(R.layout.view_good_day_title_bar, this, true);
        suitableButton = findViewById(R.id.suitable_button);
        avoidButton = findViewById(R.id.avoid_button);
        suitableButton.setOnClickListener(v -> select(true));
        avoidButton.setOnClickListener(v -> select(false));
        suitableButton.setSelected(true);
    }

    public void setOnBackClickListener(View.OnClickListener listener) {
        findViewById(R.id.back_button).setOnClickListener(listener);
    }

    public void setOnSwitchListener(OnSwitchListener listener) {
        switchListener = listener;
    }

    /**
     * Sets both flags so only one side shows as selected; the listener hears every click,
     * including one on the side already chosen, and is skipped while unset.
     */
    private void select(boolean suitable) {
        suitableButton.setSelected(suitable);
        avoidButton.setSelected(!suitable);
        if (switchListener != null) {
            switchListener.onSwitch(suitable);
        }
    }

    public interface OnSwitchListener {
        void onSwitch(boolean suitable);
    }
}
