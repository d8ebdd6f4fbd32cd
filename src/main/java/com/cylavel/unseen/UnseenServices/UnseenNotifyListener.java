/*
 * Receives every posted notification, keeps those from the three listed messenger packages, and
 * stores each message's chat title, text and post time through ChatReader. When the text equals
 * the deleted-message marker, it also posts its own alert through NotificationHelper, after the
 * marker text itself has been stored.
 */
package com.cylavel.unseen.UnseenServices;

import android.app.Notification;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.cylavel.unseen.UnseenUtils.NotificationHelper;
import com.cylavel.unseen.database.ChatReader;

import java.util.Arrays;
import java.util.List;

/**
 * Records each message that a messenger's notification carries, so that it can still be read
 * after its sender deletes it, and tells the user when a chat reports a deleted message.
 */
public class UnseenNotifyListener extends NotificationListenerService {
    static final List<String> MESSENGERS = Arrays.asList("com.whatsapp", "com.whatsapp.w4b", "com.gbwhatsapp");
    static final String DELETED_MESSAGE = "This message was deleted";

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        Notification notification = sbn.getNotification();
        // A group summary ("5 messages from 2 chats") carries no single message.
        if (!MESSENGERS.contains(sbn.getPackageName())
                || (notification.flags & Notification.FLAG_GROUP_SUMMARY) != 0) {
            return;
        }
        CharSequence title = notification.extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence text = notification.extras.getCharSequence(Notification.EXTRA_TEXT);
        if (title == null || text == null) {
            return;
        }
        // A reader is opened and closed per notification; the table's unique key on package,
        // title, text and time makes a re-posted identical notification a no-op.
        try (ChatReader chatReader = new ChatReader(this)) {
            chatReader.addMessage(sbn.getPackageName(), title.toString(), text.toString(), notification.when);
        }
        // contentEquals compares characters, so styled CharSequence text still matches the plain
        // marker string.
        if (DELETED_MESSAGE.contentEquals(text)) {
            new NotificationHelper().showNotification(this, title.toString(),
                    "deleted a message. Tap to read it.");
        }
    }
}
