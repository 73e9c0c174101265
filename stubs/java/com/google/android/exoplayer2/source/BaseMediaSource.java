/*
 * Stand-in for the player library's base media source, which no registry here serves.
 */
package com.google.android.exoplayer2.source;

import android.os.Handler;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;

import java.io.IOException;
import java.net.HttpURLConnection;

/** A media source the playback thread opens. */
public abstract class BaseMediaSource implements MediaSource {
    /** The stand-in renders nothing, so there are no loads to tell listeners of. */
    @Override
    public void addEventListener(Handler handler, AnalyticsCollector listener) {
    }

    /**
     * Empty here, while the library's BaseMediaSource removes the listener from its dispatcher.
     */
    @Override
    public void removeEventListener(AnalyticsCollector listener) {
    }

    /** Opens the media; runs on the playback thread. */
    public abstract HttpURLConnection open() throws IOException;
}
