package com.startapp.sdk.adsbase;

import android.content.Context;

import com.standin.StandInAd;

/** Stand-in for the StartApp SDK's full-screen ad. */
public class StartAppAd extends StandInAd {
    /**
     * Showing only logs the name here, whereas the real ad opens full screen.
     */
    public StartAppAd(Context context) {
        super("StartApp interstitial");
    }
}
