/*
 * Choice screen whose three image buttons all open the Interst screen through adHelper, so
 * whichever one is tapped, the user goes to the same place and nothing records the choice.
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

public class MartialStatus extends AppCompatActivity {
    public ImageView marriedButton,unmarriedButton,goButton;
    /**
     * Created in onCreate with this activity; every navigation out of this screen goes through it.
     */
    public ActivityStarter adHelper;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_martial_status);
        marriedButton=findViewById(R.id.married);
        unmarriedButton=findViewById(R.id.unmarried);
        goButton=findViewById(R.id.go);
        adHelper=new ActivityStarter(this);
        // Ads are requested on creation, before any button can be tapped.
        ActivityAds.load(MartialStatus.this);
        // The married and unmarried taps build the same intent as the go button.
        marriedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(MartialStatus.this,Interst.class);
                adHelper.start(intent);
            }
        });
        unmarriedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(MartialStatus.this,Interst.class);
                adHelper.start(intent);
            }
        });
        goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(MartialStatus.this,Interst.class);
                adHelper.start(intent);
            }
        });
    }
}
