/*
 * Stand-in for the Volley request queue library's HTTP stack. Written from its caller (Splash), on
 * HttpURLConnection.
 */
package com.android.volley.toolbox;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import com.android.volley.Request;

/**
 * Opens the connection of a request and sends it.
 */
public class HurlStack {
    /** Sends the request (a POST with an empty body for method 1) and returns the connection. */
    public HttpURLConnection executeRequest(Request request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        if (request.method == 1) {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Sends an empty body; the library writes getBody() when it is not null.
            connection.getOutputStream().close();
        }
        return connection;
    }
}
