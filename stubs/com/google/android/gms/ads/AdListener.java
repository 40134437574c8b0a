// Stand-in for Google Mobile Ads' AdListener: the callback an ad calls once it has loaded. No
// ad loads here, so it is never called.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
