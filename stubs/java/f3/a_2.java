/*
 * Stand-in for the player library's event listener, which no registry here serves.
 */
package f3;

import java.io.IOException;

/** Hears a player's events, on the player's looper. */
public interface a_2 {
    /** The state changed: 1 idle, 2 buffering, 3 ready. */
    void onPlayerStateChanged(boolean playWhenReady, int state);

    /** The stream could not be opened or gave no data. */
    void onPlayerError(IOException error);

    /** Holds one listener in the player's list. */
    class a_3 {
        public final a_2 a;

        public a_3(a_2 listener) {
            a = listener;
        }
    }
}
