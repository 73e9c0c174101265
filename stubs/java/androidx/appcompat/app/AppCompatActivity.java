/*
 * Stand-in for the compatibility library's activity base class, which no registry here serves.
 * It hands everything on to the platform's android.app.Activity.
 */
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Base class of every screen.
 */
public class AppCompatActivity extends Activity {
    /** The default back handling, run by screens that override onBackPressed. */
    public final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher();

    public class OnBackPressedDispatcher {
        /** Runs the platform's own back handling, not the screen's override. */
        public void onBackPressed() {
            // Unlike the library's dispatcher, no registered back callbacks run first.
            AppCompatActivity.super.onBackPressed();
        }
    }
}
