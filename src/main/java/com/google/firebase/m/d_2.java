package com.google.firebase.m;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.Lazy;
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
public class d_2 implements f_2 {
    private static final ThreadFactory b;
    private Provider<g> a;

    static {
        // Threads get a fixed name so they are easy to spot in thread dumps.
        b = runnable -> new Thread(runnable, "heartbeat-information-executor");
    }

    private d_2(final Context context, final Set<e_2> set) {
        this(new Lazy<>(() -> {
            return g.a(context);
        }), set, new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), d_2.b));
    }

    d_2(final Provider<g> provider, final Set<e_2> set, final Executor executor) {
        this.a = provider;
    }

    /**
     * The factory reads the Context and the set of e_2 from the container on each creation.
     */
    public static Component<f_2> b() {
        final Component.Builder<f_2> builder = Component.builder(f_2.class);
        builder.add(Dependency.required(Context.class));
        builder.add(Dependency.setOf(e_2.class));
        builder.factory(container -> new d_2(container.get(Context.class), container.setOf(e_2.class)));

        return builder.build();
    }

    @Override
    public f_2.a_2 a(final String name) {
        // One timestamp feeds both checks, so they judge the same instant.
        final long gmtMillis = System.currentTimeMillis();
        // Both checks always run before any branch, so neither is skipped when the other is true.
        final boolean shouldSendSdk = this.a.get().d(name, gmtMillis);
        final boolean shouldSendGlobal = this.a.get().c(gmtMillis);
        if (shouldSendSdk && shouldSendGlobal) {
            return f_2.a_2.COMBINED;
        }
        if (shouldSendGlobal) {
            return f_2.a_2.GLOBAL;
        }
        if (shouldSendSdk) {
            return f_2.a_2.SDK;
        }
        return f_2.a_2.NONE;
    }
}
