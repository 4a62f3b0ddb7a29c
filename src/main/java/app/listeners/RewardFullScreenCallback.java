/*
 * Watches the full-screen lifecycle of the AdMob rewarded ad in FeedDetails. It asks the activity
 * to load a new rewarded ad when the ad is dismissed and when it fails to show. It also shows a
 * retry toast when the ad fails to show.
 */
package app.listeners;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.robloxskins.robloxskinsmaster.Activities.FeedDetails;

public class RewardFullScreenCallback extends FullScreenContentCallback {

    public final FeedDetails activity;

    public RewardFullScreenCallback(FeedDetails activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // An AdMob rewarded ad can be shown only once, so a new load is needed for the next
        // unlock.
        activity.loadRewardedAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // The failure case tells the user to retry, then loads a new ad for that retry.
        Toast.makeText(activity, "Please Try Again", Toast.LENGTH_SHORT).show();
        activity.loadRewardedAd();
    }
}
