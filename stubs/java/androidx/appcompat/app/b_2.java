/*
 * Stand-in: the name under which the chat screen uses the compatibility library's AlertDialog.
 */
package androidx.appcompat.app;

import android.content.Context;

public class b_2 {
    /** The same builder as AlertDialog.Builder. */
    public static class a_2 extends AlertDialog.Builder {
        public a_2(Context context) {
            super(context);
        }
    }
}
