/*
 * Checks that once the terms were accepted on an earlier run, the splash screen moves on to
 * MainActivity after its delay.
 */
package com.alvinia.directvalarandom.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first run's way to the terms screen and the stored ad settings are in AdsListenersTest. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void acceptedTermsLeadToHome() {
        // Written before the screen is built, so the flag is already in place when Splash is
        // created.
        RuntimeEnvironment.getApplication().getSharedPreferences("PREFERENCE", 0).edit().putBoolean("isFirstRun", false).apply();

        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Runs the tasks that the screen posted to the main looper with delays of up to 3.1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));

        assertEquals(MainActivity.class.getName(), MainActivityTest.nextScreen(splash));
    }
}
