/*
 * Timer task that drives the splash progress in MainActivity. On each tick, on the UI thread, it
 * raises the progress counter and bar by one. At 100 it cancels its timer and opens FragmentHolder
 * through the launcher for the interstitial network named by
 * AdManager.ads.getSplashInterstitial().
 */
package app.listeners;

import android.content.Intent;

import com.robloxskins.robloxskinsmaster.Activities.FragmentHolder;
import com.robloxskins.robloxskinsmaster.Activities.MainActivity;
import com.robloxskins.robloxskinsmaster.Api.AdManager;

import java.util.Timer;
import java.util.TimerTask;

public class SplashProgressTask extends TimerTask {
    public final MainActivity activity;
    public final Timer timer;

    public SplashProgressTask(MainActivity activity, Timer timer) {
        this.activity = activity;
        this.timer = timer;

    }

    @Override
    public void run() {
        // Timer ticks run off the main thread, so the counter and views are updated on the UI
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.progress++;
                activity.binding.progressBar.setProgress(activity.progress);

                if (activity.progress == 100) {
                    // Cancel first so that no later tick can raise the counter or launch
                    // FragmentHolder a second time.
                    timer.cancel();
                    final Intent intent = new Intent(activity, FragmentHolder.class);
                    // Suppresses the transition animation when FragmentHolder starts.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    // Only admob, max and iron are handled; any other value leaves the splash
                    // screen shown, with the timer already cancelled.
                    switch (AdManager.ads.getSplashInterstitial()) {
                        case "admob":
                            MainActivity.startWithAdmob(activity, intent);
                            break;
                        case "max":
                            MainActivity.startWithMax(activity, intent);
                            break;
                        case "iron":
                            MainActivity.startWithIron(activity, intent);
                            break;

                    }
                }
            }
        });
    }
}
