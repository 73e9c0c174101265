/*
 * Stand-in for the player library's analytics collector, which no registry here serves.
 */
package com.google.android.exoplayer2.analytics;

/** Collects what media sources load; the stand-in player loads nothing to collect. */
public class AnalyticsCollector {
    /** Forgets the loads of the previous media source. */
    public void resetForNewMediaSource() {
    }

    /** Makes collectors for players. */
    public static class Factory {
        /**
         * Takes no player or clock, unlike the library's factory method.
         */
        public AnalyticsCollector createAnalyticsCollector() {
            return new AnalyticsCollector();
        }
    }
}
