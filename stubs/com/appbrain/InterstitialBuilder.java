package com.appbrain;

import android.content.Context;

import com.standin.StandInAd;

/** Stand-in for the AppBrain interstitial: a show runs the done callback. */
public class InterstitialBuilder extends StandInAd {
    private Runnable onDone;

    private InterstitialBuilder() {
        super("AppBrain interstitial");
    }

    public static InterstitialBuilder create() {
        return new InterstitialBuilder();
    }

    public InterstitialBuilder setAdId(AdId adId) {
        return this;
    }

    public InterstitialBuilder setOnDoneCallback(Runnable onDone) {
        this.onDone = onDone;
        return this;
    }

    public InterstitialBuilder preload(Context context) {
        loadAd();
        return this;
    }

    /**
     * Runs onDone at once, whereas the real SDK displays the interstitial and calls onDone when it
     * is dismissed.
     */
    public boolean show(Context context) {
        if (!showAd()) return false;
        if (onDone != null) onDone.run();
        return true;
    }
}
