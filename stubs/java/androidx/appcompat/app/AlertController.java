/*
 * Stand-in for the compatibility library's dialog parameters, which no registry here serves.
 */
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    /** What a dialog shows; AlertDialog.Builder hands it on to the platform's dialog. */
    public static class AlertParams {
        /** Icon resource, 0 for none. */
        public int c;
        /** Title. */
        public CharSequence e;
        /** Message. */
        public CharSequence g;
        /** Positive button text and listener. */
        public CharSequence h;
        public DialogInterface.OnClickListener i;
        /** Negative button text and listener. */
        public CharSequence j;
        public DialogInterface.OnClickListener k;
        /** Whether Back and outside touches cancel the dialog. */
        public boolean l = true;
    }
}
