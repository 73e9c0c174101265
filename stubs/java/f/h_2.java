/*
 * Stand-in for the compatibility library's activity base class, which no registry here serves.
 * It hands everything on to the platform's android.app.Activity.
 */
package f;

import android.app.Activity;

/**
 * Base class of every screen.
 */
public class h_2 extends Activity {
    /** The default back handling, run by screens that override onBackPressed. */
    public final BackDispatcher j = new BackDispatcher();

    public class BackDispatcher {
        /** Runs the platform's own back handling, not the screen's override. */
        public void b() {
            h_2.super.onBackPressed();
        }
    }
}
