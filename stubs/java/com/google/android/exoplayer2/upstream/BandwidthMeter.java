/*
 * Stand-in for the player library's bandwidth meter type, which no registry here serves.
 */
package com.google.android.exoplayer2.upstream;

/** A bandwidth meter; nothing here asks it for an estimate. */
public interface BandwidthMeter {
}
