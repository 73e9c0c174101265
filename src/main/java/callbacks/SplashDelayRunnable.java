/*
 * Picks the screen that follows the splash from the private "PREFERENCE" file, starts it and
 * finishes the splash.
 */
package callbacks;

import android.content.Context;
import android.content.Intent;

import com.alvinia.directvalarandom.Activity.MainActivity;
import com.alvinia.directvalarandom.Activity.Privacy;
import com.alvinia.directvalarandom.Activity.Splash;

/**
 * Runs when the splash delay ends: the terms screen on a first run, the home screen once the terms
 * were accepted (Privacy stores isFirstRun=false in the "PREFERENCE" file).
 */
public class SplashDelayRunnable implements Runnable {
    private final Splash splash;

    public SplashDelayRunnable(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        // A missing key counts as a first run, so a fresh install goes to Privacy; only a stored
        // false leads to MainActivity.
        boolean firstRun = splash.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).getBoolean("isFirstRun", true);
        splash.startActivity(new Intent(splash, firstRun ? Privacy.class : MainActivity.class));
        // Finishing keeps the splash out of the back stack.
        splash.finish();
    }
}
