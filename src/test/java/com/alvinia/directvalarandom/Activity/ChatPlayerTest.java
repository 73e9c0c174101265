/*
 * Robolectric tests of the chat screen. Each starts Activity_ChatPlayer with a stream address: a
 * local HTTP server that answers, or a loopback port that refuses. The tests drive the main looper
 * by hand, sleeping so the player's own thread can act and idling so its posted callbacks run.
 * They reach into the player's fields to check volume and release, and register fake cameras with
 * ShadowCamera before the screen starts.
 */
package com.alvinia.directvalarandom.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;

import com.alvinia.directvalarandom.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChatPlayerTest {

    /** Starts the chat screen as Room does, with the stream address in "Random". */
    private static Activity_ChatPlayer start(String address) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_ChatPlayer.class)
                .putExtra("Random", address);
        return Robolectric.buildActivity(Activity_ChatPlayer.class, intent).setup().get();
    }

    /** An address on a loopback port that nothing listens on. */
    private static String refusedAddress() throws Exception {
        // Port 0 lets the system pick a free port; closing the socket at once leaves that port
        // with no listener, so the player's connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/v.mp4";
        }
    }

    /** Whether the player's playback thread has ended, as releasing the player ends it. */
    private static boolean released(Activity_ChatPlayer activity) throws InterruptedException {
        // Waits up to 2 s for the thread to end before checking it, since the thread does not stop
        // the instant release is called.
        activity.player.internalPlayer.playback.thread.join(2000);
        return !activity.player.internalPlayer.playback.thread.isAlive();
    }

    private static void idle(long ms) {
        // Advances the main looper's clock by ms and runs every task due by then, which is how the
        // screen's timed check fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void answeringStreamConnects() throws Exception {
        AtomicReference<String> userAgent = new AtomicReference<>();
        // The handler records the User-Agent and answers 200 with 100 zero bytes.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v.mp4", exchange -> {
            userAgent.set(exchange.getRequestHeaders().getFirst("User-Agent"));
            exchange.sendResponseHeaders(200, 100);
            exchange.getResponseBody().write(new byte[100]);
            exchange.close();
        });
        server.start();
        try {
            Activity_ChatPlayer activity = start("http://127.0.0.1:" + server.getAddress().getPort() + "/v.mp4");
            // Up to 500 rounds of 20 ms, about 10 s: the sleep gives the player's thread time to
            // fetch, and the idle delivers its state change to PlayerEventListener.
            for (int i = 0; i < 500 && !activity.connected; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(activity.connected);
            assertEquals(View.GONE, activity.progressLayout.getVisibility());
            // The prefix is fixed and the Android version follows it.
            assertTrue(userAgent.get().startsWith("mediaPlayerSample/1.0 (Linux;Android "));
            // 4100 ms passes the screen's 4 s check; being connected, the screen shows no retry
            // dialog.
            idle(4100);
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void unansweredStreamOffersRetryAfterFourSeconds() throws Exception {
        Activity_ChatPlayer activity = start(refusedAddress());
        // Real time for the refused connection to happen on the player's thread before the looper
        // clock moves.
        Thread.sleep(300);
        // 3900 ms is still before the 4 s check; the next 200 ms crosses it.
        idle(3900);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        idle(200);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals("Error connecting to user. Try again?", shadowOf(dialog).getMessage());
        assertFalse(activity.connected);
        assertEquals(View.VISIBLE, activity.progressLayout.getVisibility());
        // Accepting the retry finishes the screen and releases the player.
        MainActivityTest.click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        assertTrue(released(activity));
    }

    @Test
    public void cameraControls() throws Exception {
        // Id 0 faces back and id 1 faces front, so getLastOpenedCameraId shows which camera a
        // switch opened.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        Activity_ChatPlayer activity = start(refusedAddress());
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        // The box is 30% of the screen width and 1.5 times that high, with integer division first:
        // a 1000 px screen gives 300 by 450, and a computed width of 301 gives 150 * 3 = 450.
        assertEquals((int) (width * 0.3), activity.cameraPreviewLayout.getLayoutParams().width);
        assertEquals((int) (width * 0.3) / 2 * 3, activity.cameraPreviewLayout.getLayoutParams().height);
        // The preview's surface appears.
        SurfaceHolder holder = activity.cameraPreview.getHolder();
        // Robolectric makes no real surface, so the test calls surfaceCreated on each callback,
        // which makes CameraPreview attach the camera.
        for (SurfaceHolder.Callback callback : shadowOf(activity.cameraPreview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        assertSame(holder, shadowOf(activity.camera).getPreviewDisplay());

        Camera first = activity.camera;
        // Each swipe tap releases the current camera before opening the other. The first tap opens
        // id 0 with frontCamera false, and the second opens id 1 with frontCamera true.
        activity.findViewById(R.id.swipe).performClick();
        assertTrue(shadowOf(first).isReleased());
        assertFalse(activity.frontCamera);
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        // The new camera previews on the same holder because the surface still exists when it is
        // swapped in.
        assertTrue(shadowOf(activity.camera).isPreviewing());
        assertSame(holder, shadowOf(activity.camera).getPreviewDisplay());
        activity.findViewById(R.id.swipe).performClick();
        assertTrue(activity.frontCamera);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());

        // Hiding detaches the preview view and shows the other button; showing puts it back in
        // cameraPreviewLayout.
        activity.hidePreviewButton.performClick();
        assertNull(activity.cameraPreview.getParent());
        assertEquals(View.VISIBLE, activity.showPreviewButton.getVisibility());
        activity.showPreviewButton.performClick();
        assertSame(activity.cameraPreviewLayout, activity.cameraPreview.getParent());
        assertEquals(View.VISIBLE, activity.hidePreviewButton.getVisibility());

        Camera beforePause = activity.camera;
        // Pausing releases the camera and clears the field; resuming opens a new one, previewing
        // at display orientation 90.
        activity.onPause();
        assertNull(activity.camera);
        assertTrue(shadowOf(beforePause).isReleased());
        activity.onResume();
        assertNotSame(beforePause, activity.camera);
        assertTrue(shadowOf(activity.camera).isPreviewing());
        assertEquals(90, shadowOf(activity.camera).getDisplayOrientation());
    }

    @Test
    public void soundControls() throws Exception {
        Activity_ChatPlayer activity = start(refusedAddress());
        activity.muteButton.performClick();
        assertTrue(activity.muted);
        assertEquals(R.drawable.micoff, shadowOf(activity.muteButton.getDrawable()).getCreatedFromResId());
        activity.muteButton.performClick();
        assertEquals(R.drawable.micon, shadowOf(activity.muteButton.getDrawable()).getCreatedFromResId());

        // Setting 0.5 first shows that turning the speaker back on restores the earlier volume,
        // not a fixed one.
        activity.player.setVolume(0.5f);
        activity.speakerButton.performClick();
        assertEquals(0f, activity.player.volume, 0f);
        assertEquals(R.drawable.silent, shadowOf(activity.speakerButton.getDrawable()).getCreatedFromResId());
        activity.speakerButton.performClick();
        assertEquals(0.5f, activity.player.volume, 0f);
        assertEquals(R.drawable.speaker, shadowOf(activity.speakerButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void leavingControls() throws Exception {
        // Report, then Yes: a toast, and Room.
        Activity_ChatPlayer activity = start(refusedAddress());
        // Either dialog answer leaves for Room; only Yes shows the feedback toast.
        activity.blockButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Report this user?", shadowOf(dialog).getMessage());
        assertEquals(R.drawable.report_ckl, shadowOf(dialog).getIconId());
        MainActivityTest.click(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Feedback Submitted", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(Room.class.getName(), MainActivityTest.nextScreen(activity));

        // Report, then No: Room.
        activity = start(refusedAddress());
        activity.blockButton.performClick();
        MainActivityTest.click(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
        assertEquals(Room.class.getName(), MainActivityTest.nextScreen(activity));

        // Disconnect: Room.
        activity = start(refusedAddress());
        activity.disconnectButton.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Room.class.getName(), MainActivityTest.nextScreen(activity));

        // Back: closes, no Room.
        activity = start(refusedAddress());
        // Unlike Disconnect, back finishes and releases the player but starts no screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(released(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
