/*
 * Builds the screen in code as one row of image views, one per WALLPAPERS entry, with no layout
 * resource. Clicking an image stores its index under WALLPAPER in PSecureActivity's PREFS file,
 * shows a toast and marks that image. On create, the stored index is marked. mark finds each image
 * by its position in the row, so the row's child order must match WALLPAPERS.
 */
package com.jalrilio;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

/** The wallpaper screen: stores the position of the lock screen's wallpaper. */
public class PWallpaperActivity extends Activity {
    public static final String WALLPAPER = "wallpaper";
    /**
     * The stored value is a position in this array, so reordering or inserting entries changes
     * which image an earlier stored index means.
     */
    private static final int[] WALLPAPERS =
            {R.drawable.wallpaper_1, R.drawable.wallpaper_2, R.drawable.wallpaper_3};

    private LinearLayout wallpapers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final SharedPreferences prefs = getSharedPreferences(PSecureActivity.PREFS, MODE_PRIVATE);
        wallpapers = new LinearLayout(this);
        for (int i = 0; i < WALLPAPERS.length; i++) {
            // The listener captures this final copy, so each image stores its own position rather
            // than the loop's last value.
            final int index = i;
            ImageView wallpaper = new ImageView(this);
            wallpaper.setImageResource(WALLPAPERS[i]);
            wallpaper.setScaleType(ImageView.ScaleType.FIT_XY);
            wallpaper.setPadding(24, 24, 24, 24);
            wallpaper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    prefs.edit().putInt(WALLPAPER, index).apply();
                    Toast.makeText(PWallpaperActivity.this, R.string.wallpaper_saved, Toast.LENGTH_SHORT).show();
                    mark(index);
                }
            });
            // Width 0 with weight 1 gives every image an equal share of the row, and each image is
            // 500 pixels high.
            wallpapers.addView(wallpaper, new LinearLayout.LayoutParams(0, 500, 1));
        }
        setContentView(wallpapers);
        // The first wallpaper is the choice until another is stored.
        mark(prefs.getInt(WALLPAPER, 0));
    }

    private void mark(int chosen) {
        // The chosen one stays bright; the others are dimmed.
        for (int i = 0; i < WALLPAPERS.length; i++) {
            // An index outside the array, for example 5, matches no child, so every image is
            // dimmed.
            wallpapers.getChildAt(i).setAlpha(i == chosen ? 1f : 0.3f);
        }
    }
}
