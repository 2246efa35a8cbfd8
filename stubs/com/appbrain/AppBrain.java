package com.appbrain;

import android.content.Context;

/** Stand-in for the AppBrain SDK. */
public class AppBrain {
    /**
     * This body is empty, whereas the real AppBrain.init initializes the SDK.
     */
    public static void init(Context context) {
    }
}
