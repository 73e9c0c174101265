/*
 * Stand-in for the Volley request queue library's queue. Written from its caller (Splash), which
 * starts the dispatchers and adds the request through these fields itself.
 */
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

/**
 * A request queue: a cache queue served by one cache dispatcher, a network queue served by the
 * network dispatchers, and answers delivered on the main thread.
 */
public class RequestQueue {
    /** Gives each added request its sequence number. */
    public final AtomicInteger sequenceGenerator = new AtomicInteger();
    /** Requests added and not yet finished. */
    public final Set<Request> currentRequests = new HashSet<>();
    /** Cache queue. */
    public final BlockingQueue<Request> cacheQueue = new LinkedBlockingQueue<>();
    /** Network queue. */
    public final BlockingQueue<Request> networkQueue = new LinkedBlockingQueue<>();
    /** Cache. */
    public final DiskBasedCache cache;
    /** Network. */
    public final BasicNetwork network;
    /** Posts answers to the main thread. */
    public final Handler delivery = new Handler(Looper.getMainLooper());
    /** Network dispatcher slots. */
    public final NetworkDispatcher[] dispatchers = new NetworkDispatcher[4];
    /** Cache dispatcher, null until started. */
    public CacheDispatcher cacheDispatcher;

    public RequestQueue(DiskBasedCache cache, BasicNetwork network) {
        this.cache = cache;
        this.network = network;
    }

    /**
     * Records an event of a request: 0 queued, 1 finished; a finished request leaves the current
     * requests.
     */
    public void recordRequestEvent(Request request, int event) {
        request.addMarker(event == 0 ? "queued" : "finished");
        // Finishing here only drops the request from currentRequests; the library's finish also
        // notifies its request-finished listeners.
        if (event == 1) {
            synchronized (currentRequests) {
                currentRequests.remove(request);
            }
        }
    }
}
