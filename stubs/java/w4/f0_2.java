/*
 * Stand-in for the player library's transfer listener type, which no registry here serves.
 */
package w4;

/** Listens to data transfers; nothing here reports to it. */
public interface f0_2 {
}
