/*
 * Frame layout that inflates an Appnext banner and keeps it loading. Every constructor runs init,
 * which sets the banner's size and placement. loadNextAd then shows the banner, requests an ad and
 * hides the view on error. Loads start when the view is attached, when it is hinted visible with a
 * network up, or when a caller invokes reload.
 */
package com.jalrilio.views;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.appnext.core.AppnextError;
import com.jalrilio.AdContainer;
import com.jalrilio.R;

public class AppNextBanner extends FrameLayout {
    public AppNextBanner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public AppNextBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public AppNextBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AppNextBanner(Context context) {
        super(context);
        init();
    }

    /**
     * Looks up the banner by id and checks its type, so a layout without a BannerView at ad_banner
     * is skipped without error.
     */
    private void init() {
        inflate(getContext(), R.layout.layout_ad, this);
        View view = findViewById(R.id.ad_banner);
        if (view != null && view instanceof BannerView) {
            BannerView bannerView = (BannerView) view;
            bannerView.setBannerSize(BannerSize.BANNER);
            bannerView.setPlacementId(AdContainer.APPNEXT_PLACENTMENT);
        }

    }

    public void loadNextAd() {
        View view = findViewById(R.id.ad_banner);
        if (view != null && view instanceof BannerView) {
            final BannerView banner = (BannerView) view;
            // Made visible again on each load, since an earlier error leaves it GONE.
            banner.setVisibility(VISIBLE);
            BannerAdRequest request = new BannerAdRequest();
            banner.loadAd(request);
            banner.setBannerListener(new BannerListener() {
                @Override
                public void onError(AppnextError appnextError) {
                    super.onError(appnextError);
                    banner.setVisibility(GONE);
                }
            });
        }
    }

    public void reload() {
        // Does nothing when offline, leaving the current banner state as it is.
        if (isNetworkAvailable(getContext())) loadNextAd();
    }

    @Override
    protected void onDisplayHint(int hint) {
        super.onDisplayHint(hint);
        Log.e("onDisplayHint", "" + hint);
        // The edit-mode check keeps the layout editor preview from requesting ads.
        if (hint == VISIBLE && isNetworkAvailable(getContext()) && !isInEditMode()) {
            loadNextAd();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Unlike onDisplayHint and reload, this load does not check for a network first.
        if (!isInEditMode()) loadNextAd();
    }
    /**
     * Returns true as soon as any network reports CONNECTED. A null context gives false.
     */
    public static boolean isNetworkAvailable(final Context context) {
        if (context == null) return false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // From API 21 it walks getAllNetworks and asks each one for its NetworkInfo, skipping
        // nulls. Older releases read the array from the deprecated getAllNetworkInfo, which may be
        // null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Network[] networks = connectivityManager.getAllNetworks();
            NetworkInfo networkInfo;
            for (Network network : networks) {
                networkInfo = connectivityManager.getNetworkInfo(network);
                if (networkInfo != null && networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                    return true;
                }
            }
        } else {
            if (connectivityManager != null) {
                //noinspection deprecation
                NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
                if (networkInfos != null)
                    for (NetworkInfo networkInfo : networkInfos) {
                        if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
            }
        }
        return false;
    }

}
