/*
 * Stand-in for Google's ad SDK, which is not served here. There is no ad service: nothing loads
 * and no ad shows.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
