/*
 * Stand-in for the request queue library's cache dispatcher, under the name the app uses. Written
 * from its caller (Splash).
 */
package x1;

import android.os.Handler;

import java.util.concurrent.BlockingQueue;

/**
 * Thread that serves the cache queue. The cache stores nothing, so every request is a miss and
 * goes on to the network queue.
 */
public class d_2 extends Thread {
    /** Set before an interrupt to stop the thread. */
    public volatile boolean i;
    private final BlockingQueue<n_2> a;
    private final BlockingQueue<n_2> b;
    private final y1.d_2 c;

    /** Nothing is delivered from the cache, so the delivery handler is not kept. */
    public d_2(BlockingQueue<n_2> cacheQueue, BlockingQueue<n_2> networkQueue, y1.d_2 cache, Handler delivery) {
        a = cacheQueue;
        b = networkQueue;
        c = cache;
    }

    @Override
    public void run() {
        c.a();
        while (true) {
            n_2 request;
            try {
                request = a.take();
            } catch (InterruptedException e) {
                if (i) {
                    return;
                }
                continue;
            }
            request.b("cache-miss");
            b.add(request);
        }
    }
}
