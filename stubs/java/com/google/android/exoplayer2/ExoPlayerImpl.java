/*
 * Stand-in for the player library's internal player, which no registry here serves.
 */
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.google.android.exoplayer2.audio.AudioFocusManager;
import com.google.android.exoplayer2.source.BaseMediaSource;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The player's core, on the application looper, and its playback thread. Message 0 to
 * playback.thread.handler, with a media source as obj, prepares: the thread opens the source and
 * reads its first byte, then closes it, as nothing is rendered. The answer comes back on the
 * application looper.
 */
public class ExoPlayerImpl {
    public final Playback playback;
    /** The listeners. */
    public final CopyOnWriteArrayList<BasePlayer.ListenerHolder> listeners =
            new CopyOnWriteArrayList<>();
    /** Prepares sent to the playback thread and not answered yet. */
    public int pendingPrepares;
    /** Whether a prepare waits for its answer; stop and release clear it. */
    public boolean preparing;
    /** The last playback error, or null. */
    public IOException playbackError;
    /** Whether playback goes on once ready, as told to listeners. */
    boolean play;
    private final Handler events;
    private final AudioFocusManager audioFocusManager;

    ExoPlayerImpl(Handler events, AudioFocusManager audioFocusManager) {
        this.events = events;
        this.audioFocusManager = audioFocusManager;
        playback = new Playback();
    }

    /** A state to publish; this stand-in keeps no position or state that the flags could reset. */
    public PlaybackInfo resetPlaybackInfo(boolean resetPosition, boolean resetState, int state) {
        return new PlaybackInfo(state);
    }

    /** Tells the listeners the state of info; the discontinuity and seek details are unused. */
    public void updatePlaybackInfo(PlaybackInfo info, boolean positionDiscontinuity,
            int discontinuityReason, int timelineChangeReason, boolean seekProcessed) {
        for (BasePlayer.ListenerHolder holder : listeners) {
            holder.listener.onPlayerStateChanged(play, info.state);
        }
    }

    /** Stops: a late answer to a prepare is dropped, and the listeners hear idle. */
    void stop() {
        preparing = false;
        updatePlaybackInfo(resetPlaybackInfo(false, false, 1), false, 0, 0, false);
    }

    /** Ends the playback thread once it has handled its messages. */
    void release() {
        preparing = false;
        // Returns without waiting; the library's release blocks until the playback thread has
        // finished releasing.
        playback.thread.quitSafely();
    }

    /** The playback thread's answer: applied only for the newest prepare, and if not stopped. */
    private void answer(int state, IOException error) {
        if (--pendingPrepares > 0 || !preparing) {
            return;
        }
        preparing = false;
        playbackError = error;
        if (state == 3) {
            audioFocusManager.focusState = 1;
        }
        updatePlaybackInfo(resetPlaybackInfo(false, false, state), false, 0, 0, false);
        if (error != null) {
            for (BasePlayer.ListenerHolder holder : listeners) {
                holder.listener.onPlayerError(error);
            }
        }
    }

    /** Handles the playback thread's messages. */
    public class Playback implements Handler.Callback {
        public final Worker thread = new Worker(this);

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what != 0) {
                return false;
            }
            BaseMediaSource source = (BaseMediaSource) msg.obj;
            try {
                HttpURLConnection connection = source.open();
                try (InputStream in = connection.getInputStream()) {
                    if (in.read() < 0) {
                        throw new IOException("No data from " + connection.getURL());
                    }
                } finally {
                    connection.disconnect();
                }
                events.post(() -> answer(3, null));
            } catch (IOException e) {
                events.post(() -> answer(1, e));
            }
            return true;
        }
    }

    /** The playback thread, with its handler. */
    public static class Worker extends HandlerThread {
        public final Handler handler;

        Worker(Handler.Callback callback) {
            super("Playback");
            start();
            handler = new Handler(getLooper(), callback);
        }
    }
}
