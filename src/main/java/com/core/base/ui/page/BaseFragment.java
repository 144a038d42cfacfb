/*
 * Lets subclasses build their view in createView and react to its creation in a parameterless
 * onViewCreated, so they never touch the inflater or container.
 */
package com.core.base.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * A page: createView() makes its view, onViewCreated() runs once the view is there.
 */
public abstract class BaseFragment extends Fragment {

    public abstract View createView();

    public void onViewCreated() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflater, container and saved state are ignored; the view comes wholly from createView.
        return createView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs the subclass hook after super, once the view exists.
        onViewCreated();
    }
}
