/*
 * Gives the AdMob SDK one shared, stateless callback for its initialization-complete event, which
 * is received and ignored.
 */
package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdMobInitListener implements OnInitializationCompleteListener {
    /**
     * Shared instance; the class holds no state, so one object can serve every initialization
     * call.
     */
    public static final AdMobInitListener INSTANCE = new AdMobInitListener();

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        // Nothing to do once the SDK is ready
    }
}
