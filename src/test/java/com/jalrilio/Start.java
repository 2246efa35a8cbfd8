/*
 * Renders the home screen to an image file. The decor view is drawn into an ARGB_8888 bitmap the
 * size of the window, and the bitmap is saved as a PNG. Native graphics mode makes the drawing
 * produce real pixels.
 */
package com.jalrilio;

import android.graphics.Bitmap;
import android.view.View;

import com.jalrilio.skull.locker.lock.screen.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** Starts HomeActivity, the launcher, in Robolectric and draws it to target/home.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        View window = Robolectric.setupActivity(HomeActivity.class).getWindow().getDecorView();
        // The size comes from the layout that setupActivity has already run; a width or height of
        // 0 would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new android.graphics.Canvas(bitmap));
        // The path is relative to the working directory, and target must already exist, or this
        // throws FileNotFoundException.
        FileOutputStream out = new FileOutputStream("target/home.png");
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("target/home.png");
    }
}
