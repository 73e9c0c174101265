/*
 * Stand-in for the player library's track selection factory, which no registry here serves.
 */
package t4;

import w4.d_2;

/** Track selection factory; the stand-in player plays the one stream it is given. */
public class c_2 {
    public c_2(d_2 bandwidthMeter) {
    }
}
