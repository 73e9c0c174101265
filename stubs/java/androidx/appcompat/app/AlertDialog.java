/*
 * Stand-in for the compatibility library's AlertDialog, which no registry here serves. Its builder
 * hands the parameters on to the platform's android.app.AlertDialog.
 */
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog {
    public static class Builder {
        public final AlertController.AlertParams params = new AlertController.AlertParams();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** Creates the dialog. */
        public android.app.AlertDialog create() {
            // The dialog built is the platform's android.app.AlertDialog, unlike the library,
            // whose create() returns its own androidx.appcompat.app.AlertDialog.
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context)
                    .setTitle(params.mTitle)
                    .setMessage(params.mMessage)
                    .setPositiveButton(params.mPositiveButtonText, params.mPositiveButtonListener)
                    .setNegativeButton(params.mNegativeButtonText, params.mNegativeButtonListener)
                    .setCancelable(params.mCancelable);
            if (params.mIconId != 0) {
                builder.setIcon(params.mIconId);
            }
            return builder.create();
        }

        /** Creates and shows the dialog. */
        public android.app.AlertDialog show() {
            android.app.AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
