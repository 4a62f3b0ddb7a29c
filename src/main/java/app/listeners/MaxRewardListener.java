/*
 * Handles AppLovin MAX rewarded ad events for FeedDetails. A reward unlocks the skin by swapping
 * the locked panel for the download panel. A display failure or a completed video reloads the
 * activity's maxRewardedAd so another ad can be ready. Load, display, hide and click events are
 * ignored.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.robloxskins.robloxskinsmaster.Activities.FeedDetails;

public class MaxRewardListener implements MaxRewardedAdListener {
    public final FeedDetails details;

    public MaxRewardListener(FeedDetails details) {
        this.details = details;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Toast.makeText(details, "Please Try Again", Toast.LENGTH_SHORT).show();
        // Reload after a display failure; the toast tells the user to tap again.
        details.maxRewardedAd.loadAd();
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        Toast.makeText(details, "Skin Unlocked", Toast.LENGTH_SHORT).show();
        details.binding.lockedView.setVisibility(View.GONE);
        details.binding.downloadView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // The reload happens when the video completes, since onAdHidden does nothing.
        details.maxRewardedAd.loadAd();
    }
}
