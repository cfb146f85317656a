/*
 * Tests when UnifiedSplashPortraitActivity hands over to AppActivity, using the stub splash-ad
 * SDK. Starting with no network, pressing skip, reaching the 5 s countdown, or pausing and then
 * resuming must all open the game. Pressing back or destroying the splash must not. launch()
 * builds the activity and returns the ad view, and assertOpened checks both the started intent and
 * the finishing flag.
 */
package org.cocos2dx.javascript;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qd.wxhnc.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class UnifiedSplashPortraitActivityTest {
    /**
     * The controller is kept so tests can drive later lifecycle steps such as pause, resume and
     * destroy.
     */
    private ActivityController<UnifiedSplashPortraitActivity> splash;
    private ViewGroup container;

    /**
     * Returns the ad view, which is the first child of the ad container. It is null when no ad was
     * added, as when there is no network.
     */
    private ViewGroup launch() {
        splash = Robolectric.buildActivity(UnifiedSplashPortraitActivity.class).setup();
        container = splash.get().findViewById(R.id.container_splash_ad_view);
        return (ViewGroup) container.getChildAt(0);
    }

    private void assertOpened(boolean opened) {
        // filterEquals gives false for the null intent that getNextStartedActivity returns when
        // nothing was started, so the false case holds then.
        assertEquals(opened, new Intent(splash.get(), AppActivity.class).filterEquals(shadowOf(splash.get()).getNextStartedActivity()));
        // Opening the game must also finish the splash, and a splash that does not open the game
        // must not finish.
        assertEquals(opened, splash.get().isFinishing());
    }

    @Test
    public void launchShowsOneAdAndIgnoresBack() {
        ViewGroup ad = launch();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        assertEquals(splash.get().getString(R.string.app_name), ((TextView) ad.getChildAt(0)).getText().toString());
        // The stub adds the title, then the description, then the skip button. So children 0 and 1
        // show the app name and this text.
        assertEquals("娱乐休闲首选游戏", ((TextView) ad.getChildAt(1)).getText().toString());
        // A back press while the ad shows must neither open the game nor finish the splash.
        splash.get().onBackPressed();
        assertOpened(false);
    }

    @Test
    public void skipOpensGame() {
        // Child 2 is the stub's skip button, which cancels the countdown and then calls onAdSkip.
        launch().getChildAt(2).performClick();
        assertEquals(0, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
        assertOpened(true);
    }

    @Test
    public void timeOverOpensGameFiveSecondsAfterShow() {
        launch();
        // The 5000 ms countdown starts when onAdShow runs. So 4900 ms falls short of it, and the
        // next 100 ms reaches it.
        idleMainLooper(4900, MILLISECONDS);
        assertOpened(false);
        idleMainLooper(100, MILLISECONDS);
        assertEquals(View.GONE, container.getVisibility());
        assertOpened(true);
    }

    @Test
    public void noNetworkOpensGameAtOnce() {
        // With no active network the stub reports failure and adds no view. So launch() returns
        // null and the game opens at once.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertNull(launch());
        assertOpened(true);
    }

    @Test
    public void leavingAndReturningOpensGame() {
        launch();
        // Pausing and then resuming, as when the user leaves the app and comes back, is enough to
        // open the game.
        splash.pause().resume();
        assertOpened(true);
    }

    @Test
    public void destroyedSplashOpensNothingLater() {
        launch();
        // Destroying the splash must drop the countdown. Idling 6000 ms, past the 5000 ms timer,
        // proves that nothing starts later.
        splash.pause().stop().destroy();
        idleMainLooper(6000, MILLISECONDS);
        assertOpened(false);
    }
}
