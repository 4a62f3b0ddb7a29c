/*
 * Holds the ad settings read from string resources in one static instance, ads, which each screen
 * creates through load before reading it. The fields hold ad unit ids and the network names chosen
 * for the splash interstitial, rewards and native ads. Screens read them directly or through the
 * getters. The fields are public and can be changed, so AppTest replaces the instance and
 * overwrites single fields in each test.
 */
package com.robloxskins.robloxskinsmaster.Api;

import android.content.Context;

import com.robloxskins.robloxskinsmaster.R;

/**
 * Ad settings from res/values/ads.xml, loaded by each screen that reads them.
 */
public class AdManager {
    /**
     * Null until the first load; a screen that reads it before calling load gets a
     * NullPointerException.
     */
    public static AdManager ads;

    public String splashInterstitial, priorityReward, ironReward, nativeAds;
    public String admobInterstitial, admobNative, admobBanner, admobReward;
    public String maxInterstitial, maxNative, maxReward;

    public AdManager(Context context) {
        splashInterstitial = context.getString(R.string.splash_interstitial);
        priorityReward = context.getString(R.string.priority_reward);
        ironReward = context.getString(R.string.iron_reward);
        nativeAds = context.getString(R.string.native_ads);
        admobInterstitial = context.getString(R.string.admob_interstitial);
        admobNative = context.getString(R.string.admob_native);
        admobBanner = context.getString(R.string.admob_banner);
        admobReward = context.getString(R.string.admob_reward);
        maxInterstitial = context.getString(R.string.max_interstitial);
        maxNative = context.getString(R.string.max_native);
        maxReward = context.getString(R.string.max_reward);
    }

    /**
     * Only the first call reads resources; later calls keep the existing instance, whatever
     * context they pass.
     */
    public static void load(Context context) {
        if (ads == null) {
            ads = new AdManager(context);
        }
    }

    public String getPriorityReward() {
        return priorityReward;
    }

    public String getIronReward() {
        return ironReward;
    }

    public String getSplashInterstitial() {
        return splashInterstitial;
    }
}
