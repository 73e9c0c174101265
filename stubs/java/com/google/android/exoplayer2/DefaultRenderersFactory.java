/*
 * Stand-in for the player library's renderers factory, which no registry here serves.
 */
package com.google.android.exoplayer2;

import android.content.Context;

/** Renderers factory; the stand-in player renders nothing. */
public class DefaultRenderersFactory {
    /**
     * The context is ignored; the library keeps it for building renderers.
     */
    public DefaultRenderersFactory(Context context) {
    }
}
