/*
 * Stand-in for the player library's bandwidth meter type, which no registry here serves.
 */
package w4;

/** A bandwidth meter; nothing here asks it for an estimate. */
public interface d_2 {
}
