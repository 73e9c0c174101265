/*
 * Each screen builds one starter bound to itself. start reads ActivityAds.interstitial and starts
 * the intent at once when it is null. Otherwise it hands the intent to the Runnable given to show,
 * so the next screen opens from the ad's callback rather than right away.
 */
package ads;

import android.app.Activity;
import android.content.Intent;

import adservice.InterstitialAd;

/**
 * Starts the next screen, after the loaded interstitial when there is one.
 */
public class ActivityStarter {
    private final Activity activity;

    public ActivityStarter(Activity activity) {
        this.activity = activity;
    }

    public void start(final Intent intent) {
        InterstitialAd ad = ActivityAds.interstitial;
        if (ad == null) {
            activity.startActivity(intent);
            return;
        }
        // An interstitial is shown once.
        ActivityAds.interstitial = null;
        ad.show(activity, new Runnable() {
            @Override
            public void run() {
                activity.startActivity(intent);
            }
        });
    }
}
