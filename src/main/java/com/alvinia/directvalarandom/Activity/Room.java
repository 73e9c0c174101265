/*
 * Sets up the waiting room: one go button, a starter bound to the room, and an interstitial load
 * begun on create; the chat intent is built fresh on each tap.
 */
package com.alvinia.directvalarandom.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import ads.ActivityAds;
import ads.ActivityStarter;

import com.alvinia.directvalarandom.R;

import java.util.Random;

/**
 * Waiting room: go opens the chat with one stream address picked at random.
 */
public class Room extends AppCompatActivity {
    public ImageView goButton;
    public ActivityStarter adHelper;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_room);
        goButton = findViewById(R.id.go);
        adHelper = new ActivityStarter(this);
        ActivityAds.load(Room.this);
        goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at every tap. The array needs at least one address, since nextInt throws
                // for a bound of 0; with three addresses the index is 0, 1 or 2.
                String[] streams = getResources().getStringArray(R.array.streams);
                Intent intent = new Intent(Room.this, Activity_ChatPlayer.class);
                // The address travels under the "Random" extra, the same key ChatPlayerTest's
                // start uses.
                intent.putExtra("Random", streams[new Random().nextInt(streams.length)]);
                adHelper.start(intent);
            }
        });
    }
}
