/*
 * Stand-in for the request queue library's cache directory source, under the name the app uses.
 * Written from its caller (Splash).
 */
package y1;

import android.content.Context;

import java.io.File;

/**
 * Gives the cache directory inside the app's cache folder.
 */
public class k_2 {
    private final Context a;

    public k_2(Context context) {
        a = context;
    }

    public File a() {
        return new File(a.getCacheDir(), "requests");
    }
}
