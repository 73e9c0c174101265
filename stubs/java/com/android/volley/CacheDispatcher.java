/*
 * Stand-in for the Volley request queue library's cache dispatcher. Written from its caller
 * (Splash).
 */
package com.android.volley;

import android.os.Handler;

import java.util.concurrent.BlockingQueue;

import com.android.volley.toolbox.DiskBasedCache;

/**
 * Thread that serves the cache queue. The cache stores nothing, so every request is a miss and
 * goes on to the network queue.
 */
public class CacheDispatcher extends Thread {
    /** Set before an interrupt to stop the thread. */
    public volatile boolean quit;
    private final BlockingQueue<Request> a;
    private final BlockingQueue<Request> b;
    private final DiskBasedCache c;

    /** Nothing is delivered from the cache, so the delivery handler is not kept. */
    public CacheDispatcher(BlockingQueue<Request> cacheQueue, BlockingQueue<Request> networkQueue, DiskBasedCache cache, Handler delivery) {
        a = cacheQueue;
        b = networkQueue;
        c = cache;
    }

    @Override
    public void run() {
        c.a();
        while (true) {
            Request request;
            try {
                request = a.take();
            } catch (InterruptedException e) {
                if (quit) {
                    return;
                }
                continue;
            }
            request.addMarker("cache-miss");
            b.add(request);
        }
    }
}
