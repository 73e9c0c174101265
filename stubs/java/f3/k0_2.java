/*
 * Stand-in for the player library's player, which no registry here serves.
 */
package f3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import w4.d_2;

/**
 * The player the chat screen builds. Its core c does the work; nothing is rendered. Listeners
 * hear its events on the looper it is given.
 */
public class k0_2 {
    public final q_2 c;
    /** Handler on the player's looper. */
    public final Handler d;
    /** Collects what the media source loads. */
    public final g3.a_2 m;
    public final h3.e_2 n = new h3.e_2();
    /** Volume, 0 to 1. */
    public float v = 1;
    /** The media source of the last prepare, or null. */
    public c4.h_2 w;
    private final Looper looper;
    private boolean playWhenReady;

    /** Renderers, track selection, load control, DRM and bandwidth meter are unused here. */
    public k0_2(Context context, g_2 renderers, t4.c_2 trackSelection, e_2 loadControl, Object drm,
            d_2 bandwidthMeter, g3.a_2.a_3 analytics, Looper looper) {
        this.looper = looper;
        d = new Handler(looper);
        c = new q_2(d, n);
        m = analytics.a();
    }

    /** Sets whether playback goes on once ready. */
    public void e(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        P(playWhenReady, 1);
    }

    public boolean k() {
        return playWhenReady;
    }

    /** Throws unless called on the player's looper. */
    public void Q() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Player used off its looper");
        }
    }

    /** Applies playWhenReady; command -1 holds playback. */
    public void P(boolean playWhenReady, int command) {
        c.play = playWhenReady && command != -1;
    }

    /** Stops playback; the source is kept whatever the flag. */
    public void O(boolean reset) {
        c.stop();
    }

    /** Releases the player: its playback thread ends. */
    public void G() {
        c.release();
    }

    /** Sets the volume. */
    public void N(float volume) {
        v = volume;
    }
}
