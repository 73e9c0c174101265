/*
 * Follows the app's chain of screens from its launcher entry. Each screen is built with the intent
 * that opened it, and its visible texts are printed by a recursive walk of the view tree. The main
 * looper is then stepped in 100 ms slices until that screen starts another or 10 s pass. The chain
 * ends when a screen opens nothing within that time.
 */
package com.alvinia.directvalarandom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as Android would, with Robolectric as the host: launches the manifest's launcher
 * activity, lets the main looper run in step with the clock, and prints each screen it reaches with
 * its visible texts. Not a test: run it with mvn test -Dtest=LaunchApp (see README.md).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // Sends the app's android.util.Log output to standard out, mixed in with the printed
        // screens.
        ShadowLog.stream = System.out;
        Context app = RuntimeEnvironment.getApplication();
        // Null when the manifest declares no launcher activity, and then the loop is skipped at
        // once.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("== Screen: " + screen.getSimpleName());
            printTexts(activity.getWindow().getDecorView());
            // Cleared so the wait below starts empty, and so the outer loop ends if this screen
            // starts nothing.
            intent = null;
            // Wait up to 10 s for the screen to open the next one by itself.
            for (int ms = 0; intent == null && ms < 10000; ms += 100) {
                // The real sleep keeps wall time in step with the looper's clock, so a full wait
                // takes about 10 s.
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // getNextStartedActivity removes the intent it returns, so each started screen is
                // taken only once.
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
        System.out.println("== Waiting for the user; launch ends.");
    }

    private static void printTexts(View view) {
        // A hidden or gone view skips its whole subtree, not just its own text.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
