/*
 * Stand-in for the player library's clock, which no registry here serves.
 */
package com.google.android.exoplayer2.util;

/** A clock handed to the bandwidth meter. */
public class Clock {
    /** The system clock. */
    public static final Clock DEFAULT = new Clock();
}
