// Stand-in for Google Mobile Ads' ad listener, which no registry here serves.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** Called on the main thread when a banner's load has finished. */
    public void onAdLoaded() {
    }
}
