/*
 * Finds the activity the launcher would open for package com.qd.wxhnc.vivo and starts it under
 * Robolectric. It then runs six seconds of main-looper time and prints the class of the next
 * activity that activity started.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app as its launcher does: mvn -B test -Dtest=Launch */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void run() throws Exception {
        // Sends android.util.Log output to standard out, so the app's own logs appear in the test
        // run.
        ShadowLog.stream = System.out;
        // This is null when the manifest declares no launcher activity for that package, and then
        // the next line fails.
        Intent start = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.qd.wxhnc.vivo");
        // asSubclass throws if the launcher class is not an Activity, and setup() drives it
        // through create, start and resume.
        Activity splash = Robolectric.buildActivity(Class.forName(start.getComponent().getClassName()).asSubclass(Activity.class), start).setup().get();
        // Runs every task posted within the next six seconds of fake time, such as delayed
        // hand-offs.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        // getNextStartedActivity gives null when nothing was started, and then this line throws.
        System.out.println("Opened: " + shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
