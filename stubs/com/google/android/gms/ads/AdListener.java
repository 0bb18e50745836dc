/*
 * Stand-in for Google's ad SDK, which is not served here. There is no ad service: nothing loads
 * and no ad shows.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
