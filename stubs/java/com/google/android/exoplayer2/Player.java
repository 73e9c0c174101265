/*
 * Stand-in for the player library's player type, which no registry here serves; only its event
 * listener is used here.
 */
package com.google.android.exoplayer2;

import java.io.IOException;

/**
 * onPlayerError takes IOException here; the library passes ExoPlaybackException.
 */
public interface Player {
    /** Hears a player's events, on the player's looper. */
    interface EventListener {
        /** The state changed: 1 idle, 2 buffering, 3 ready. */
        void onPlayerStateChanged(boolean playWhenReady, int state);

        /** The stream could not be opened or gave no data. */
        void onPlayerError(IOException error);
    }
}
