/*
 * Stand-in for the Volley request queue library's request. Written from its callers here: a
 * method, a URL and an error listener; subclasses deliver the body.
 */
package com.android.volley;

import android.util.Log;

import java.io.IOException;

/**
 * A request of the queue. Its listeners are called on the main thread.
 */
public abstract class Request {
    /** Method: 0 is GET, 1 is POST. */
    public final int c;
    /** The URL. */
    public final String d;
    /** Sequence number given by the queue. */
    public int k;
    /** The queue this request was added to. */
    public RequestQueue l;
    /** Whether the request goes through the cache queue first. */
    public boolean m = true;
    private final a_2 n;

    /** Receives a failed request's error. */
    public interface a_2 {
        void a(IOException error);
    }

    protected Request(int method, String url, a_2 errorListener) {
        c = method;
        d = url;
        n = errorListener;
    }

    /** Logs a step of this request. */
    public void b(String marker) {
        Log.v("Request", "#" + k + " " + marker + " " + d);
    }

    /** Delivers the response body. */
    public abstract void e(byte[] body);

    /** Delivers the failure to the error listener. */
    public void f(IOException error) {
        n.a(error);
    }
}
