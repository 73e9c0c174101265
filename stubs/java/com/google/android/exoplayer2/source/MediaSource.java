/*
 * Stand-in for the player library's media source type, which no registry here serves.
 */
package com.google.android.exoplayer2.source;

import android.os.Handler;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;

/** A media source, with listeners to its loads. */
public interface MediaSource {
    /** Tells listener about loads, on handler. */
    void addEventListener(Handler handler, AnalyticsCollector listener);

    /** Stops telling listener. */
    void removeEventListener(AnalyticsCollector listener);
}
