/*
 * Stand-in for the Volley request queue library's network dispatcher. Written from its caller
 * (Splash).
 */
package com.android.volley;

import android.os.Handler;

import java.io.IOException;
import java.util.concurrent.BlockingQueue;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

/**
 * Thread that performs requests of the network queue and posts the body or the failure to the main
 * thread.
 */
public class NetworkDispatcher extends Thread {
    /** Set before an interrupt to stop the thread. */
    public volatile boolean quit;
    private final BlockingQueue<Request> networkQueue;
    private final BasicNetwork network;
    private final Handler delivery;

    /** The cache is not written: it stores nothing. */
    public NetworkDispatcher(BlockingQueue<Request> networkQueue, BasicNetwork network, DiskBasedCache cache, Handler delivery) {
        this.networkQueue = networkQueue;
        this.network = network;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        while (true) {
            Request request;
            try {
                request = networkQueue.take();
            } catch (InterruptedException e) {
                if (quit) {
                    return;
                }
                continue;
            }
            try {
                // The raw body goes straight to deliverResponse; the library parses it through the
                // request's parseNetworkResponse and writes cacheable answers to the cache, both
                // skipped here.
                byte[] body = network.performRequest(request);
                request.addMarker("network-complete");
                delivery.post(() -> {
                    request.deliverResponse(body);
                    request.requestQueue.recordRequestEvent(request, 1);
                });
            } catch (IOException e) {
                request.addMarker("network-error");
                delivery.post(() -> {
                    request.deliverError(e);
                    request.requestQueue.recordRequestEvent(request, 1);
                });
            }
        }
    }
}
