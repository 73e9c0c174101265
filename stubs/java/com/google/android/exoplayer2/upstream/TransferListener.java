/*
 * Stand-in for the player library's transfer listener type, which no registry here serves.
 */
package com.google.android.exoplayer2.upstream;

/** Listens to data transfers; nothing here reports to it. */
public interface TransferListener {
}
