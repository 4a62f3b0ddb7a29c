/*
 * Runs the activities under Robolectric with the ad SDK classes from stubs, which fill each load
 * and play each shown ad. It clicks views and checks toasts, dialogs, icons and started intents
 * for the splash, native ads, the banner, favorites, the reward dialog, unlocking and the
 * download. Each test resets AdManager.ads and the static interstitials, because these statics
 * outlive a test. Tests that wait on the app's timers use Launcher.runUntil, which sleeps in real
 * time. Each FeedDetails test opens its own skinId, so no test relies on favorites that another
 * test saved.
 */
package com.robloxskins.robloxskinsmaster;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.robloxskins.robloxskinsmaster.Activities.FeedDetails;
import com.robloxskins.robloxskinsmaster.Activities.FragmentHolder;
import com.robloxskins.robloxskinsmaster.Activities.GuideDetails;
import com.robloxskins.robloxskinsmaster.Activities.MainActivity;
import com.robloxskins.robloxskinsmaster.Api.AdManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * Each feature of the app, through the activities as the host starts them.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The download test checks that the opened intent carries exactly this data.
     */
    private static final String GAME_URL = "https://example.com/game";

    @Before
    public void loadSettings() {
        // A new instance undoes the last test's field changes; AdManager.load would keep the old
        // instance.
        AdManager.ads = new AdManager(RuntimeEnvironment.getApplication());
        // Cleared so each splash test sees only an interstitial that its own splash loaded.
        MainActivity.admobInterstitialAd = null;
        MainActivity.maxInterstitialAd = null;
    }

    /** The splash fills up, shows the network's interstitial, so using it up, and opens FragmentHolder. */
    private void splashThrough(String network, BooleanSupplier interstitialReady) throws Exception {
        // Set before the splash starts, so its progress task picks this network.
        AdManager.ads.splashInterstitial = network;
        final MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // AppTest expects the load to have filled during setup, before the bar fills.
        assertTrue(interstitialReady.getAsBoolean());
        // Waits in real time, up to 10 seconds, for the 30 ms timer to fill the bar and the splash
        // to finish.
        Launcher.runUntil(splash::isFinishing);
        assertEquals(100, splash.binding.progressBar.getProgress());
        // False here proves the ad was shown and used up, not skipped.
        assertFalse(interstitialReady.getAsBoolean());
        assertEquals(FragmentHolder.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashThroughAdmob() throws Exception {
        splashThrough("admob", () -> MainActivity.admobInterstitialAd != null);
    }

    @Test
    public void splashThroughMaxThatAppLovinStartUpLoads() throws Exception {
        // The lambda throws if AppLovin's start-up callback never created the field.
        splashThrough("max", () -> MainActivity.maxInterstitialAd.isReady());
    }

    @Test
    public void splashThroughIron() throws Exception {
        splashThrough("iron", IronSource::isInterstitialReady);
    }

    @Test
    public void offlineRetryRestartsSplash() {
        // A null active network sends MainActivity into its offline branch.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        final MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, splash.binding.progressBar.getVisibility());
        splash.binding.retry.performClick();
        // Retry finishes this splash and starts a new MainActivity, so the network check runs
        // again.
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    private static View nativeAd(String network) {
        AdManager.ads.nativeAds = network;
        final FragmentHolder holder = Robolectric.buildActivity(FragmentHolder.class).setup().get();
        // Idling runs the loaders' posted callbacks, which add the ad view to the frame.
        shadowOf(getMainLooper()).idle();
        // Null if the network name matched neither case in FragmentHolder.
        return ((FrameLayout) holder.findViewById(R.id.AdmobNative)).getChildAt(0);
    }

    @Test
    public void admobNativeAd() {
        final NativeAdView ad = (NativeAdView) nativeAd("admob");
        assertEquals("Ad", ((TextView) ad.getHeadlineView()).getText().toString());
        // AppTest expects the body view to be hidden with INVISIBLE, not removed with GONE.
        assertEquals(View.INVISIBLE, ad.getBodyView().getVisibility());
    }

    @Test
    public void maxNativeAd() {
        assertTrue(nativeAd("max") instanceof MaxNativeAdView);
    }

    private static FeedDetails open(int skinId) {
        // Only skinId and gameUrl are set; the other extras read as null or false, and FeedDetails
        // passes them on to FavoriteClickListener.
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedDetails.class)
                .putExtra("skinId", skinId).putExtra("gameUrl", GAME_URL);
        return Robolectric.buildActivity(FeedDetails.class, intent).setup().get();
    }

    private static int favoriteIcon(FeedDetails details) {
        // Compares the resource id each drawable was made from, because drawable objects cannot be
        // compared by value.
        return shadowOf(details.binding.favoriteIcon.getDrawable()).getCreatedFromResId();
    }

    private static Dialog openRewardDialog(FeedDetails details) {
        details.binding.lockedView.performClick();
        // Returns the newest dialog, so a second call returns the second dialog shown.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void bannerRevealsItsFrame() {
        final FeedDetails details = open(1);
        // Idling delivers the banner's load callback, after which AdmobBannerListener is expected
        // to show the frame.
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, details.binding.AdmobNative.getVisibility());
    }

    @Test
    public void detailsShowFavoriteStateAndBothBackControlsFinish() {
        final FeedDetails details = open(2);
        assertEquals(R.drawable.icon_favorite_addon, favoriteIcon(details));
        details.binding.back.performClick();
        assertTrue(details.isFinishing());
        final Activity guide = Robolectric.buildActivity(GuideDetails.class).setup().get();
        guide.findViewById(R.id.back).performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void favoriteIsAddedKeptAndRemoved() {
        open(3).binding.favoriteIcon.performClick();
        assertEquals("Added To Favorites", ShadowToast.getTextOfLatestToast());
        // Each new FeedDetails queries the database again, so its icon reflects a click made in an
        // earlier instance.
        final FeedDetails again = open(3);
        assertEquals(R.drawable.icon_favorite_addon_active, favoriteIcon(again));
        again.binding.favoriteIcon.performClick();
        assertEquals("Removed From Favorites", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.icon_favorite_addon, favoriteIcon(open(3)));
    }

    @Test
    public void rewardDialogCloses() {
        final Dialog dialog = openRewardDialog(open(4));
        dialog.findViewById(R.id.Close).performClick();
        assertFalse(dialog.isShowing());
    }

    /** A watched ad unlocks the download; a second tap finds it used up, asks to try again and loads another. */
    private static void unlockThrough(String network, FeedDetails details, BooleanSupplier adReady) {
        // Set before the taps, since the choice of network is read when WatchAd is clicked.
        AdManager.ads.priorityReward = network;
        openRewardDialog(details).findViewById(R.id.WatchAd).performClick();
        openRewardDialog(details).findViewById(R.id.WatchAd).performClick();
        // Idling runs the posted show and reward callbacks before the views are checked.
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, details.binding.lockedView.getVisibility());
        assertEquals(View.VISIBLE, details.binding.downloadView.getVisibility());
        assertTrue(ShadowToast.showedToast("Skin Unlocked"));
        assertTrue(ShadowToast.showedToast("Please Try Again"));
        assertTrue(adReady.getAsBoolean());
    }

    @Test
    public void unlockThroughAdmob() {
        final FeedDetails details = open(5);
        // Clearing the ad and tapping once makes the activity load one; that ad becomes first, and
        // unlockThrough then requires a different ad after it is used.
        details.rewardedAd = null;
        openRewardDialog(details).findViewById(R.id.WatchAd).performClick();
        shadowOf(getMainLooper()).idle();
        final RewardedAd first = details.rewardedAd;
        unlockThrough("admob", details, () -> details.rewardedAd != first);
    }

    @Test
    public void unlockThroughMax() {
        final FeedDetails details = open(6);
        // Ready again means the used ad was loaded again.
        unlockThrough("max", details, () -> details.maxRewardedAd.isReady());
    }

    @Test
    public void unlockThroughIron() {
        unlockThrough("iron", open(7), IronSource::isRewardedVideoAvailable);
    }

    @Test
    public void downloadRunsToDoneThenOpensGame() throws Exception {
        final FeedDetails details = open(8);
        details.binding.downloadView.performClick();
        // The download runs on real-time timers, so runUntil waits until doneView appears.
        Launcher.runUntil(() -> details.binding.doneView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, details.binding.progressView.getVisibility());
        details.binding.doneView.performClick();
        final Intent open = shadowOf(details).getNextStartedActivity();
        // ACTION_VIEW with the game URL hands the link to whatever app handles it.
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(GAME_URL, open.getDataString());
    }
}
