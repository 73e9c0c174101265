/*
 * Stand-in for the player library's holder of the shared bandwidth meter.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public class ExoPlayerFactory {
    /** The bandwidth meter all players share, null until the first is built. */
    public static BandwidthMeter a;
}
