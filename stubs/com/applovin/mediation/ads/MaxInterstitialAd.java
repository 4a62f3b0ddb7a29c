// Stand-in for AppLovin MAX, an ad service: a load fills at once; a shown ad is used up.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    final MaxAd ad = new MaxAd() {
    };
    MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener adListener) {
        listener = adListener;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Every load fills and never calls onAdLoaded, unlike the real SDK, which reports onAdLoaded
     * or onAdLoadFailed.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> ready = true);
    }

    public void showAd() {
        final boolean wasReady = ready;
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!wasReady) {
                listener.onAdDisplayFailed(ad, new MaxError() {
                });
                return;
            }
            listener.onAdDisplayed(ad);
            play();
            listener.onAdHidden(ad);
        });
    }

    void play() {
    }
}
