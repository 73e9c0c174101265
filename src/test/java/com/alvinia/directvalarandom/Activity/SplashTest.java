package com.alvinia.directvalarandom.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Looper;

import ads.AdViewSettings;
import ads.DatabaseHelper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private Splash startAndWait() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        return splash;
    }

    @Test
    public void storedRowReachesSettingsAndFirstRunShowsTerms() {
        ContentValues row = new ContentValues();
        for (int i = 0; i < DatabaseHelper.COLUMNS; i++) {
            row.put("column" + i, "v" + i);
        }
        new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().insert("adview", null, row);

        Splash splash = startAndWait();

        assertEquals("v0", AdViewSettings.column0);
        assertEquals("v48", AdViewSettings.column48);
        assertEquals(Privacy.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void acceptedTermsLeadToHome() {
        RuntimeEnvironment.getApplication().getSharedPreferences("PREFERENCE", 0).edit().putBoolean("isFirstRun", false).apply();

        Splash splash = startAndWait();

        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
