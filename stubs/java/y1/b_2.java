/*
 * Stand-in for the request queue library's network, under the name the app uses. Written from its
 * caller (Splash).
 */
package y1;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import com.android.volley.Request;

/**
 * Performs a request through the HTTP stack and reads the answer.
 */
public class b_2 {
    private final g_2 a;

    public b_2(g_2 stack) {
        a = stack;
    }

    /** Returns the body of a 2xx answer; any other status is an error. */
    public byte[] a(Request request) throws IOException {
        HttpURLConnection connection = a.a(request);
        try {
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new IOException("HTTP " + status + " for " + request.d);
            }
            try (InputStream in = connection.getInputStream()) {
                return in.readAllBytes();
            }
        } finally {
            connection.disconnect();
        }
    }
}
