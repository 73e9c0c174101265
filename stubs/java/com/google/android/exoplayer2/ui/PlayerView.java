/*
 * Stand-in for the player library's player view, which no registry here serves.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.exoplayer2.SimpleExoPlayer;

/** A plain view holding the player; the stand-in player draws nothing. */
public class PlayerView extends View {
    private SimpleExoPlayer player;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(SimpleExoPlayer player) {
        // Only stores it; the library attaches its video output.
        this.player = player;
    }
}
