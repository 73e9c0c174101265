/*
 * Stand-in for the player library's base player, which no registry here serves; only its listener
 * holder is used here.
 */
package com.google.android.exoplayer2;

public class BasePlayer {
    /** Holds one listener in the player's list. */
    public static final class ListenerHolder {
        public final Player.EventListener listener;

        public ListenerHolder(Player.EventListener listener) {
            this.listener = listener;
        }
    }
}
