/*
 * Drives the Privacy screen under Robolectric to check two things. With only one check box ticked,
 * the accept button must show a toast and start nothing. With both ticked, it must open
 * MainActivity and store that the first run is over.
 */
package com.alvinia.directvalarandom.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {

    @Test
    public void acceptNeedsBothBoxes() {
        // setup() takes the screen through create, start and resume, so the terms page must
        // already be loaded into the web view when it returns.
        Privacy privacy = Robolectric.buildActivity(Privacy.class).setup().get();
        assertEquals("file:///android_asset/ppandtu.html", shadowOf(privacy.termsWebView).getLastLoadedUrl());

        privacy.firstCheck.setChecked(true);
        privacy.acceptButton.performClick();
        // With one box ticked, the click may only warn; the next line proves that no screen was
        // started.
        assertEquals("Check above options to continue", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(privacy).getNextStartedActivity());

        privacy.secondCheck.setChecked(true);
        privacy.acceptButton.performClick();
        assertEquals(MainActivity.class.getName(), MainActivityTest.nextScreen(privacy));
        // The default true makes this fail if the flag was never written at all, not only if it
        // was written as true.
        assertFalse(privacy.getSharedPreferences("PREFERENCE", 0).getBoolean("isFirstRun", true));
    }
}
