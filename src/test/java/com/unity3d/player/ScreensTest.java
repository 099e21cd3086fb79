/*
 * Drives each screen under Robolectric and checks the navigation it records. The splash opens
 * MainActivity after its delay, and MainActivity's buttons open their screens. Each web screen
 * loads its page with JavaScript on, or, with no active network, shows toasts and returns to
 * MainActivity. Back steps through WebView history. WEB_SCREENS lets one loop check all four web
 * screens in the same way.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    // Each web screen, the id of its WebView and the page it loads.
    static final Object[][] WEB_SCREENS = {
            {Home.class, R.id.webview_home, "https://www.dealsite.example/app/game"},
            {Game.class, R.id.gwebview, "https://www.dealsite.example/app/game"},
            {Offer.class, R.id.owebview, "https://www.dealsite.example/app/offer"},
            {Search.class, R.id.swebview, "https://www.dealsite.example/app/home"},
    };

    /**
     * setup() runs create, start and resume, so anything a screen does on opening has already
     * happened when this returns.
     */
    static Activity start(Object screen) {
        return Robolectric.buildActivity(((Class<?>) screen).asSubclass(Activity.class)).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees only starts made
     * since the last call; if nothing was started, this throws.
     */
    static String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashOpensMainActivityAfter200ms() {
        Activity splash = start(Splash_screen.class);
        // Nothing is started before the looper advances, which shows the start is delayed and not
        // immediate.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(MainActivity.class.getName(), nextStarted(splash));
    }

    @Test
    public void mainButtonsOpenTheirScreens() {
        Activity main = start(MainActivity.class);
        int[] buttons = {R.id.home, R.id.game, R.id.offer, R.id.search, R.id.notifications};
        Class<?>[] screens = {Home.class, Game.class, Offer.class, Search.class, Saved_Notification.class};
        for (int i = 0; i < buttons.length; i++) {
            // Each click starts exactly one activity, and nextStarted takes it off the list, so
            // each turn of the loop checks only its own button.
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted(main));
        }
    }

    @Test
    public void webScreensLoadTheirPageOnline() {
        for (Object[] screen : WEB_SCREENS) {
            WebView web = start(screen[0]).findViewById((Integer) screen[1]);
            assertEquals(screen[2], shadowOf(web).getLastLoadedUrl());
            assertTrue(web.getSettings().getJavaScriptEnabled());
        }
    }

    @Test
    public void webScreensToastAndReturnToMainOffline() {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, checkInternetConnection returns false for every screen
        // started after this line.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        for (Object[] screen : WEB_SCREENS) {
            // The toast count is shared across the whole test, so it is reset before each screen
            // to make the count of 2 belong to that screen alone.
            ShadowToast.reset();
            Activity activity = start(screen[0]);
            assertEquals(2, ShadowToast.shownToastCount());
            assertEquals("Plz check your internet connection.!", ShadowToast.getTextOfLatestToast());
            assertEquals(MainActivity.class.getName(), nextStarted(activity));
            // A null last URL shows the page was never loaded while offline.
            assertNull(shadowOf((WebView) activity.findViewById((Integer) screen[1])).getLastLoadedUrl());
        }
    }

    @Test
    public void backWalksTheWebViewHistory() {
        for (Object[] screen : WEB_SCREENS) {
            Activity activity = start(screen[0]);
            WebView web = activity.findViewById((Integer) screen[1]);
            // Once the WebView reports history, back must be consumed by the screen, so onKeyDown
            // returns true and goBack runs exactly once instead of the activity closing.
            shadowOf(web).setCanGoBack(true);
            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            assertEquals(1, shadowOf(web).getGoBackInvocations());
        }
    }
}
