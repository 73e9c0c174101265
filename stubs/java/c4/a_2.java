/*
 * Stand-in for the player library's base media source, which no registry here serves.
 */
package c4;

import android.os.Handler;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A media source the playback thread opens and that tells its listeners what it loaded. */
public abstract class a_2 implements h_2 {
    private final Map<g3.a_2, Handler> listeners = new ConcurrentHashMap<>();

    @Override
    public void h(Handler handler, g3.a_2 listener) {
        listeners.put(listener, handler);
    }

    @Override
    public void b(g3.a_2 listener) {
        listeners.remove(listener);
    }

    /** Opens the media; runs on the playback thread. */
    public abstract HttpURLConnection open() throws IOException;

    /** Tells each listener, on its handler, that count bytes were loaded. */
    public void loaded(long count) {
        listeners.forEach((listener, handler) -> handler.post(() -> listener.onLoaded(count)));
    }
}
