/*
 * Choice screen whose three image buttons each open the Room screen through adHelper; the slim and
 * fat options lead to the same place as go, and no choice is stored.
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

public class SceenType extends AppCompatActivity {
    public ImageView slimButton,fatButton,goButton;
/**
 * Built in onCreate with this activity and used for every navigation out of the screen.
 */
public ActivityStarter adHelper;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sceen_type);
        slimButton=findViewById(R.id.slim);
        fatButton=findViewById(R.id.fat);
        goButton=findViewById(R.id.go);
        adHelper=new ActivityStarter(this);
        // Ads are requested on creation, before any button is wired.
        ActivityAds.load(SceenType.this);
        slimButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(SceenType.this, Room.class);
                adHelper.start(intent);
            }
        });
        // Builds the same intent as the other two buttons.
        fatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(SceenType.this, Room.class);
                adHelper.start(intent);
            }
        });
        goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(SceenType.this, Room.class);
                adHelper.start(intent);
            }
        });
    }
}
