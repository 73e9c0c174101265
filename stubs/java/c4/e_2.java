/*
 * Stand-in for the player library's progressive media source, which no registry here serves.
 */
package c4;

import android.net.Uri;
import android.os.Handler;

import java.io.IOException;
import java.net.HttpURLConnection;

import w4.p_2;

/** The media at one address, opened through an HTTP data source factory. */
public class e_2 extends a_2 {
    private final Uri uri;
    private final p_2 dataSourceFactory;

    /** The extractors factory and event handler and listener are unused: nothing is parsed. */
    public e_2(Uri uri, p_2 dataSourceFactory, k3.e_2 extractors, Handler eventHandler,
            g3.a_2 eventListener) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public HttpURLConnection open() throws IOException {
        return dataSourceFactory.open(uri);
    }
}
