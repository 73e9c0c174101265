/*
 * Stand-in for the Volley request queue library's cache directory source, under a name of its own.
 * Written from its caller (Splash).
 */
package com.android.volley.toolbox;

import android.content.Context;

import java.io.File;

/**
 * Gives the cache directory inside the app's cache folder.
 */
public class CacheDirectorySupplier {
    private final Context a;

    public CacheDirectorySupplier(Context context) {
        a = context;
    }

    public File a() {
        return new File(a.getCacheDir(), "requests");
    }
}
