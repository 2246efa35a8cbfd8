/*
 * Runs Robolectric tests against the concrete activities HomeActivity, SecureActivity and
 * WallpaperActivity, and against AdContainer and AppNextBanner. The ad SDK classes under stubs
 * make their effects visible: every ad shown becomes a log line with tag "Ads", and loads and
 * banner requests finish only when idleMainLooper runs the main looper. setUp gives each test a
 * fresh AdContainer and a plain Activity, and the assertions read that activity's PREFS file.
 */
package com.jalrilio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;
import static org.robolectric.util.ReflectionHelpers.callConstructor;
import static org.robolectric.util.ReflectionHelpers.setStaticField;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrilio.skull.locker.lock.screen.HomeActivity;
import com.jalrilio.skull.locker.lock.screen.SecureActivity;
import com.jalrilio.skull.locker.lock.screen.WallpaperActivity;
import com.jalrilio.views.AppNextBanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private Activity activity;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // AdContainer keeps its ads in a static instance: a new one for each test.
        setStaticField(AdContainer.class, "_instance", callConstructor(AdContainer.class));
        activity = Robolectric.setupActivity(Activity.class);
        // Mode 0 is MODE_PRIVATE; opening the same file name gives the same preferences that the
        // activities under test write to.
        prefs = activity.getSharedPreferences(PSecureActivity.PREFS, 0);
    }

    /**
     * Joins the "Ads" log messages in logged order, each followed by "; " to match the expected
     * strings; returns "" when no ad was shown.
     */
    private static String shown() {
        String names = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) names += item.msg + "; ";
        return names;
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        Activity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.secure).performClick();
        // getNextStartedActivity removes each started intent as it is read, so each assertion
        // checks only the intent from the click just before it.
        assertEquals(SecureActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.wallpaper).performClick();
        assertEquals(WallpaperActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void passcodeIsStoredOnlyWhenGiven() {
        Activity secure = Robolectric.setupActivity(SecureActivity.class);
        secure.findViewById(R.id.save).performClick();
        // Saving with the field still empty must store nothing and must set the passcode_needed
        // error.
        assertFalse(prefs.contains(PSecureActivity.PASSCODE));
        EditText passcode = secure.findViewById(R.id.passcode);
        assertEquals(secure.getString(R.string.passcode_needed), passcode.getError().toString());
        passcode.setText("4711");
        secure.findViewById(R.id.save).performClick();
        assertEquals("4711", prefs.getString(PSecureActivity.PASSCODE, null));
        assertTrue(secure.isFinishing());
    }

    /**
     * Each call starts a new WallpaperActivity; the first child of android.R.id.content is the row
     * that onCreate passed to setContentView.
     */
    private static ViewGroup wallpapers() {
        Activity screen = Robolectric.setupActivity(WallpaperActivity.class);
        return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void chosenWallpaperIsStoredAndMarked() {
        wallpapers().getChildAt(2).performClick();
        assertEquals(2, prefs.getInt(PWallpaperActivity.WALLPAPER, -1));
        // A second, new screen shows that the choice is read back from preferences on create, not
        // just marked on the screen that was clicked.
        ViewGroup wallpapers = wallpapers();
        assertEquals(1f, wallpapers.getChildAt(2).getAlpha(), 0);
        assertTrue(wallpapers.getChildAt(0).getAlpha() < 1f);
    }

    @Test
    public void showAdRotatesAndShouldShowAdWaitsFiveCalls() {
        AdContainer.init(activity);
        // Turning the looper lets the loads posted by init finish, so the ads are ready before
        // showAd is called.
        idleMainLooper();
        for (int i = 0; i < 5; i++) {
            AdContainer.showAd(activity);
            idleMainLooper();
        }
        // The five calls show five ads, and Appnext video is expected at both the second and the
        // fourth call.
        assertEquals("StartApp interstitial; Appnext video; Appnext interstitial; Appnext video; "
                + "AppBrain interstitial; ", shown());
        // An ad showed: shouldShowAd counts from nothing again.
        for (int i = 1; i <= 12; i++) {
            AdContainer.shouldShowAd(activity);
            idleMainLooper();
            // With integer division, 5 + i / 6 stays 5 for i = 1 to 5, becomes 6 for i = 6 to 11,
            // and becomes 7 at i = 12, so one more ad shows on every sixth call.
            assertEquals(5 + i / 6, ShadowLog.getLogsForTag("Ads").size());
        }
    }

    @Test
    public void slotWithoutReadyAdFallsThrough() {
        AdContainer.init(activity);
        AdContainer.showAd(activity);
        // Nothing has loaded yet because loads finish only when the looper turns, so this showAd
        // logs no ad.
        assertEquals("", shown());
        idleMainLooper();
        // Each init restarts at slot 1; shown ads are ready again only when the looper turns.
        for (int i = 0; i < 4; i++) {
            AdContainer.init(activity);
            AdContainer.showAd(activity);
        }
        // Four show calls produce only three log lines, so one call found no ready ad.
        assertEquals("StartApp interstitial; Appnext video; AppBrain interstitial; ", shown());
    }

    @Test
    public void bannerHidesOnErrorAndReloadsOnlyOnline() {
        // A null context must count as having no network.
        assertFalse(AppNextBanner.isNetworkAvailable(null));
        ShadowConnectivityManager network = shadowOf(activity.getSystemService(ConnectivityManager.class));
        network.clearAllNetworks();
        network.setActiveNetworkInfo(null);
        AppNextBanner banner = new AppNextBanner(activity);
        activity.setContentView(banner);
        idleMainLooper();
        TextView ad = banner.findViewById(R.id.ad_banner);
        // With no active network, the first load ends in onError once the looper turns, and that
        // error must hide the ad view.
        assertEquals(View.GONE, ad.getVisibility());
        banner.reload();
        assertEquals(View.GONE, ad.getVisibility());
        // reset brings back Robolectric's default connected network, so the next load fills the
        // view with "Ad" after the looper turns.
        ShadowConnectivityManager.reset();
        banner.reload();
        idleMainLooper();
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals("Ad", ad.getText().toString());
    }
}
