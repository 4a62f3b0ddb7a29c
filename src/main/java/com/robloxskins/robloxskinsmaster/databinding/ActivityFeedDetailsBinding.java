/*
 * Inflates activity_feed_details and looks up each view once by id, so FeedDetails and its
 * listeners can reach the views as fields. The layout's root must be a LinearLayout, or inflate
 * throws ClassCastException. If an id is missing from the layout, its field is null.
 */
package com.robloxskins.robloxskinsmaster.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.robloxskins.robloxskinsmaster.R;

/**
 * What view binding makes of activity_feed_details.xml, written by hand.
 */
public final class ActivityFeedDetailsBinding {
    private final LinearLayout rootView;
    public final Button back;
    public final ImageView favoriteIcon;
    public final Button lockedView;
    public final Button downloadView;
    public final LinearLayout progressView;
    public final ProgressBar progressBar;
    public final Button doneView;
    /**
     * The capitalised name matches the id AdmobNative; FeedDetails adds its banner AdView here.
     */
    public final FrameLayout AdmobNative;

    private ActivityFeedDetailsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        back = rootView.findViewById(R.id.back);
        favoriteIcon = rootView.findViewById(R.id.favoriteIcon);
        lockedView = rootView.findViewById(R.id.lockedView);
        downloadView = rootView.findViewById(R.id.downloadView);
        progressView = rootView.findViewById(R.id.progressView);
        progressBar = rootView.findViewById(R.id.progressBar);
        doneView = rootView.findViewById(R.id.doneView);
        AdmobNative = rootView.findViewById(R.id.AdmobNative);
    }

    public static ActivityFeedDetailsBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflater returns the layout's own root,
        // which FeedDetails passes to setContentView.
        return new ActivityFeedDetailsBinding((LinearLayout) inflater.inflate(R.layout.activity_feed_details, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
