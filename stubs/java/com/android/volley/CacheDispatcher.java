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
    private final BlockingQueue<Request> cacheQueue;
    private final BlockingQueue<Request> networkQueue;
    private final DiskBasedCache cache;

    /** Nothing is delivered from the cache, so the delivery handler is not kept. */
    public CacheDispatcher(BlockingQueue<Request> cacheQueue, BlockingQueue<Request> networkQueue, DiskBasedCache cache, Handler delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
    }

    @Override
    public void run() {
        cache.initialize();
        while (true) {
            Request request;
            try {
                request = cacheQueue.take();
            } catch (InterruptedException e) {
                if (quit) {
                    return;
                }
                continue;
            }
            // Always a miss here; the library looks each request up in the cache first and
            // delivers fresh hits itself.
            request.addMarker("cache-miss");
            networkQueue.add(request);
        }
    }
}
