/*
 * Starts the system wireless settings screen from the given activity without finishing it, so the
 * app is still there on return; the dialog and button index are ignored.
 */
package callbacks;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * Settings button of the no-network dialog: opens the system's network settings.
 */
public class OpenSettingsListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    public OpenSettingsListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}
