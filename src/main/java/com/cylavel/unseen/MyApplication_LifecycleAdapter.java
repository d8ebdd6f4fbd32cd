/*
 * Routes process lifecycle events to MyApplication: ON_START goes to onStart, ON_RESUME to
 * onMoveToForeground and ON_PAUSE to onMoveToBackground, while any other event does nothing.
 */
package com.cylavel.unseen;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MyApplication_LifecycleAdapter implements GeneratedAdapter {
    final MyApplication app;

    MyApplication_LifecycleAdapter(MyApplication app) {
        this.app = app;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // MyApplication has no ON_ANY method, so any-event passes return at once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // When a logger is given, each method runs only if the logger approves the call, which
            // keeps one event from invoking the same method twice.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                app.onStart();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                app.onMoveToForeground();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onMoveToBackground", 1)) {
                app.onMoveToBackground();
            }
            return;
        }
    }
}
