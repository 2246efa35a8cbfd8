package com.standin;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** Base of the ad SDK stand-ins: a load is ready next looper turn; a show logs the ad (tag "Ads"). */
public class StandInAd {
    private final String name;
    private boolean loaded;

    public StandInAd(String name) {
        this.name = name;
    }

    public void loadAd() {
        post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean showAd() {
        if (!loaded) return false;
        loaded = false;
        Log.i("Ads", name);
        return true;
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
