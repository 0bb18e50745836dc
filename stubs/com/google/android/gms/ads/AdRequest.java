/*
 * Stand-in for Google's ad SDK, which is not served here. There is no ad service: nothing loads
 * and no ad shows.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
