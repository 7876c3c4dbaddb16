/*
 * These Robolectric tests start the Home activity from the package's launcher intent and check its
 * fonts, the banner's "Ad Loaded" log, the quote order and when the interstitial ad is shown on
 * taps and on back. The helpers click the button a given number of times and run queued
 * main-looper tasks, which deliver an interstitial's close callback.
 */
package com.projects.rappz.nothing;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static Intent launcher() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.projects.rappz.nothing");
    }

    private static Home start() {
        return Robolectric.buildActivity(Home.class, launcher()).setup().get();
    }

    /**
     * Returns the quote text after the last click, or the current text when n is 0.
     */
    private static String tap(Home home, int n) {
        for (int i = 0; i < n; i++)
            home.btn.performClick();
        return home.Qtxt.getText().toString();
    }

    /**
     * show() posts onAdClosed to the main looper, so the close callback runs only here.
     */
    private static void closeAd() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsFromTheLauncher() {
        assertEquals(Home.class.getName(), launcher().getComponent().getClassName());
        Home home = start();
        assertNotNull(home.getSupportActionBar());
        assertEquals("Next", home.btn.getText().toString());
        assertEquals("BoldItalic.ttf", shadowOf(home.btn.getTypeface()).getFontDescription().getFamilyName());
        assertEquals("Italic.ttf", shadowOf(home.Qtxt.getTypeface()).getFontDescription().getFamilyName());
        assertEquals("Ad Loaded", ShadowLog.getLogsForTag("LeaderBoard").get(0).msg);
    }

    @Test
    public void tapsShowTheQuotesInOrderAndWrap() {
        Home home = start();
        // Tap k shows q((k-1) % 11 + 1): the 11th tap shows q11 and the 12th wraps to q1.
        for (int i = 0; i < 12; i++)
            assertEquals(home.getString(home.getResources().getIdentifier("q" + (i % 11 + 1), "string",
                    home.getPackageName())), tap(home, 1));
    }

    @Test
    public void sixthAndEleventhTapsShowTheInterstitial() {
        Home home = start();
        tap(home, 6);
        assertFalse(home.mInterstitialAd.isLoaded());
        closeAd();
        assertTrue(home.mInterstitialAd.isLoaded());
        tap(home, 5);
        assertFalse(home.mInterstitialAd.isLoaded());
        closeAd();
        assertTrue(home.mInterstitialAd.isLoaded());
        assertFalse(home.isFinishing());
        // The 17th tap's ad stays open, so none is loaded at the 22nd and 28th tap.
        tap(home, 6);
        // After 17 taps, 12 more make 29, and (29 - 1) % 11 + 1 = 7 gives q7.
        assertEquals(home.getString(R.string.q7), tap(home, 12));
    }

    @Test
    public void backShowsALoadedAdAndLeavesWhenItCloses() {
        Home home = start();
        // A loaded ad is shown instead of finishing, and the activity finishes only when its close
        // callback runs.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        closeAd();
        assertTrue(home.isFinishing());
        // With none loaded, back leaves at once.
        home = start();
        // The sixth tap shows the ad and leaves it open, so no ad is loaded.
        tap(home, 6);
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
