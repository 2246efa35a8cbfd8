/*
 * Rotates full-screen ads from three ad libraries behind static methods. init must run first. It
 * creates and preloads each ad once with the application context, and creates the Appnext ads only
 * on API 21 and up. showAds picks a network from a shared static counter. When that network has
 * nothing ready, it falls through to the others, and each ad that is shown is reloaded for the
 * next turn.
 */
package com.jalrilio;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.appbrain.AdId;
import com.appbrain.AppBrain;
import com.appbrain.InterstitialBuilder;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.ads.interstitial.Interstitial;
import com.startapp.sdk.adsbase.StartAppAd;

public class AdContainer {
    public static final String APPNEXT_PLACENTMENT = BuildConfig.APPNEXT_PLACENTMENT;
    public static final String STARTAPPID = BuildConfig.STARTAPPID;



    private InterstitialBuilder interstitialBuilder;
    private StartAppAd startAppAd;
    /**
     * Rotation counter, pre-incremented on each showAds call and read modulo MAX. init resets it
     * to 0.
     */
    private static int index;
    /**
     * Counts calls since the last ad was shown. It is cleared only when showAds reports success.
     */
    private static int showAdIndex;
    public static int MAX = 2;

    private Interstitial interstitial;
    private RewardedVideo rewardedVideo;

    private static AdContainer _instance = new AdContainer();

    private AdContainer() {
    }

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            index = 2;
            MAX = 5;
        }
        showAdIndex = 0;
    }

    private void initApp(final Activity activity) {
        // Repeat calls keep the existing ads, so they are not created or loaded twice.
        if (startAppAd != null) return;
        // The ads outlive the activity, so they hold the app's context.
        final Context app = activity.getApplicationContext();
        startAppAd = new StartAppAd(app);
        startAppAd.loadAd();
        interstitialBuilder = InterstitialBuilder.create()
                .setAdId(AdId.DEFAULT)
                .setOnDoneCallback(new Runnable() {
                    @Override
                    public void run() {
                        // Preloads the next AppBrain interstitial as soon as one is done, so
                        // showAppBrain has one ready.
                        interstitialBuilder.preload(app);
                    }
                })
                .preload(app);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            interstitial = new Interstitial(app, APPNEXT_PLACENTMENT);
            interstitial.loadAd();
            rewardedVideo = new RewardedVideo(app, APPNEXT_PLACENTMENT);
            rewardedVideo.loadAd();
        }
    }


    public static void init(Activity activity) {
        AppBrain.init(activity);
        _instance.initApp(activity);
        index = 0;
    }

    /**
     * With MAX 5, index 1 tries StartApp, 3 tries the Appnext interstitial, and 5 (remainder 0)
     * tries AppBrain alone. Every other remainder, and any failed try, goes to the rewarded video
     * and then AppBrain. Below API 21, MAX is 2 and the Appnext ads are null, so odd counts try
     * StartApp then AppBrain, and even counts try AppBrain.
     */
    private static boolean showAds(Activity context) {
        if (_instance == null) return false;
        if (++index % MAX == 0) return _instance.showAppBrain(context);
        if (index % MAX == 1) {
            if (_instance.showStartApp()) return true;
        }

        if (index % MAX == 3) {
            if (_instance.showInterstitial()) return true;
        }

        if (_instance.showRewardView()) return true;
        return _instance.showAppBrain(context);
    }

    public static void showAd(Activity activity) {
        if (showAds(activity)) showAdIndex = 0;
    }

    public static void shouldShowAd(Activity activity) {
        // Starting from 0, the sixth call triggers showAd. If no ad shows, the count stays above 5
        // and each later call tries again.
        if (++showAdIndex > 5) showAd(activity);
    }

    private boolean showStartApp() {
        if (startAppAd == null) return false;
        if (startAppAd.showAd()) {
            startAppAd.loadAd();
            return true;
        }
        return false;
    }

    private boolean showRewardView() {
        if (rewardedVideo == null) return false;
        if (rewardedVideo.isAdLoaded()) {
            rewardedVideo.showAd();
            rewardedVideo.loadAd();
            return true;
        }
        return false;
    }

    private boolean showInterstitial() {
        if (interstitial == null) return false;
        if (interstitial.isAdLoaded()) {
            interstitial.showAd();
            interstitial.loadAd();
            return true;
        }
        return false;
    }

    private boolean showAppBrain(Activity activity) {
        if (interstitialBuilder != null) {
            return interstitialBuilder.show(activity);
        } else return false;
    }


}
