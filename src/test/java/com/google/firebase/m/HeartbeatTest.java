/*
 * Checks the heartbeat classes in this package in two ways. DefaultHeartBeatInfo is obtained
 * through a ComponentRuntime. HeartBeatInfoStorage is created afresh for each call, and the test
 * shows that the daily limits per SDK name and global hold from one instance to the next.
 */
package com.google.firebase.m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HeartbeatTest {
    /**
     * One day in milliseconds: 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Test
    public void componentFromRuntimeAnswersFirstHeartbeatCombinedThenNone() {
        Context context = RuntimeEnvironment.getApplication();
        // Runnable::run runs any eager work on the calling thread. Registering the application as
        // the Context component lets the heartbeat component's dependency resolve.
        ComponentRuntime runtime = new ComponentRuntime(Runnable::run, Collections.emptyList(),
                Component.of(context, Context.class), DefaultHeartBeatInfo.component());
        HeartBeatInfo heartbeat = runtime.get(HeartBeatInfo.class);

        // First call of the day: the SDK and the global heartbeat are both due, so the result is
        // COMBINED. A second call for the same name gets NONE. "fire-iid" gets only SDK, since the
        // global heartbeat has already gone out today.
        assertEquals(HeartBeatInfo.HeartBeat.COMBINED, heartbeat.getHeartBeatCode("fire-core"));
        assertEquals(HeartBeatInfo.HeartBeat.NONE, heartbeat.getHeartBeatCode("fire-core"));
        assertEquals(HeartBeatInfo.HeartBeat.SDK, heartbeat.getHeartBeatCode("fire-iid"));
    }

    @Test
    public void storageIsDueOncePerDayPerNameAndGloballyAndLastsAcrossInstances() {
        Context context = RuntimeEnvironment.getApplication();
        // A fixed time keeps the checks independent of the clock.
        long now = 1_700_000_000_000L;
        assertTrue(HeartBeatInfoStorage.create(context).shouldSendSdkHeartBeat("fire-core", now));
        assertTrue(HeartBeatInfoStorage.create(context).shouldSendGlobalHeartBeat(now));
        // One millisecond short of a day after the first send, so neither the name nor the global
        // heartbeat is due yet.
        assertFalse(HeartBeatInfoStorage.create(context).shouldSendSdkHeartBeat("fire-core", now + DAY - 1));
        assertFalse(HeartBeatInfoStorage.create(context).shouldSendGlobalHeartBeat(now + DAY - 1));
        // The limit is per name, so a name not seen before is due even one millisecond later.
        assertTrue(HeartBeatInfoStorage.create(context).shouldSendSdkHeartBeat("fire-other", now + 1));

        // A day later both are due again: the next category would be COMBINED, then GLOBAL for a
        // name seen within the day.
        assertTrue(HeartBeatInfoStorage.create(context).shouldSendSdkHeartBeat("fire-core", now + DAY));
        assertTrue(HeartBeatInfoStorage.create(context).shouldSendGlobalHeartBeat(now + DAY));
        // "fire-other" was last sent at now + 1, so now + DAY is still one millisecond short for
        // it.
        assertFalse(HeartBeatInfoStorage.create(context).shouldSendSdkHeartBeat("fire-other", now + DAY));
    }
}
