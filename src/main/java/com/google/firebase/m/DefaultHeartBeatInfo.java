/*
 * Registers a HeartBeatInfo component with the Firebase component container and answers which kind
 * of heartbeat is due for a name. Each answer reads and updates the shared HeartBeatInfoStorage,
 * so asking has side effects: a check that is due records the current time, and the same check
 * then returns false for the next day.
 */
package com.google.firebase.m;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.Lazy;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.inject.Provider;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Supplies the heartbeat category for a name by checking a per-name rule and a global rule against
 * one shared timestamp.
 */
public class DefaultHeartBeatInfo implements HeartBeatInfo {
    private static final ThreadFactory THREAD_FACTORY;
    /**
     * Supplies the storage on each call; with the Lazy from the private constructor every call
     * gets one instance.
     */
    private Provider<HeartBeatInfoStorage> storageProvider;

    static {
        // Threads get a fixed name so they are easy to spot in thread dumps.
        THREAD_FACTORY = runnable -> new Thread(runnable, "heartbeat-information-executor");
    }

    private DefaultHeartBeatInfo(final Context context, final Set<HeartBeatConsumer> set) {
        // Lazy defers opening the SharedPreferences until the first getHeartBeatCode call and then
        // hands out the same storage.
        this(new Lazy<>(() -> {
            return HeartBeatInfoStorage.create(context);
        }), set, new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), DefaultHeartBeatInfo.THREAD_FACTORY));
    }

    DefaultHeartBeatInfo(final Provider<HeartBeatInfoStorage> provider, final Set<HeartBeatConsumer> set, final Executor executor) {
        this.storageProvider = provider;
    }

    /**
     * The factory reads the Context and the set of HeartBeatConsumer from the container on each
     * creation.
     */
    public static Component<HeartBeatInfo> component() {
        final Component.Builder<HeartBeatInfo> builder = Component.builder(HeartBeatInfo.class);
        // The container must supply a Context; the set of HeartBeatConsumer may be empty.
        builder.add(Dependency.required(Context.class));
        builder.add(Dependency.setOf(HeartBeatConsumer.class));
        builder.factory(container -> new DefaultHeartBeatInfo(container.get(Context.class), container.setOf(HeartBeatConsumer.class)));

        return builder.build();
    }

    @Override
    public HeartBeatInfo.HeartBeat getHeartBeatCode(final String name) {
        // One timestamp feeds both checks, so they judge the same instant.
        final long gmtMillis = System.currentTimeMillis();
        // Both checks always run before any branch, so neither is skipped when the other is true.
        final boolean shouldSendSdk = this.storageProvider.get().shouldSendSdkHeartBeat(name, gmtMillis);
        final boolean shouldSendGlobal = this.storageProvider.get().shouldSendGlobalHeartBeat(gmtMillis);
        // Example: the first call for name "a" gives COMBINED because nothing is recorded; a call
        // for "b" an hour later gives SDK, because "b" is new but the global record is an hour
        // old; a second call for "a" that day gives NONE.
        if (shouldSendSdk && shouldSendGlobal) {
            return HeartBeatInfo.HeartBeat.COMBINED;
        }
        if (shouldSendGlobal) {
            return HeartBeatInfo.HeartBeat.GLOBAL;
        }
        if (shouldSendSdk) {
            return HeartBeatInfo.HeartBeat.SDK;
        }
        return HeartBeatInfo.HeartBeat.NONE;
    }
}
