package com.appnext.ads.fullscreen;

import android.content.Context;

import com.standin.StandInAd;

/** Stand-in for the Appnext SDK's rewarded video. */
public class RewardedVideo extends StandInAd {
    /**
     * Ignores the placement id, which the real SDK uses to request ads.
     */
    public RewardedVideo(Context context, String placementId) {
        super("Appnext video");
    }
}
