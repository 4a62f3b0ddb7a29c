/*
 * Grants the reward of an AdMob rewarded ad shown from FeedDetails: it swaps the locked panel for
 * the download panel and shows a toast.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.robloxskins.robloxskinsmaster.Activities.FeedDetails;

public class AdmobRewardListener implements OnUserEarnedRewardListener {

    public final FeedDetails activity;

    public AdmobRewardListener(FeedDetails activity) {
        this.activity = activity;
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        // GONE takes the locked panel out of the layout, so the download panel takes its place.
        activity.binding.lockedView.setVisibility(View.GONE);
        activity.binding.downloadView.setVisibility(View.VISIBLE);
        Toast.makeText(activity, "Skin Unlocked", Toast.LENGTH_SHORT).show();
    }
}
