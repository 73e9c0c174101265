/*
 * Stand-in for the player library's analytics collector, which no registry here serves.
 */
package g3;

/** Collects what media sources load; the stand-in player loads nothing to collect. */
public class a_2 {
    /** Forgets the loads of the previous media source. */
    public void V() {
    }

    /** Makes collectors for players. */
    public static class a_3 {
        public a_2 a() {
            return new a_2();
        }
    }
}
