// Stand-in for AppLovin MAX, an ad service: a plain label.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.TextView;

public class MaxNativeAdView extends TextView {
    public MaxNativeAdView(Context context) {
        super(context);
        setText("Ad");
    }
}
