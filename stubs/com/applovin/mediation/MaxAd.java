// Stand-in for AppLovin MAX, an ad service.
package com.applovin.mediation;

public interface MaxAd {
}
