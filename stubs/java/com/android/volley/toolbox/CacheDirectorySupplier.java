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
    private final Context context;

    public CacheDirectorySupplier(Context context) {
        this.context = context;
    }

    public File get() {
        return new File(context.getCacheDir(), "requests");
    }
}
