/*
 * Stand-in for the player library's extractors factory, which no registry here serves.
 */
package com.google.android.exoplayer2.extractor;

/** Extractors factory; the stand-in player parses no media. */
public class DefaultExtractorsFactory {
}
