/*
 * Shows the home screen and fills its AdmobNative frame with one native ad from the network that
 * AdManager.ads.nativeAds names: AdMob through AdLoader, or AppLovin MAX through
 * MaxNativeAdLoader. Any other value loads nothing and leaves the frame empty.
 */
package com.robloxskins.robloxskinsmaster.Activities;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.robloxskins.robloxskinsmaster.Api.AdManager;
import com.robloxskins.robloxskinsmaster.R;

import app.listeners.AdmobNativeLoadedListener;
import app.listeners.AppLovinNativeListener;

public class FragmentHolder extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdManager.load(this);
        setContentView(R.layout.activity_fragment_holder);
        final FrameLayout frame = findViewById(R.id.AdmobNative);
        // Only exact lowercase "admob" or "max" match; AppTest expects the loaded ad view to
        // become the frame's first child.
        switch (AdManager.ads.nativeAds) {
            case "admob":
                new AdLoader.Builder(this, AdManager.ads.admobNative)
                        .forNativeAd(new AdmobNativeLoadedListener(this, frame))
                        .build().loadAd(new AdRequest.Builder().build());
                break;
            case "max":
                final MaxNativeAdLoader loader = new MaxNativeAdLoader(AdManager.ads.maxNative, this);
                loader.setNativeAdListener(new AppLovinNativeListener(frame));
                loader.loadAd();
                break;
        }
    }
}
