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
 * The player the chat screen builds. Its internalPlayer does the work; nothing is rendered.
 * Listeners hear its events on the looper it is given.
 */
public class SimpleExoPlayer {
    public final ExoPlayerImpl internalPlayer;
    /** Handler on the player's looper. */
    public final Handler eventHandler;
    /** Collects what the media source loads. */
    public final AnalyticsCollector analyticsCollector;
    public final AudioFocusManager audioFocusManager = new AudioFocusManager();
    /** Volume, 0 to 1. */
    public float volume = 1;
    /** The media source of the last prepare, or null. */
    public MediaSource mediaSource;
    private final Looper looper;
    private boolean playWhenReady;

    /** Renderers, track selector, load control, DRM and bandwidth meter are unused here. */
    public SimpleExoPlayer(Context context, DefaultRenderersFactory renderers,
            DefaultTrackSelector trackSelector, DefaultLoadControl loadControl, Object drm,
            BandwidthMeter bandwidthMeter, AnalyticsCollector.Factory analytics, Looper looper) {
        this.looper = looper;
        eventHandler = new Handler(looper);
        internalPlayer = new ExoPlayerImpl(eventHandler, audioFocusManager);
        analyticsCollector = analytics.createAnalyticsCollector();
    }

    /** Sets whether playback goes on once ready. */
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        updatePlayWhenReady(playWhenReady, 1);
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /** Throws unless called on the player's looper. */
    public void verifyApplicationThread() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Player used off its looper");
        }
    }

    /** Applies playWhenReady; player command -1 holds playback. */
    public void updatePlayWhenReady(boolean playWhenReady, int playerCommand) {
        internalPlayer.play = playWhenReady && playerCommand != -1;
    }

    /** Stops playback; the source is kept whatever the flag. */
    public void stop(boolean reset) {
        // The library's stop(true) also drops the media source and resets the position.
        internalPlayer.stop();
    }

    /** Releases the player: its playback thread ends. */
    public void release() {
        internalPlayer.release();
    }

    /** Sets the volume. */
    public void setVolume(float volume) {
        // Only stored; the library passes the volume on to its audio renderers.
        this.volume = volume;
    }
}
