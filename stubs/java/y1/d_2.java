/*
 * Stand-in for the request queue library's disk cache, under the name the app uses. Written from
 * its caller (Splash). It stores nothing.
 */
package y1;

/**
 * A disk cache that makes its directory and stores nothing in it.
 */
public class d_2 {
    private final k_2 a;

    public d_2(k_2 directory) {
        a = directory;
    }

    /** Makes the cache directory; the cache dispatcher calls it when it starts. */
    public void a() {
        a.a().mkdirs();
    }
}
