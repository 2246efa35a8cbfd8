/*
 * Supplies the base home screen with intents that open this package's SecureActivity and
 * WallpaperActivity screens.
 */
package com.jalrilio.skull.locker.lock.screen;

import android.content.Intent;

import com.jalrilio.PHomeActivity;

public class HomeActivity extends PHomeActivity {

    @Override
    protected Intent getSecureIntent() {
        return new Intent(this, SecureActivity.class);
    }

    @Override
    protected Intent getWallpaperIntent() {
        return new Intent(this, WallpaperActivity.class);
    }
}
