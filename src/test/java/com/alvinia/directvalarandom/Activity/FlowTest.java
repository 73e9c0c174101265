/*
 * Walks the screen chain with Robolectric. tap presses a control, checks the intent the screen
 * started, then builds the target screen from that intent, so each step runs on a real instance of
 * the next screen.
 */
package com.alvinia.directvalarandom.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alvinia.directvalarandom.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlowTest {

    /** Taps the control and starts the screen it opens, as Android would. */
    private static Activity tap(Activity activity, int id, Class<? extends Activity> expected) {
        activity.findViewById(id).performClick();
        // Takes the next intent this activity started; the test expects the starter to have
        // started it at once, as it does when no interstitial is held.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        Activity started = Robolectric.buildActivity(expected, next).setup().get();
        // Runs work the new screen posted to the main looper before the next tap.
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }

    @Test
    public void homeStartWalksTheProfileToRoom() {
        Activity screen = MainActivityTest.start();
        // Only one path is walked: age, go, female, married, girls, slim. The other choices on
        // each screen are not covered here.
        screen = tap(screen, R.id.jko, Age.class);
        screen = tap(screen, R.id.go, GenderActivity.class);
        screen = tap(screen, R.id.female, MartialStatus.class);
        screen = tap(screen, R.id.married, Interst.class);
        screen = tap(screen, R.id.girls, SceenType.class);
        tap(screen, R.id.slim, Room.class);
    }

    @Test
    public void roomOpensChatWithListedStream() {
        Room room = Robolectric.buildActivity(Room.class).setup().get();
        room.goButton.performClick();
        Intent chat = shadowOf(room).getNextStartedActivity();
        assertEquals(Activity_ChatPlayer.class.getName(), chat.getComponent().getClassName());
        // The address is picked at random, so the test only checks that it comes from the streams
        // array.
        assertTrue(Arrays.asList(room.getResources().getStringArray(R.array.streams)).contains(chat.getStringExtra("Random")));
    }
}
