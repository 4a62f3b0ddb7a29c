/*
 * Inflates activity_main and keeps the progress bar and retry button that the splash switches
 * between. The root must be a LinearLayout, or inflate throws ClassCastException.
 */
package com.robloxskins.robloxskinsmaster.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.robloxskins.robloxskinsmaster.R;

/**
 * What view binding makes of activity_main.xml, written by hand.
 */
public final class ActivityMainBinding {
    private final LinearLayout rootView;
    public final ProgressBar progressBar;
    public final Button retry;

    private ActivityMainBinding(LinearLayout rootView) {
        this.rootView = rootView;
        progressBar = rootView.findViewById(R.id.progressBar);
        retry = rootView.findViewById(R.id.retry);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied until setContentView adds
        // the root.
        return new ActivityMainBinding((LinearLayout) inflater.inflate(R.layout.activity_main, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
