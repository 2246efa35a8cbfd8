/*
 * Uses PWallpaperActivity unchanged, as a class in this package.
 */
package com.jalrilio.skull.locker.lock.screen;

import com.jalrilio.PWallpaperActivity;

public class WallpaperActivity extends PWallpaperActivity {
}
