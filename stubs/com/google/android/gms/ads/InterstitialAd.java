/*
 * Stand-in for Google's ad SDK, which is not served here. There is no ad service: nothing loads
 * and no ad shows.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** Never loads, so the listener's onAdLoaded is never called and show() has nothing to show. */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
