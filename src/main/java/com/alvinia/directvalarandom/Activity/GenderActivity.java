/*
 * Sets up the gender screen: finds the three image buttons, binds an ActivityStarter to itself and
 * starts an interstitial load, so an ad may be ready by the time a button is tapped.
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

/**
 * Gender screen: both choices and go lead to MartialStatus. The choice is not kept.
 */
public class GenderActivity extends AppCompatActivity {
    public ImageView maleButton, femaleButton, goButton;
    public ActivityStarter adHelper;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_gender);
        maleButton = findViewById(R.id.male);
        femaleButton = findViewById(R.id.female);
        goButton = findViewById(R.id.go);
        adHelper = new ActivityStarter(this);
        // The result is static, so an ad loaded here may be shown by whichever screen's starter
        // runs first.
        ActivityAds.load(GenderActivity.this);
        // Shared by all three buttons: each tap builds a new MartialStatus intent and goes through
        // the starter.
        View.OnClickListener next = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adHelper.start(new Intent(GenderActivity.this, MartialStatus.class));
            }
        };
        maleButton.setOnClickListener(next);
        femaleButton.setOnClickListener(next);
        goButton.setOnClickListener(next);
    }
}
