package com.robloxskins.robloxskinsmaster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * Starts the app in its host and prints each activity started until the splash moves on.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    /** Runs the main looper while real time passes for the app's timers, 10 seconds at most. */
    static void runUntil(BooleanSupplier done) throws InterruptedException {
        // 400 passes of 25 ms bound the wait to 10 seconds. On timeout it returns quietly, and the
        // caller's checks fail.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            // Sleeping lets Timer threads advance; idle then runs what they posted.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static Activity start(Intent intent) throws ClassNotFoundException {
        System.out.print(intent.getComponent().getShortClassName());
        // The class comes from the intent's component. asSubclass throws ClassCastException for a
        // class that is not an Activity.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        final Context app = RuntimeEnvironment.getApplication();
        // Uses the manifest's launch intent, as a home screen would send it.
        final Activity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        runUntil(splash::isFinishing);
        System.out.print(" -> ");
        start(shadowOf(splash).getNextStartedActivity());
        System.out.println();
    }
}
