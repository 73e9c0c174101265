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
    private final BlockingQueue<Request> a;
    private final BasicNetwork b;
    private final Handler d;

    /** The cache is not written: it stores nothing. */
    public NetworkDispatcher(BlockingQueue<Request> networkQueue, BasicNetwork network, DiskBasedCache cache, Handler delivery) {
        a = networkQueue;
        b = network;
        d = delivery;
    }

    @Override
    public void run() {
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
            try {
                byte[] body = b.a(request);
                request.addMarker("network-complete");
                d.post(() -> {
                    request.deliverResponse(body);
                    request.requestQueue.recordRequestEvent(request, 1);
                });
            } catch (IOException e) {
                request.addMarker("network-error");
                d.post(() -> {
                    request.deliverError(e);
                    request.requestQueue.recordRequestEvent(request, 1);
                });
            }
        }
    }
}
