/*
 * Hosts a FeedbackFragment in the activity's content area.
 */
package app.module.main.home.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: shows the feedback page.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on a fresh start; after re-creation the fragment manager has already restored
        // the fragment along with its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new FeedbackFragment())
                    .commit();
        }
    }
}
