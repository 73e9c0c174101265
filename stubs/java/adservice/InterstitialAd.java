/*
 * Stand-in for an ad network's interstitial service, which can't be had here: every request
 * answers no fill, so no ad is ever shown.
 */
package adservice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    public interface LoadCallback {
        void onLoaded(InterstitialAd ad);

        void onFailed(String error);
    }

    /** Asks for an interstitial of the given unit; the answer comes on the main thread. */
    public static void load(Context context, final String unitId, final LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailed("no fill for unit " + unitId);
            }
        });
    }

    /** Shows the ad; onClosed runs when the user closes it. */
    public void show(Context context, Runnable onClosed) {
        onClosed.run();
    }
}
