/*
 * Puts a loaded AppLovin MAX native ad view into the given frame and records the ad in the static
 * MainActivity.maxNativeAd. Load failures reach only the base listener.
 */
package app.listeners;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.robloxskins.robloxskinsmaster.Activities.MainActivity;

public class AppLovinNativeListener extends MaxNativeAdListener {

    public final FrameLayout layout;

    public AppLovinNativeListener(FrameLayout layout){
        this.layout = layout;
    }
    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
        super.onNativeAdLoadFailed(adUnitId,error);
    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
        // The static field is set on each load, so it names the most recently loaded ad.
        MainActivity.maxNativeAd = ad;
        // Empty the frame so that each load shows one ad view.
        layout.removeAllViews();
        layout.addView(nativeAdView);
    }
}
