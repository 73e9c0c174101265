/*
 * Stand-in for the player library's analytics collector, which no registry here serves.
 */
package g3;

/** Collects what the current media source loads. */
public class a_2 {
    private long bytes;

    /** A media source loaded count bytes. */
    public void onLoaded(long count) {
        bytes += count;
    }

    /** Forgets the loads of the previous media source. */
    public void V() {
        bytes = 0;
    }

    /** Makes collectors for players. */
    public static class a_3 {
        public a_2 a() {
            return new a_2();
        }
    }
}
