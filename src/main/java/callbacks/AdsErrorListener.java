/*
 * Volley error callback for the ad settings request: it only writes a warning with the failure, so
 * nothing is stored or retried here.
 */
package callbacks;

import android.util.Log;

import com.alvinia.directvalarandom.Activity.Splash;

import java.io.IOException;

import com.android.volley.Request;

/**
 * Logs a failed ad settings request (no network, no server, an error status). The splash goes on
 * through its delay as usual, with the settings stored before.
 */
public class AdsErrorListener implements Request.ErrorListener {
    /**
     * AdsListenersTest waits for a log under this tag to know the failure arrived.
     */
    private static final String TAG = "AdsErrorListener";

    public AdsErrorListener(Splash splash) {
    }

    @Override
    public void onErrorResponse(IOException error) {
        Log.w(TAG, "Ad settings request failed: " + error);
    }
}
