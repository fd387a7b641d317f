// Stand-in for Google Mobile Ads' ad request (play-services-ads: no served version has this API).
// Ads are not rebuilt: a request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
