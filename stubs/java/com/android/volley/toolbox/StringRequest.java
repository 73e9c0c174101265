/*
 * Stand-in for the Volley request queue library's string request. Written from its caller (Splash).
 */
package com.android.volley.toolbox;

import java.nio.charset.StandardCharsets;

import com.android.volley.Request;

/**
 * A request whose answer is delivered as a UTF-8 string.
 */
public class StringRequest extends Request {
    private final Listener listener;

    /** Receives the answer of a string request. */
    public interface Listener {
        void onResponse(String response);
    }

    public StringRequest(int method, String url, Listener listener, Request.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    public void deliverResponse(byte[] body) {
        // Always UTF-8; the library uses the response's charset header, else ISO-8859-1.
        listener.onResponse(new String(body, StandardCharsets.UTF_8));
    }
}
