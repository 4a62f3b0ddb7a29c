/*
 * Timer task that raises FeedDetails.progress and its progress bar by one on each tick. At 100 it
 * cancels its own timer and swaps the progress panel for the done panel.
 */
package app.listeners;

import android.view.View;

import com.robloxskins.robloxskinsmaster.Activities.FeedDetails;

import java.util.Timer;
import java.util.TimerTask;

public class ProgressTimerTask extends TimerTask {
    public final FeedDetails details;
    public final Timer timer;
    public ProgressTimerTask(FeedDetails details, Timer timer) {
        this.details = details;
        this.timer = timer;
    }

    @Override
    public void run() {

        // Timer tasks run on a background thread, so the counter and views are updated on the UI
        // thread.
        details.runOnUiThread( new Runnable() {
            @Override
            public void run() {
                details.progress++;
                details.binding.progressBar.setProgress(details.progress);
                // Reached after 100 ticks when the counter starts at zero; cancelling stops any
                // further ticks.
                if (details.progress==100){
                    timer.cancel();
                    details.binding.doneView.setVisibility(View.VISIBLE);
                    details.binding.progressView.setVisibility(View.GONE);
                }
            }
        });
    }
}
