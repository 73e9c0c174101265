/*
 * Stand-in for the player library's renderers factory, which no registry here serves.
 */
package f3;

import android.content.Context;

/** Renderers factory; the stand-in player renders nothing. */
public class g_2 {
    public g_2(Context context) {
    }
}
