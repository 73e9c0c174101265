/*
 * Stand-in for the player library's HTTP data source factory, which no registry here serves.
 */
package w4;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Opens media over HTTP(S) with a user agent. */
public class p_2 {
    private final String userAgent;

    public p_2(Context context, String userAgent, f0_2 listener) {
        this.userAgent = userAgent;
    }

    /** Opens a connection to uri that sends the user agent. */
    public HttpURLConnection open(Uri uri) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        connection.setRequestProperty("User-Agent", userAgent);
        return connection;
    }
}
