/*
 * Finishes the dialog's activity together with the activities below it in its task; the dialog and
 * button index are ignored.
 */
package callbacks;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Cancel button of the no-network dialog: closes the app.
 */
public class NetworkCancelListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    public NetworkCancelListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finishAffinity();
    }
}
