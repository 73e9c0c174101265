package com.alvinia.directvalarandom.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.alvinia.directvalarandom.R;

import ads.ActivityAds;
import ads.ActivityStarter;

/**
 * Interest screen with three choices.
 */
public class Interst extends AppCompatActivity {
    public ImageView bhabhisButton,girlsButton,goButton;
    public ActivityStarter activityStarter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interst);

        bhabhisButton=findViewById(R.id.bhabhis);
        girlsButton=findViewById(R.id.girls);
        goButton=findViewById(R.id.go);
        activityStarter = new ActivityStarter(this);
        ActivityAds.load(this);


        // All three buttons open the body type screen, SceenType, through the same ActivityStarter
        // with an extra-free intent. The next screen therefore cannot tell which button was pressed,
        // and changing one target leaves the others as they are.
        bhabhisButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Interst.this,SceenType.class);
                activityStarter.start(intent);
            }
        });
        girlsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Interst.this,SceenType.class);
                activityStarter.start(intent);
            }
        });
        goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Interst.this,SceenType.class);
                activityStarter.start(intent);
            }
        });
    }
}
