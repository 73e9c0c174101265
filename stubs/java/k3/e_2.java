/*
 * Stand-in for the player library's extractors factory, which no registry here serves.
 */
package k3;

/** Extractors factory; the stand-in player parses no media. */
public class e_2 {
}
