/*
 * Robolectric tests of the ad settings round trip. Each test starts a real Splash, then either
 * feeds answers to AdsResponseListener or waits for the request to fail. It then starts another
 * Splash so the stored row is loaded back into AdViewSettings. Robolectric gives each test a fresh
 * application, so each test begins with an empty database.
 */
package callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.database.DatabaseUtils;
import android.os.Looper;

import ads.AdViewSettings;
import ads.DatabaseHelper;

import com.alvinia.directvalarandom.Activity.Privacy;
import com.alvinia.directvalarandom.Activity.Splash;

import java.time.Duration;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsListenersTest {

    private static Splash startSplash() {
        // setup takes the Splash through create, start and resume, so its database helper exists
        // and its request and delay are under way when it returns.
        return Robolectric.buildActivity(Splash.class).setup().get();
    }

    /** A JSON array of count values: prefix0, prefix1, ... */
    private static String answer(String prefix, int count) {
        // For example, answer("new", 3) gives ["new0","new1","new2"], so each value's suffix is
        // its column index.
        JSONArray values = new JSONArray();
        for (int i = 0; i < count; i++) {
            values.put(prefix + i);
        }
        return values.toString();
    }

    @Test
    public void goodAnswerReplacesRowAndNextSplashLoadsIt() {
        Splash splash = startSplash();
        new AdsResponseListener(splash).onResponse(answer("old", 50));
        // The second good answer must replace the first row, not add a row next to it.
        new AdsResponseListener(splash).onResponse(answer("new", 50));

        // A second Splash reloads AdViewSettings from the stored row.
        startSplash();

        assertEquals(1, DatabaseUtils.queryNumEntries(splash.databaseHelper.getReadableDatabase(), DatabaseHelper.TABLE));
        assertEquals("new0", AdViewSettings.column0);
        assertEquals("new2", AdViewSettings.column2);
        assertEquals("new48", AdViewSettings.column48);
    }

    @Test
    public void badAnswersLeaveStoredRow() {
        Splash splash = startSplash();
        AdsResponseListener listener = new AdsResponseListener(splash);
        listener.onResponse(answer("kept", 50));
        // Not JSON, an object instead of an array, 49 values and 51 values: each is rejected
        // before the database is opened, so the "kept" row survives.
        listener.onResponse("not json");
        listener.onResponse("{\"column0\": \"x\"}");
        listener.onResponse(answer("short", 49));
        listener.onResponse(answer("long", 51));

        startSplash();

        assertEquals("kept0", AdViewSettings.column0);
        assertEquals("kept48", AdViewSettings.column48);
    }

    @Test
    public void failedRequestReachesErrorListenerAndSplashMovesOn() throws Exception {
        Splash splash = startSplash();
        // adconfig.example doesn't resolve here; the failure comes back through the main looper.
        for (int ms = 0; ShadowLog.getLogsForTag("AdsErrorListener").isEmpty() && ms < 10000; ms += 20) {
            // The loop is bounded at 10 s. The request fails on a network thread, and idling the
            // main looper delivers the error callback that writes the awaited log.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(ShadowLog.getLogsForTag("AdsErrorListener").isEmpty());
        // The failure alone does not finish the splash; only its delay does.
        assertFalse(splash.isFinishing());

        // 3100 ms of main looper time runs past the splash delay; with fresh preferences the
        // first-run branch starts Privacy.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));

        assertEquals(Privacy.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
