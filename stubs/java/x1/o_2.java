/*
 * Stand-in for the request queue library's queue, under the name the app uses. Written from its
 * caller (Splash), which starts the dispatchers and adds the request through these fields itself.
 */
package x1;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import y1.b_2;

/**
 * A request queue: a cache queue served by one cache dispatcher, a network queue served by the
 * network dispatchers, and answers delivered on the main thread.
 */
public class o_2 {
    /** Gives each added request its sequence number. */
    public final AtomicInteger a = new AtomicInteger();
    /** Requests added and not yet finished. */
    public final Set<n_2> b = new HashSet<>();
    /** Cache queue. */
    public final BlockingQueue<n_2> c = new LinkedBlockingQueue<>();
    /** Network queue. */
    public final BlockingQueue<n_2> d = new LinkedBlockingQueue<>();
    /** Cache. */
    public final y1.d_2 e;
    /** Network. */
    public final b_2 f;
    /** Posts answers to the main thread. */
    public final Handler g = new Handler(Looper.getMainLooper());
    /** Network dispatcher slots. */
    public final j_2[] h = new j_2[4];
    /** Cache dispatcher, null until started. */
    public d_2 i;

    public o_2(y1.d_2 cache, b_2 network) {
        e = cache;
        f = network;
    }

    /** Records an event of a request: 0 queued, 1 finished; a finished request leaves b. */
    public void a(n_2 request, int event) {
        request.b(event == 0 ? "queued" : "finished");
        if (event == 1) {
            synchronized (b) {
                b.remove(request);
            }
        }
    }
}
