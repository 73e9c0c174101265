/*
 * Stand-in for the player library's player factory, which no registry here serves; only the
 * bandwidth meter it shares is used here.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public class ExoPlayerFactory {
    /** The bandwidth meter all players share, null until the first is built. */
    public static BandwidthMeter sharedBandwidthMeter;
}
