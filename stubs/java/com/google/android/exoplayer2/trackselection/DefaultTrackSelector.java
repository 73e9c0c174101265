/*
 * Stand-in for the player library's track selector, which no registry here serves.
 */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

/** Track selector; the stand-in player plays the one stream it is given. */
public class DefaultTrackSelector {
    /**
     * Ignores the meter, unlike the library.
     */
    public DefaultTrackSelector(BandwidthMeter bandwidthMeter) {
    }
}
