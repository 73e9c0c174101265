/*
 * Shows the age screen: ads are loaded as the screen is created, and tapping the go image moves on
 * to GenderActivity through an ActivityStarter bound to this activity, rather than through a
 * direct startActivity call.
 */
package com.alvinia.directvalarandom.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.alvinia.directvalarandom.R;

import ads.ActivityAds;
import ads.ActivityStarter;

public class Age extends AppCompatActivity {
    public ImageView go;
    public ActivityStarter activityStarter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age);

        go=findViewById(R.id.go);
        activityStarter = new ActivityStarter(this);
        ActivityAds.load(this);

        go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Age.this,GenderActivity.class);
                // The intent carries no extras, so GenderActivity receives nothing from this
                // screen.
                activityStarter.start(intent);
            }
        });





    }
}
