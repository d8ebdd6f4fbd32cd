/*
 * Builds and posts one high-priority notification with the given title and text that opens
 * SelectorActivity when tapped and dismisses itself on tap. Every step runs inside a catch-all, so
 * a failure anywhere is only printed and never reaches the caller.
 */
package com.cylavel.unseen.UnseenUtils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.cylavel.unseen.SelectorActivity;
import com.cylavel.unseen.MyApplication;

import recover.deleted.message.recovery.R;

public class NotificationHelper {
    public void showNotification(Context context, String title, String message) {
        try {

            // MyApplication.appName is used as the channel id; on Android 8 and later a
            // channel with that id must already exist or nothing is shown.
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, MyApplication.appName);

            mBuilder.setContentTitle(title);
            mBuilder.setContentText(message);

            mBuilder.setSmallIcon(R.drawable.ic_notify);
            Bitmap bm = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            mBuilder.setLargeIcon(bm);
            mBuilder.setColor(R.mipmap.ic_launcher);
            mBuilder.setAutoCancel(true);
            mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
            Intent notificationIntent = new Intent(context, SelectorActivity.class);

            // Request code 101 with FLAG_UPDATE_CURRENT means repeated calls reuse one
            // PendingIntent and refresh its intent rather than creating new ones.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 101, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            mBuilder.setContentIntent(resultPendingIntent);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mBuilder.setPriority(5);

            }

            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // The fixed id 0 makes each call replace the notification still showing instead of
            // stacking a second one.
            mNotificationManager.notify(0, mBuilder.build());
            Log.d("notisendlog", "snd");

        } catch (Exception e) {
            // Any exception, including a missing service or a build failure, ends here, and the
            // method returns normally.
            e.printStackTrace();
        }
    }
}
