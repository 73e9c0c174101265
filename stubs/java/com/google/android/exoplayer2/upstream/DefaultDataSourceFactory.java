/*
 * Stand-in for the player library's data source factory, which no registry here serves.
 */
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Opens media over HTTP(S) with a user agent. */
public class DefaultDataSourceFactory {
    private final String userAgent;

    /**
     * The listener is ignored; the library passes it to its data sources.
     */
    public DefaultDataSourceFactory(Context context, String userAgent, TransferListener listener) {
        this.userAgent = userAgent;
    }

    /** Opens a connection to uri that sends the user agent. */
    public HttpURLConnection open(Uri uri) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        connection.setRequestProperty("User-Agent", userAgent);
        return connection;
    }
}
