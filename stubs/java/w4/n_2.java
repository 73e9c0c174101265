/*
 * Stand-in for the player library's bandwidth meter, which no registry here serves.
 */
package w4;

import android.content.Context;
import android.util.SparseArray;

import x4.b_2;

/** The bandwidth meter. It measures nothing, as no caller reads an estimate. */
public class n_2 implements d_2, f0_2 {
    public n_2(Context context, SparseArray<Long> initialBitrates, int windowMaxWeight, b_2 clock,
            boolean resetOnNetworkChange) {
    }

    /** The meter's default settings. */
    public static class a_2 {
        public final Context a;
        /** Initial bitrate estimates by network type: none. */
        public final SparseArray<Long> b = new SparseArray<>();
        /** Sliding window weight. */
        public final int c = 2000;
        public final b_2 d = b_2.a;
        /** Whether a network change resets the estimate. */
        public final boolean e = false;

        public a_2(Context context) {
            a = context.getApplicationContext();
        }
    }
}
