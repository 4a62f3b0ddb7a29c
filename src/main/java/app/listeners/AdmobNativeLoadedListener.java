/*
 * Renders a newly loaded AdMob native ad into the AdmobNative frame of a given container. Each
 * load first destroys the ad held in the static MainActivity.admobNativeAd and then stores the new
 * one there, so that field names one live ad. The method inflates the admobnative layout and
 * registers each child view with the NativeAdView. It fills those views from the ad's assets and
 * hides any view whose asset is null. Last, it binds the ad and swaps the new view into the frame.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.robloxskins.robloxskinsmaster.Activities.MainActivity;
import com.robloxskins.robloxskinsmaster.R;

import java.util.Objects;

public final class AdmobNativeLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;
    public final View container;

    public AdmobNativeLoadedListener(Activity activity, View container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        // Destroy the previous ad before the reference is replaced; otherwise its resources stay
        // held after the static field drops it.
        if (MainActivity.admobNativeAd != null) {
            MainActivity.admobNativeAd.destroy();
        }
        MainActivity.admobNativeAd = nativeAd;
        // Inflated with a null parent, so it has no layout parent until it is added to the frame
        // at the end.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.admobnative, null);
        FrameLayout frameLayout = container.findViewById(R.id.AdmobNative);
        // Registering each asset view tells the SDK which view shows which asset; the getters used
        // below return these same views.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());

        // Media content is required: requireNonNull throws if the ad carries none, which ends the
        // render before anything is added to the frame.
        Objects.requireNonNull(adView.getMediaView()).setMediaContent(Objects.requireNonNull(nativeAd.getMediaContent()));

        // Missing text assets use INVISIBLE, which keeps their space, so the card keeps its shape
        // whether or not the asset exists.
        if (nativeAd.getBody() == null) {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // A missing icon uses GONE instead, so the space for the icon collapses.
        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(adView.getIconView()))
                    .setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        // The rating arrives as a Double; floatValue narrows it for RatingBar.setRating.
        if (nativeAd.getStarRating() == null) {
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) Objects.requireNonNull(adView.getStarRatingView()))
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(adView.getAdvertiserView()))
                    .setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Bind the ad only after every asset view is filled, so the SDK ties the filled views to
        // this ad.
        adView.setNativeAd(nativeAd);
        // Clear the frame first, so a reload replaces the previous ad view instead of adding a
        // second one.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
