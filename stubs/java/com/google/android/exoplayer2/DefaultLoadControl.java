/*
 * Stand-in for the player library's load control, which no registry here serves.
 */
package com.google.android.exoplayer2;

/** Load control; the stand-in player buffers nothing. */
public class DefaultLoadControl {
}
