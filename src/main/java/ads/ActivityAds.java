/*
 * Keeps one loaded interstitial in a static field that every screen shares. load requests the ad
 * unit in AdViewSettings.column2, and a success replaces any ad already held. A failure only logs,
 * so an earlier ad stays in place for ActivityStarter to take.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import adservice.InterstitialAd;

/**
 * Loads the interstitial that ActivityStarter shows before the next screen.
 */
public class ActivityAds {
    /** The loaded interstitial, or null while none is loaded. */
    public static InterstitialAd interstitial;

    public static void load(Activity activity) {
        InterstitialAd.load(activity, AdViewSettings.column2, new InterstitialAd.LoadCallback() {
            @Override
            public void onLoaded(InterstitialAd ad) {
                interstitial = ad;
            }

            @Override
            public void onFailed(String error) {
                Log.d("ActivityAds", error);
            }
        });
    }
}
