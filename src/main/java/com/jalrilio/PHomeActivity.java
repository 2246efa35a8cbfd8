/*
 * Builds the home screen from activity_home, sets up AdContainer, and gives both buttons one
 * shared click listener; each click first calls AdContainer.shouldShowAd and then starts the
 * intent the subclass returns for that button.
 */
package com.jalrilio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/** The home screen: opens the passcode and wallpaper screens that the subclass names. */
public abstract class PHomeActivity extends Activity {

    protected abstract Intent getSecureIntent();

    protected abstract Intent getWallpaperIntent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        AdContainer.init(this);
        View.OnClickListener open = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdContainer.shouldShowAd(PHomeActivity.this);
                // Any clicked view other than R.id.secure gets the wallpaper intent, so the
                // listener relies on being set only on these two buttons.
                startActivity(v.getId() == R.id.secure ? getSecureIntent() : getWallpaperIntent());
            }
        };
        findViewById(R.id.secure).setOnClickListener(open);
        findViewById(R.id.wallpaper).setOnClickListener(open);
    }
}
