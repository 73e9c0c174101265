/*
 * Stand-in for the compatibility library's dialog parameters, which no registry here serves.
 */
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    /** What a dialog shows; AlertDialog.Builder hands it on to the platform's dialog. */
    public static class AlertParams {
        /** Icon resource, 0 for none. */
        public int mIconId;
        /** Title. */
        public CharSequence mTitle;
        /** Message. */
        public CharSequence mMessage;
        /** Positive button text and listener. */
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        /** Negative button text and listener. */
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        /** Whether Back and outside touches cancel the dialog. */
        public boolean mCancelable = true;
    }
}
