/*
 * Stand-in for the player library's player, which no registry here serves.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioFocusManager;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

/**
 * The player the chat screen builds. Its core c does the work; nothing is rendered. Listeners
 * hear its events on the looper it is given.
 */
public class SimpleExoPlayer {
    public final ExoPlayerImpl c;
    /** Handler on the player's looper. */
    public final Handler d;
    /** Collects what the media source loads. */
    public final AnalyticsCollector m;
    public final AudioFocusManager n = new AudioFocusManager();
    /** Volume, 0 to 1. */
    public float v = 1;
    /** The media source of the last prepare, or null. */
    public MediaSource w;
    private final Looper looper;
    private boolean playWhenReady;

    /** Renderers, track selection, load control, DRM and bandwidth meter are unused here. */
    public SimpleExoPlayer(Context context, DefaultRenderersFactory renderers,
            DefaultTrackSelector trackSelection, DefaultLoadControl loadControl, Object drm,
            BandwidthMeter bandwidthMeter, AnalyticsCollector.Factory analytics, Looper looper) {
        this.looper = looper;
        d = new Handler(looper);
        c = new ExoPlayerImpl(d, n);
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
