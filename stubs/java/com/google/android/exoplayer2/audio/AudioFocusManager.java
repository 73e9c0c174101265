/*
 * Stand-in for the player library's audio focus manager, which no registry here serves.
 */
package com.google.android.exoplayer2.audio;

/** Track selector: the stand-in's one track is the stream, selected once it answers. */
public class AudioFocusManager {
    /** Tracks selected: 1 once a stream gave data, else 0. */
    public int d;

    /** Drops the selection, before a new source; the flag changes nothing here. */
    public void a(boolean reset) {
        d = 0;
    }
}
