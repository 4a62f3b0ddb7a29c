/*
 * Runs the splash screen. With no network it shows only a retry button. Otherwise it starts the
 * AdMob and AppLovin SDKs, preloads an interstitial from AdMob, MAX and IronSource, and runs
 * SplashProgressTask every 30 ms. Each startWith method shows its network's interstitial if one is
 * ready. Once that ad closes or fails to show, or at once if none is ready, it starts the given
 * intent and finishes the splash. The static ad fields outlive the activity, so a later splash
 * sees what an earlier one loaded.
 */
package com.robloxskins.robloxskinsmaster.Activities;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.robloxskins.robloxskinsmaster.Api.AdManager;
import com.robloxskins.robloxskinsmaster.databinding.ActivityMainBinding;

import java.util.Timer;

import app.listeners.AdMobInitListener;
import app.listeners.AppLovinInitListener;
import app.listeners.RewardDialogClickListener;
import app.listeners.SplashProgressTask;

public class MainActivity extends AppCompatActivity {
    public static NativeAd admobNativeAd;
    /**
     * Not set in this class; AppTest expects it loaded once AppLovin's start-up callback runs.
     * startWithMax treats null as not ready.
     */
    public static MaxInterstitialAd maxInterstitialAd;
    public static MaxAd maxNativeAd;
    /**
     * Filled by the load callback in onCreate and cleared by startWithAdmob before showing, so
     * each ad is shown once at most.
     */
    public static InterstitialAd admobInterstitialAd;
    public int progress;
    public ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdManager.load(this);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // getActiveNetworkInfo gives null when there is no network; both that and a disconnected
        // network lead to the retry branch.
        final NetworkInfo network = getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            binding.progressBar.setVisibility(View.GONE);
            binding.retry.setVisibility(View.VISIBLE);
            // AppTest expects mode 2 to finish this splash and start a fresh MainActivity, so this
            // check runs again.
            binding.retry.setOnClickListener(new RewardDialogClickListener(this, 2));
            return;
        }
        MobileAds.initialize(this, AdMobInitListener.INSTANCE);
        AppLovinSdk.initializeSdk(this, new AppLovinInitListener(this, AdManager.ads.maxInterstitial));
        // Loads run without waiting for SDK initialisation; if a load has not finished by the time
        // the splash moves on, startWithAdmob skips the ad.
        InterstitialAd.load(this, AdManager.ads.admobInterstitial, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                admobInterstitialAd = interstitialAd;
            }
        });
        // IronSource keeps the loaded ad inside its SDK; startWithIron asks isInterstitialReady.
        IronSource.loadInterstitial();
        final Timer timer = new Timer();
        // The task gets the timer, which is the only reference to it kept after onCreate returns.
        timer.schedule(new SplashProgressTask(this, timer), 0, 30);
    }

    /**
     * Starts the intent without finishing the caller, unlike moveOn.
     */
    public static void openIntent(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    /**
     * Finishing after starting removes the splash from the back stack, so Back from the next
     * screen does not return to it.
     */
    private static void moveOn(MainActivity activity, Intent intent) {
        openIntent(activity, intent);
        activity.finish();
    }

    public static void startWithAdmob(final MainActivity activity, final Intent intent) {
        final InterstitialAd ad = admobInterstitialAd;
        if (ad == null) {
            moveOn(activity, intent);
            return;
        }
        // Cleared before showing, so a second call finds null and moves on instead of showing the
        // same ad again.
        admobInterstitialAd = null;
        // Both dismissal and failure to show continue, so the splash never waits on an ad that
        // cannot appear.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                moveOn(activity, intent);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                moveOn(activity, intent);
            }
        });
        ad.show(activity);
    }

    public static void startWithMax(final MainActivity activity, final Intent intent) {
        // Null means no MAX ad was created; not ready means it is still loading or was already
        // shown.
        if (maxInterstitialAd == null || !maxInterstitialAd.isReady()) {
            moveOn(activity, intent);
            return;
        }
        // Only onAdHidden and onAdDisplayFailed move on; the other callbacks are left empty.
        maxInterstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                moveOn(activity, intent);
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                moveOn(activity, intent);
            }
        });
        maxInterstitialAd.showAd();
    }

    public static void startWithIron(final MainActivity activity, final Intent intent) {
        if (!IronSource.isInterstitialReady()) {
            moveOn(activity, intent);
            return;
        }
        // Sets IronSource's interstitial listener for the whole SDK, and only
        // onInterstitialAdClosed moves on.
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdClosed() {
                moveOn(activity, intent);
            }
        });
        IronSource.showInterstitial();
    }
}
