/*
 * Shows the AdMob container inside a given view once a banner ad finishes loading. Load failures
 * go only to the base listener.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.robloxskins.robloxskinsmaster.R;

public class AdmobBannerListener extends AdListener {

    public final View view;

    public AdmobBannerListener(View view){
        this.view = view;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
    }

    @Override
    public void onAdLoaded() {
        // Looks up the container by id when the ad loads, so the view passed in must contain
        // R.id.AdmobNative.
        view.findViewById(R.id.AdmobNative).setVisibility(View.VISIBLE);

        super.onAdLoaded();
    }

}
