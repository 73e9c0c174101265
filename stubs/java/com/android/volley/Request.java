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
    public final int method;
    /** The URL. */
    public final String url;
    /** Sequence number given by the queue. */
    public int sequence;
    /** The queue this request was added to. */
    public RequestQueue requestQueue;
    /** Whether the request goes through the cache queue first. */
    public boolean shouldCache = true;
    private final ErrorListener errorListener;

    /** Receives a failed request's error. */
    public interface ErrorListener {
        void onErrorResponse(IOException error);
    }

    protected Request(int method, String url, ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    /** Logs a step of this request. */
    public void addMarker(String marker) {
        Log.v("Request", "#" + sequence + " " + marker + " " + url);
    }

    /** Delivers the response body. */
    public abstract void deliverResponse(byte[] body);

    /** Delivers the failure to the error listener. */
    public void deliverError(IOException error) {
        // Errors arrive as IOException here, where the library hands the error listener a
        // VolleyError.
        errorListener.onErrorResponse(error);
    }
}
