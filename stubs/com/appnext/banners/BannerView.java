package com.appnext.banners;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.widget.TextView;

import com.appnext.core.AppnextError;
import com.standin.StandInAd;

/** Stand-in for the Appnext banner: a load ends next looper turn, in onError offline, else as an "Ad" box. */
public class BannerView extends TextView {
    private BannerListener listener;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This method and setPlacementId ignore their arguments, whereas the real view uses them to
     * request its ad.
     */
    public void setBannerSize(BannerSize size) {
    }

    public void setPlacementId(String placementId) {
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    /**
     * Fetches nothing: online it shows the text "Ad", and offline it calls onError, whereas the
     * real view loads an ad over the network.
     */
    public void loadAd(BannerAdRequest request) {
        StandInAd.post(new Runnable() {
            @Override
            public void run() {
                NetworkInfo info = ((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE))
                        .getActiveNetworkInfo();
                if (info != null && info.isConnected()) {
                    setText("Ad");
                    setBackgroundColor(0xFFFFD54F);
                } else if (listener != null) {
                    listener.onError(new AppnextError());
                }
            }
        });
    }
}
