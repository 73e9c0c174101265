/*
 * Stand-in for the compatibility library's AlertDialog, which no registry here serves. Its builder
 * hands the parameters on to the platform's android.app.AlertDialog.
 */
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog {
    public static class Builder {
        public final AlertController.AlertParams a = new AlertController.AlertParams();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** Creates the dialog. */
        public android.app.AlertDialog a() {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context)
                    .setTitle(a.e)
                    .setMessage(a.g)
                    .setPositiveButton(a.h, a.i)
                    .setNegativeButton(a.j, a.k)
                    .setCancelable(a.l);
            if (a.c != 0) {
                builder.setIcon(a.c);
            }
            return builder.create();
        }

        /** Creates and shows the dialog. */
        public android.app.AlertDialog b() {
            android.app.AlertDialog dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
