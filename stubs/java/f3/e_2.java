/*
 * Stand-in for the player library's load control, which no registry here serves.
 */
package f3;

/** Load control; the stand-in player buffers nothing. */
public class e_2 {
}
