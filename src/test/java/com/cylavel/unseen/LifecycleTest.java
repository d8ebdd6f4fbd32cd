/*
 * Drives one SelectorActivity through start, pause, stop and resume, checking the
 * ProcessLifecycleOwner state at each step and the log lines the app writes under given tags.
 */
package com.cylavel.unseen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The process lifecycle reaches MyApplication: start preloads the app-open ad, and a return to the
 * foreground after a pause shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {

    @Test
    public void processStartPauseAndResumeReachMyApplication() throws Exception {
        // Called before any activity is built, so whatever it prepares is in place when the
        // application reacts to the first start.
        AppStartTest.installProviders();
        ActivityController<SelectorActivity> screen = Robolectric.buildActivity(SelectorActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertEquals(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        assertTrue(logged("Messenger", "onAdLoaded: "));

        screen.pause().stop();
        // ProcessLifecycleOwner reports a stop only after a short delay once the last activity
        // stops. The looper is therefore advanced by a second before CREATED is expected.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        screen.start().resume();
        ShadowLooper.idleMainLooper();
        assertTrue(logged("AppOpenAdManager", "Will show ad."));
    }

    static boolean logged(String tag, String message) {
        // Uses equals, not contains, so a logged message with extra text around it does not count.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(message));
    }
}
