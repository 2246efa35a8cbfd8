package com.appnext.banners;

import com.appnext.core.AppnextError;

/** Stand-in for the Appnext banner listener. */
public class BannerListener {
    public void onError(AppnextError error) {
    }
}
