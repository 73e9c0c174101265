/*
 * Stand-in for the player library's playback info, which no registry here serves.
 */
package f3;

/** A playback state to publish: 1 idle, 2 buffering, 3 ready. */
public class a0_2 {
    public final int state;

    a0_2(int state) {
        this.state = state;
    }
}
