// Stand-in for Google Mobile Ads' AdRequest and its Builder: a request that carries nothing,
// since no ad network is reached here.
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
