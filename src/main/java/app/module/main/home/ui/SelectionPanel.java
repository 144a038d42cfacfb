/*
 * Wires click listeners onto a primary button, a secondary button and any number of item views,
 * and routes every click to one SelectionListener.
 */
package app.module.main.home.ui;

import android.view.View;

/**
 * A primary and a secondary button and the item views to choose from; each click reaches the listener.
 */
public class SelectionPanel {
    private final SelectionListener listener;

    public SelectionPanel(View primaryButton, View secondaryButton, SelectionListener listener, View... items) {
        this.listener = listener;
        primaryButton.setOnClickListener(new PrimaryClickListener(this));
        secondaryButton.setOnClickListener(new SecondaryClickListener(this));
        // Item views get the listener itself rather than this panel; an empty items array wires
        // only the two buttons.
        for (View item : items) {
            item.setOnClickListener(new SelectionClickListener(listener));
        }
    }

    public static void onPrimaryClick(SelectionPanel panel, View view) {
        panel.listener.onPrimaryClick(view);
    }

    public static void onSecondaryClick(SelectionPanel panel, View view) {
        panel.listener.onSecondaryClick(view);
    }

    public interface SelectionListener {

        void onPrimaryClick(View view);

        void onSecondaryClick(View view);

        void onItemClicked(View view);

        /**
         * Lets a click listener reach the instance method through the interface alone.
         */
        static void onItemClicked(SelectionListener listener, View view) {
            listener.onItemClicked(view);
        }
    }
}
