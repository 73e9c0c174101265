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
    private final b_2 o;

    /** Receives the answer of a string request. */
    public interface b_2 {
        void a(String response);
    }

    public StringRequest(int method, String url, b_2 listener, Request.a_2 errorListener) {
        super(method, url, errorListener);
        o = listener;
    }

    @Override
    public void deliverResponse(byte[] body) {
        o.a(new String(body, StandardCharsets.UTF_8));
    }
}
