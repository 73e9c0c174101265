/*
 * Stand-in for the player library's holder of the shared bandwidth meter.
 */
package f3;

import w4.d_2;

public class i_2 {
    /** The bandwidth meter all players share, null until the first is built. */
    public static d_2 a;
}
