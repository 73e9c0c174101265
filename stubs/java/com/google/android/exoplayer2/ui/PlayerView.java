/*
 * Stand-in for the player library's player view, which no registry here serves.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import f3.k0_2;

/** A plain view holding the player; the stand-in player draws nothing. */
public class PlayerView extends View {
    private k0_2 player;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(k0_2 player) {
        this.player = player;
    }
}
