/*
 * Stand-in for the player library's bandwidth meter, which no registry here serves.
 */
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.exoplayer2.util.Clock;

/** The bandwidth meter. It measures nothing, as no caller reads an estimate. */
public class DefaultBandwidthMeter implements BandwidthMeter, TransferListener {
    /**
     * Keeps none of its arguments, unlike the library's meter.
     */
    public DefaultBandwidthMeter(Context context, SparseArray<Long> initialBitrates,
            int windowMaxWeight, Clock clock, boolean resetOnNetworkChange) {
    }

    /** The meter's default settings. */
    public static class Builder {
        public final Context context;
        /** Initial bitrate estimates by network type: none. */
        public final SparseArray<Long> initialBitrates = new SparseArray<>();
        /** Sliding window weight. */
        public final int windowMaxWeight = 2000;
        public final Clock clock = Clock.DEFAULT;
        /** Whether a network change resets the estimate. */
        public final boolean resetOnNetworkChange = false;

        /**
         * Fixed fields here; the library's builder has setters and build().
         */
        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }
    }
}
