/*
 * Stand-in for the Volley request queue library's disk cache. Written from its caller (Splash). It
 * stores nothing.
 */
package com.android.volley.toolbox;

/**
 * A disk cache that makes its directory and stores nothing in it.
 */
public class DiskBasedCache {
    private final CacheDirectorySupplier directorySupplier;

    public DiskBasedCache(CacheDirectorySupplier directorySupplier) {
        this.directorySupplier = directorySupplier;
    }

    /** Makes the cache directory; the cache dispatcher calls it when it starts. */
    public void initialize() {
        // Only makes the directory; the library also loads stored entries.
        directorySupplier.get().mkdirs();
    }
}
