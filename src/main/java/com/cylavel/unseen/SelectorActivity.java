/*
 * Routes the user from one menu screen to the status saver, the direct chat or the
 * deleted-messages list, and checks notification access before the last. Back goes to a quit
 * screen instead of closing the app.
 */
package com.cylavel.unseen;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavel.unseen.UnseenActivities.ActivityQuit;
import com.cylavel.unseen.UnseenActivities.ActivitySelctApps;
import com.cylavel.unseen.UnseenUtils.NotificationListenerChecker;

import recover.deleted.message.recovery.R;

/**
 * The hub: status saver, deleted messages and direct chat. Back asks whether to quit.
 */
public class SelectorActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selector);
        findViewById(R.id.statusSaverBtn).setOnClickListener(view -> startActivity(new Intent(this, MainActivity.class)));
        findViewById(R.id.directChatBtn).setOnClickListener(view -> startActivity(new Intent(this, DirectChat.class)));
        findViewById(R.id.deletedMessagesBtn).setOnClickListener(view -> {
            // The messages are read from notifications, so notification access comes first.
            if (new NotificationListenerChecker(this).isNotificationListenerEnabled()) {
                startActivity(new Intent(this, ActivitySelctApps.class));
            } else {
                // Nothing rechecks access on return from the system settings, so the user taps the
                // button again to go on.
                startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
            }
        });
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, ActivityQuit.class));
        // finish() takes the hub off the back stack, so the quit screen does not return to it.
        finish();
    }
}
