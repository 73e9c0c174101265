/*
 * Stand-in for the player library's clock, which no registry here serves.
 */
package x4;

/** A clock handed to the bandwidth meter. */
public class b_2 {
    /** The system clock. */
    public static final b_2 a = new b_2();
}
