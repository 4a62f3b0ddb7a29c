/*
 * Handles ironSource rewarded video events for FeedDetails. A reward unlocks the skin by hiding
 * the locked panel and showing the download panel. Closing the ad, or failing to show it, requests
 * the next video, and the other callbacks are empty. Loading goes through the static IronSource
 * API, not through this object.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.robloxskins.robloxskinsmaster.Activities.FeedDetails;

public class IronSourceRewardListener implements RewardedVideoListener {

    public final FeedDetails activity;
    public IronSourceRewardListener(FeedDetails activity) {
        this.activity = activity;

    }
    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Request a new video after each close, so one can be ready for the next unlock attempt.
        IronSource.loadRewardedVideo();
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {

    }

    @Override
    public void onRewardedVideoAdStarted() {

    }

    @Override
    public void onRewardedVideoAdEnded() {

    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // Same unlock swap as the other reward listeners: the locked panel goes, the download
        // panel appears.
        activity.binding.lockedView.setVisibility(View.GONE);
        activity.binding.downloadView.setVisibility(View.VISIBLE);
        Toast.makeText(activity, "Skin Unlocked", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
        // On a show failure, ask the user to retry and start a load, so a video can be ready for
        // the next tap.
        Toast.makeText(activity, "Please Try Again", Toast.LENGTH_SHORT).show();
        IronSource.loadRewardedVideo();
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }
}
