/*
 * Stand-in for the Volley request queue library's network. Written from its caller (Splash).
 */
package com.android.volley.toolbox;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import com.android.volley.Request;

/**
 * Performs a request through the HTTP stack and reads the answer.
 */
public class BasicNetwork {
    private final HurlStack httpStack;

    public BasicNetwork(HurlStack httpStack) {
        this.httpStack = httpStack;
    }

    /** Returns the body of a 2xx answer; any other status is an error. */
    public byte[] performRequest(Request request) throws IOException {
        HttpURLConnection connection = httpStack.executeRequest(request);
        try {
            int status = connection.getResponseCode();
            // Any non-2xx status fails at once, without the library's retry policy or 304
            // handling.
            if (status / 100 != 2) {
                throw new IOException("HTTP " + status + " for " + request.url);
            }
            try (InputStream in = connection.getInputStream()) {
                return in.readAllBytes();
            }
        } finally {
            connection.disconnect();
        }
    }
}
