/*
 * Click listener whose action depends on kind. Kind 0 starts the timed progress in FeedDetails: it
 * swaps the download panel for the progress panel and schedules ProgressTimerTask. Any other value
 * dismisses a Dialog target.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.robloxskins.robloxskinsmaster.Activities.FeedDetails;

import java.util.Timer;

public final class ProgressDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ProgressDialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                final FeedDetails activity = (FeedDetails) target;
                activity.binding.downloadView.setVisibility(View.GONE);
                activity.binding.progressView.setVisibility(View.VISIBLE);
                final Timer timer = new Timer();
                // Runs at once and then every 60 ms. The task adds one per tick and cancels this
                // timer at 100, so a run from zero takes about six seconds.
                timer.schedule(new ProgressTimerTask(activity, timer), 0, 60);
                break;
            default:
                final Dialog dialog = (Dialog) target;
                dialog.dismiss();
                break;
        }
    }

}
