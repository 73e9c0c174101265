/*
 * Stand-in for the player library's audio focus manager, which no registry here serves.
 */
package com.google.android.exoplayer2.audio;

/** Audio focus: the stand-in player takes it once its stream answers. */
public class AudioFocusManager {
    /** Focus state: 1, focus held, once a stream gave data; else 0, no focus. */
    public int focusState;

    /** Gives the focus up, before a new source; the flag changes nothing here. */
    public void abandonAudioFocus(boolean force) {
        focusState = 0;
    }
}
