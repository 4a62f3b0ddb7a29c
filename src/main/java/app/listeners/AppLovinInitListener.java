/*
 * When the AppLovin SDK finishes initializing, this creates an interstitial for the stored ad unit
 * id. It stores the interstitial in the static MainActivity.maxInterstitialAd and starts loading
 * it; the configuration argument is not read.
 */
package app.listeners;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.robloxskins.robloxskinsmaster.Activities.MainActivity;

public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {

    public final MainActivity activity;
    /**
     * Ad unit id given to the interstitial created on initialization.
     */
    public final String adUnitId;

    public AppLovinInitListener(MainActivity activity, String id) {
        this.activity = activity;
        adUnitId = id;
    }

    @Override
    public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
        (MainActivity.maxInterstitialAd = new MaxInterstitialAd(adUnitId, activity)).loadAd();
    }
}
