/*
 * Player callback owned by one chat screen: it writes only that screen's progressLayout visibility
 * and its connected flag.
 */
package chat;

import android.util.Log;
import android.view.View;

import com.alvinia.directvalarandom.Activity.Activity_ChatPlayer;
import com.google.android.exoplayer2.Player;

import java.io.IOException;

/**
 * Shows the chat player's connection on its screen: the progress while buffering, and once the
 * stream is ready, connected and no progress.
 */
public class PlayerEventListener implements Player.EventListener {
    private final Activity_ChatPlayer activity;

    public PlayerEventListener(Activity_ChatPlayer activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int state) {
        // Only states 2 and 3 change the screen; any other state leaves the progress as it is.
        if (state == 2) {
            activity.progressLayout.setVisibility(View.VISIBLE);
        } else if (state == 3) {
            // connected is never reset here, and it is what stops the screen's 4 s check from
            // offering a retry.
            activity.connected = true;
            activity.progressLayout.setVisibility(View.GONE);
        }
    }

    /** Only logged: the screen's own 4 s check offers the retry. */
    @Override
    public void onPlayerError(IOException error) {
        Log.e("PlayerEventListener", "Stream failed", error);
    }
}
