/*
 * Reports whether this app is an enabled notification listener by checking whether the secure
 * "enabled_notification_listeners" string contains the package name; a null setting counts as
 * disabled.
 */
package com.cylavel.unseen.UnseenUtils;

import android.app.Activity;
import android.provider.Settings;

public class NotificationListenerChecker {

    public Activity activity;

    public NotificationListenerChecker(Activity activity) {
        this.activity = activity;
    }

    public boolean isNotificationListenerEnabled() {
        String rawListeners = Settings.Secure.getString(activity.getContentResolver(),"enabled_notification_listeners");
        return rawListeners != null && rawListeners.contains(activity.getPackageName());
    }
}
