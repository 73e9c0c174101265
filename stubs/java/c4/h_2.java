/*
 * Stand-in for the player library's media source type, which no registry here serves.
 */
package c4;

import android.os.Handler;

/** A media source, with listeners to its loads. */
public interface h_2 {
    /** Tells listener about loads, on handler. */
    void h(Handler handler, g3.a_2 listener);

    /** Stops telling listener. */
    void b(g3.a_2 listener);
}
