/*
 * Stand-in for the request queue library's network dispatcher, under the name the app uses.
 * Written from its caller (Splash).
 */
package x1;

import android.os.Handler;

import java.io.IOException;
import java.util.concurrent.BlockingQueue;

import y1.b_2;

/**
 * Thread that performs requests of the network queue and posts the body or the failure to the main
 * thread.
 */
public class j_2 extends Thread {
    /** Set before an interrupt to stop the thread. */
    public volatile boolean i;
    private final BlockingQueue<n_2> a;
    private final b_2 b;
    private final Handler d;

    /** The cache is not written: it stores nothing. */
    public j_2(BlockingQueue<n_2> networkQueue, b_2 network, y1.d_2 cache, Handler delivery) {
        a = networkQueue;
        b = network;
        d = delivery;
    }

    @Override
    public void run() {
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
            try {
                byte[] body = b.a(request);
                request.b("network-complete");
                d.post(() -> {
                    request.e(body);
                    request.l.a(request, 1);
                });
            } catch (IOException e) {
                request.b("network-error");
                d.post(() -> {
                    request.f(e);
                    request.l.a(request, 1);
                });
            }
        }
    }
}
