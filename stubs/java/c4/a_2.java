/*
 * Stand-in for the player library's base media source, which no registry here serves.
 */
package c4;

import android.os.Handler;

import java.io.IOException;
import java.net.HttpURLConnection;

/** A media source the playback thread opens. */
public abstract class a_2 implements h_2 {
    /** The stand-in renders nothing, so there are no loads to tell listeners of. */
    @Override
    public void h(Handler handler, g3.a_2 listener) {
    }

    @Override
    public void b(g3.a_2 listener) {
    }

    /** Opens the media; runs on the playback thread. */
    public abstract HttpURLConnection open() throws IOException;
}
