/*
 * Handles the Watch Ad button of the reward dialog. It dismisses the dialog and shows a rewarded
 * ad from the network named by AdManager.ads.getPriorityReward(): admob, max or iron. When that
 * network has no ad ready, it starts a load and asks the user to try again. Any other network name
 * does nothing beyond dismissing the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.ironsource.mediationsdk.IronSource;
import com.robloxskins.robloxskinsmaster.Activities.FeedDetails;
import com.robloxskins.robloxskinsmaster.Api.AdManager;

public final class RewardAdClickListener implements View.OnClickListener {

    public final FeedDetails activity;
    public final Dialog dialog;

    public RewardAdClickListener(FeedDetails activity, Dialog dialog) {

        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissed before the ad check, so when no ad is ready the user must reopen the dialog to
        // retry.
        dialog.dismiss();
        switch (AdManager.ads.getPriorityReward()) {
            case "admob":
                if (activity.rewardedAd != null) {
                    // AdmobRewardListener unlocks the skin; RewardFullScreenCallback reloads after
                    // the ad is dismissed or fails to show.
                    activity.rewardedAd.show(activity, new AdmobRewardListener(activity));
                    activity.rewardedAd.setFullScreenContentCallback(new RewardFullScreenCallback(activity));
                } else {
                    activity.loadRewardedAd();
                    Toast.makeText(activity, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                break;
            case "max":
                // The MAX ad is shown only when ready; MaxRewardListener handles its reward and
                // reload events.
                if (activity.maxRewardedAd.isReady()) {
                    activity.maxRewardedAd.showAd();
                    activity.maxRewardedAd.setListener(new MaxRewardListener(activity));
                } else {
                    activity.maxRewardedAd.loadAd();
                    Toast.makeText(activity, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                break;
            case "iron":
                if (IronSource.isRewardedVideoAvailable()) {
                    // Shows the video for the placement name from AdManager;
                    // IronSourceRewardListener then receives the reward and close events.
                    IronSource.showRewardedVideo(AdManager.ads.getIronReward());
                    IronSource.setRewardedVideoListener(new IronSourceRewardListener(activity));
                } else {
                    IronSource.loadRewardedVideo();
                    Toast.makeText(activity, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
