package com.appnext.banners;

/** Stand-in for the Appnext SDK's banner sizes. */
public enum BannerSize {
    /**
     * Only BANNER exists here; the real enum also has larger sizes.
     */
    BANNER
}
