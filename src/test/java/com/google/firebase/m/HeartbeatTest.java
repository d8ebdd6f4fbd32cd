package com.google.firebase.m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HeartbeatTest {
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Test
    public void componentFromRuntimeAnswersFirstHeartbeatCombinedThenNone() {
        Context context = RuntimeEnvironment.getApplication();
        ComponentRuntime runtime = new ComponentRuntime(Runnable::run, Collections.emptyList(),
                Component.of(context, Context.class), d_2.b());
        f_2 heartbeat = runtime.get(f_2.class);

        assertEquals(f_2.a_2.COMBINED, heartbeat.a("fire-core"));
        assertEquals(f_2.a_2.NONE, heartbeat.a("fire-core"));
        assertEquals(f_2.a_2.SDK, heartbeat.a("fire-iid"));
    }

    @Test
    public void storageIsDueOncePerDayPerNameAndGloballyAndLastsAcrossInstances() {
        Context context = RuntimeEnvironment.getApplication();
        long now = 1_700_000_000_000L;
        assertTrue(g.a(context).d("fire-core", now));
        assertTrue(g.a(context).c(now));
        assertFalse(g.a(context).d("fire-core", now + DAY - 1));
        assertFalse(g.a(context).c(now + DAY - 1));
        assertTrue(g.a(context).d("fire-other", now + 1));

        // A day later both are due again: the next category would be COMBINED, then GLOBAL for a
        // name seen within the day.
        assertTrue(g.a(context).d("fire-core", now + DAY));
        assertTrue(g.a(context).c(now + DAY));
        assertFalse(g.a(context).d("fire-other", now + DAY));
    }
}
