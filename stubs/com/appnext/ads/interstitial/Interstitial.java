package com.appnext.ads.interstitial;

import android.content.Context;

import com.standin.StandInAd;

/** Stand-in for the Appnext SDK's interstitial. */
public class Interstitial extends StandInAd {
    /**
     * Ignores the placement id, which the real SDK uses to request ads.
     */
    public Interstitial(Context context, String placementId) {
        super("Appnext interstitial");
    }
}
