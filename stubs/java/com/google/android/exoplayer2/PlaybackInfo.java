/*
 * Stand-in for the player library's playback info, which no registry here serves.
 */
package com.google.android.exoplayer2;

/** A playback state to publish: 1 idle, 2 buffering, 3 ready. */
public class PlaybackInfo {
    public final int state;

    PlaybackInfo(int state) {
        this.state = state;
    }
}
