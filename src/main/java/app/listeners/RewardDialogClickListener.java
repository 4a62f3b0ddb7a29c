/*
 * Click listener with three actions chosen by kind. Kind 0 acts as the back button on FeedDetails.
 * Kind 1 builds and shows a full-screen reward dialog on FeedDetails, whose close icon dismisses
 * it and whose Watch Ad button goes to RewardAdClickListener. Any other value restarts
 * MainActivity: it finishes the activity and relaunches its own intent with no transition
 * animations.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.robloxskins.robloxskinsmaster.Activities.FeedDetails;
import com.robloxskins.robloxskinsmaster.Activities.MainActivity;
import com.robloxskins.robloxskinsmaster.R;

public final class RewardDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public RewardDialogClickListener(AppCompatActivity act, int kind) {
        this.kind = kind;
        target = act;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                final FeedDetails activity = (FeedDetails) target;
                activity.onBackPressed();
                break;
            case 1:
                final FeedDetails details = (FeedDetails) target;
                final Dialog dialog = new Dialog(details);
                // The title feature must be requested before setContentView, or the platform
                // throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.rewarddialog);
                final Window window = dialog.getWindow();
                // Fills the screen; with the dim flag cleared, the background color is the only
                // tint over the activity.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(details, R.color.transparentwatchad)));

                final Button button = dialog.findViewById(R.id.WatchAd);
                final ImageView imageView = dialog.findViewById(R.id.Close);
                // Kind 1 makes ProgressDialogClickListener dismiss this dialog.
                imageView.setOnClickListener(new ProgressDialogClickListener(dialog, 1));
                // The same dialog is passed on so the Watch Ad handler can dismiss it before it
                // shows the ad.
                button.setOnClickListener(new RewardAdClickListener(details, dialog));
                dialog.show();
                break;
            default:
                final Activity mainActivity = (MainActivity) target;
                mainActivity.finish();
                // Passing 0, 0 after finish and again after startActivity removes both the exit
                // and entry transitions, so the restart shows no animation.
                mainActivity.overridePendingTransition(0, 0);
                mainActivity.startActivity(mainActivity.getIntent());
                mainActivity.overridePendingTransition(0, 0);
                break;
        }
    }
}
