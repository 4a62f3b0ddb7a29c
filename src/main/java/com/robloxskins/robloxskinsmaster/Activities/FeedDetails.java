/*
 * Shows one skin whose details come from the Intent's extras, marks whether it is a favorite from
 * the Room database, and wires its buttons to listener classes that each take this activity and a
 * mode number. It starts loading a rewarded ad from all three networks at once: AdMob into
 * rewardedAd, AppLovin MAX into maxRewardedAd, and IronSource inside its own SDK. AppTest expects
 * whichever network AdManager.ads.priorityReward names to unlock the download. A banner AdView is
 * added to the AdmobNative frame.
 */
package com.robloxskins.robloxskinsmaster.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.robloxskins.robloxskinsmaster.Api.AdManager;
import com.robloxskins.robloxskinsmaster.R;
import com.robloxskins.robloxskinsmaster.Room.MyDataBse;
import com.robloxskins.robloxskinsmaster.databinding.ActivityFeedDetailsBinding;

import app.listeners.AdmobBannerListener;
import app.listeners.FavoriteClickListener;
import app.listeners.NavClickListener;
import app.listeners.ProgressDialogClickListener;
import app.listeners.RewardDialogClickListener;

/**
 * A skin from the Intent's extras: locked until a rewarded ad is watched, then downloaded and opened.
 */
public class FeedDetails extends AppCompatActivity {
    public ActivityFeedDetailsBinding binding;
    /**
     * Game link from the gameUrl extra; AppTest expects doneView to open it with ACTION_VIEW.
     */
    public String url;
    public int progress;
    /**
     * Null until AdMob's load callback fires; AppTest expects a new ad here after one is watched,
     * through loadRewardedAd.
     */
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any AdManager.ads read below; it reads the settings only once per
        // process.
        AdManager.load(this);
        binding = ActivityFeedDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final Intent intent = getIntent();
        final String name = intent.getStringExtra("name");
        // 0 when the extra is missing.
        final int skinId = intent.getIntExtra("skinId", 0);
        url = intent.getStringExtra("gameUrl");

        final MyDataBse database = MyDataBse.getInstance(this);
        // Only a count of exactly 1 switches to the active icon; otherwise the layout's default
        // icon_favorite_addon stays.
        if (database.favDao().countById(skinId) == 1) {
            binding.favoriteIcon.setImageResource(R.drawable.icon_favorite_addon_active);
        }
        binding.favoriteIcon.setOnClickListener(new FavoriteClickListener(this, name, intent.getStringExtra("skinType"),
                intent.getStringExtra("imageUrl"), intent.getBooleanExtra("isActive", false), skinId, database));
        // The number picks the listener's mode: AppTest expects 0 here to finish the activity and
        // 1 on lockedView to open the reward dialog.
        binding.back.setOnClickListener(new RewardDialogClickListener(this, 0));
        binding.lockedView.setOnClickListener(new RewardDialogClickListener(this, 1));
        binding.downloadView.setOnClickListener(new ProgressDialogClickListener(this, 0));
        binding.doneView.setOnClickListener(new NavClickListener(this, 0));

        loadRewardedAd();
        maxRewardedAd = MaxRewardedAd.getInstance(AdManager.ads.maxReward, this);
        maxRewardedAd.loadAd();
        IronSource.loadRewardedVideo();

        final AdView adView = new AdView(this);
        adView.setAdUnitId(AdManager.ads.admobBanner);
        adView.setAdListener(new AdmobBannerListener(binding.getRoot()));
        binding.AdmobNative.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Can be called again after an ad is used, so the callback replaces rewardedAd; a failed load
     * leaves the old value.
     */
    public void loadRewardedAd() {
        RewardedAd.load(this, AdManager.ads.admobReward, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
            }
        });
    }
}
