/*
 * A fixed guide screen whose back control, in NavClickListener mode 1, finishes the activity, as
 * AppTest checks.
 */
package com.robloxskins.robloxskinsmaster.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.robloxskins.robloxskinsmaster.R;

import app.listeners.NavClickListener;

public class GuideDetails extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_details);
        findViewById(R.id.back).setOnClickListener(new NavClickListener(this, 1));
    }
}
