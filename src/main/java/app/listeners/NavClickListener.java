/*
 * One click listener shared by two screens and chosen by kind. Kind 0 opens the FeedDetails url in
 * an outside app through MainActivity.openIntent. Any other value acts as the back button on a
 * GuideDetails screen.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.robloxskins.robloxskinsmaster.Activities.FeedDetails;
import com.robloxskins.robloxskinsmaster.Activities.GuideDetails;
import com.robloxskins.robloxskinsmaster.Activities.MainActivity;

public final class NavClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; the target must be the matching activity type or the cast
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public NavClickListener(AppCompatActivity act, int kind) {
        this.kind = kind;
        target = act;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                final FeedDetails activity = (FeedDetails) target;
                // The url is read at click time; an ACTION_VIEW intent lets the system pick the
                // app that handles it.
                Uri uri = Uri.parse(activity.url);
                MainActivity.openIntent(activity, new Intent(Intent.ACTION_VIEW, uri));
                break;
            default:
                final GuideDetails guideDetails = (GuideDetails) target;
                guideDetails.onBackPressed();
                break;
        }
    }
}
