/*
 * A dialog fragment around a DatePicker. The confirm button reads the picked day and gives it to
 * an optional listener as two lists of year, month and day, one as numbers and one as text, then
 * dismisses the dialog.
 */
package picker;

import android.calendar.app.R;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.util.Arrays;
import java.util.List;

import base.dialog.BaseDialogFragment;

/**
 * Lets the user pick a day; confirm hands [year, month 1-12, day] to the listener.
 */
public class DateSelectDialog extends BaseDialogFragment {
    private OnDateSelectedListener listener;

    /**
     * The framework uses this no-argument constructor to re-create the fragment after a
     * configuration change or process death.
     */
    public DateSelectDialog() {
    }

    public DateSelectDialog(Context context) {
        super(context);
    }

    /**
     * Returns this, so the setter can be chained before show.
     */
    public DateSelectDialog setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        showFragmentSafely();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_date_select, container, false);
        DatePicker picker = view.findViewById(R.id.date_picker);
        view.findViewById(R.id.confirm_button).setOnClickListener(v -> {
            int year = picker.getYear();
            // DatePicker months start at 0, so January reads as 0 and becomes 1 here.
            int month = picker.getMonth() + 1;
            int day = picker.getDayOfMonth();
            // Without a listener the choice is dropped, and the dialog still closes.
            if (listener != null) {
                listener.onDateSelected(Arrays.asList(year, month, day), Arrays.asList(
                        String.valueOf(year), String.valueOf(month), String.valueOf(day)));
            }
            dismiss();
        });
        return view;
    }

    public interface OnDateSelectedListener {
        void onDateSelected(List<Integer> finalDate, List<String> allDate);
    }
}
