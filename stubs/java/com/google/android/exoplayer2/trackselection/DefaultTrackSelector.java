/*
 * Stand-in for the player library's track selection factory, which no registry here serves.
 */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

/** Track selection factory; the stand-in player plays the one stream it is given. */
public class DefaultTrackSelector {
    public DefaultTrackSelector(BandwidthMeter bandwidthMeter) {
    }
}
