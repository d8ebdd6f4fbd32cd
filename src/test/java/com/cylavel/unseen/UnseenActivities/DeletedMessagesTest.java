/*
 * Tests of the deleted-message part. Notifications go straight into UnseenNotifyListener, and what
 * it stores is read back through ChatReader. The screens that list chats per package, show one
 * chat, pick an app and confirm quitting are built and clicked. The listener writes to the same
 * store that the activities and ChatReader read. When a test needs only the screens,
 * ChatReader.addMessage fills that store directly. Packages are installed with labels so the tab
 * titles can be checked.
 */
package com.cylavel.unseen.UnseenActivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cylavel.unseen.DirectChat;
import com.cylavel.unseen.MainActivity;
import com.cylavel.unseen.SelectorActivity;
import com.cylavel.unseen.UnseenServices.UnseenNotifyListener;
import com.cylavel.unseen.database.ChatReader;
import com.cylavel.unseen.models.ChatItem;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import recover.deleted.message.recovery.R;

@RunWith(RobolectricTestRunner.class)
public class DeletedMessagesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each post uses group "g" on channel "c". The summary flag marks the group summary. The
     * StatusBarNotification gets id 1 and a post time equal to when, and the listener is called
     * directly rather than by the system.
     */
    private static void post(UnseenNotifyListener listener, String pack, String chat, String text, long when, boolean summary) {
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "c")
                .setContentTitle(chat).setContentText(text).setWhen(when).setGroup("g").setGroupSummary(summary).build();
        listener.onNotificationPosted(new StatusBarNotification(pack, pack, 1, null, 0, 0, notification,
                Process.myUserHandle(), null, when));
    }

    /**
     * Flattens items to "name: message" strings so one equals checks the content and the order of
     * a whole list.
     */
    private static List<String> messages(List<ChatItem> items) {
        List<String> texts = new ArrayList<>();
        for (ChatItem item : items) {
            texts.add(item.getName() + ": " + item.getMessage());
        }
        return texts;
    }

    private void install(String pack, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pack;
        // nonLocalizedLabel makes the package manager's label lookup return the given text, which
        // ends up as a tab title.
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pack;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void listenerRecordsMessengerMessagesAndReportsADeletedOne() {
        UnseenNotifyListener listener = Robolectric.buildService(UnseenNotifyListener.class).create().get();
        // Seven posts are made: one exact duplicate (same package, chat, text and time), a group
        // summary, and one from a package that is not a messenger. None of them is a deletion, so
        // no alert is expected yet.
        post(listener, "com.whatsapp", "Alice", "hi", 1000, false);
        post(listener, "com.whatsapp", "Alice", "hi", 1000, false);
        post(listener, "com.whatsapp", "Bob", "lunch?", 2000, false);
        post(listener, "com.whatsapp", "Alice", "see you at 5", 3000, false);
        post(listener, "com.whatsapp.w4b", "Shop", "order ready", 4000, false);
        post(listener, "com.whatsapp", "WhatsApp", "4 messages from 3 chats", 5000, true);
        post(listener, "org.other.app", "Carol", "not a messenger", 6000, false);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        // The deletion text is what triggers the single alert checked at the end.
        post(listener, "com.whatsapp", "Alice", "This message was deleted", 7000, false);

        ChatReader reader = new ChatReader(app);
        // Only the two messenger packages that posted are listed. The other app's post is not
        // stored.
        assertEquals(Arrays.asList("com.whatsapp", "com.whatsapp.w4b"), reader.getPackages());
        // The duplicate at 1000 is kept once, and the first chat's messages come back oldest
        // first: 1000, 3000, 7000.
        assertEquals(Arrays.asList("Alice: hi", "Alice: see you at 5", "Alice: This message was deleted"),
                messages(reader.getChats("Alice", "com.whatsapp")));
        // One entry per chat with its latest message, newest chat first: 7000 before 2000. The
        // summary's chat name does not appear.
        assertEquals(Arrays.asList("Alice: This message was deleted", "Bob: lunch?"),
                messages(reader.getChatList("com.whatsapp")));
        assertEquals(Arrays.asList("Shop: order ready"), messages(reader.getChatList("com.whatsapp.w4b")));

        // The alert must have a registered channel, carry the chat name as its title, and open
        // SelectorActivity when tapped.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertNotNull(manager.getNotificationChannel(shown.getChannelId()));
        assertEquals("Alice", shown.extras.getString(Notification.EXTRA_TITLE));
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SelectorActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void chatsGroupShowsATabPerPackageAndATappedChatShowsItsMessages() {
        install("com.whatsapp", "WhatsApp");
        install("com.whatsapp.w4b", "WA Business");
        ChatReader reader = new ChatReader(app);
        // The store holds messages for the two installed packages and one package that is not
        // installed. The business messages are added out of time order: 2000, 3000, then 2500.
        reader.addMessage("com.whatsapp", "Alice", "hi", 1000);
        reader.addMessage("com.whatsapp.w4b", "Shop", "order ready", 2000);
        reader.addMessage("com.whatsapp.w4b", "Shop", "pick it up today", 3000);
        reader.addMessage("com.whatsapp.w4b", "Dan", "price?", 2500);
        reader.addMessage("com.gbwhatsapp", "Eve", "sent before this app was uninstalled", 500);

        Intent open = new Intent(app, ActivityChatsGroup.class).putExtra("pos", 1);
        // The extra "pos" of 1 selects the second tab. Creating the screen asks for storage
        // permission with code 111.
        ActivityChatsGroup group = Robolectric.buildActivity(ActivityChatsGroup.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(111, shadowOf(group).getLastRequestedPermission().requestCode);

        TabLayout tabs = group.findViewById(R.id.tab);
        // The uninstalled package gets no tab, so there are two. Tab titles come from the
        // installed labels.
        assertEquals(2, tabs.getTabCount());
        assertEquals("WA Business", tabs.getTabAt(1).getText().toString());
        ViewPager pager = group.findViewById(R.id.pager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.GONE, group.findViewById(R.id.progressBar2).getVisibility());

        RecyclerView chats = pager.getChildAt(1).findViewById(R.id.recyclerView);
        // Measure and layout make the RecyclerView bind rows. Without them
        // findViewHolderForAdapterPosition returns null.
        chats.measure(0, 0);
        chats.layout(0, 0, 1000, 2000);
        // The business package has two chats. Position 0 is the chat whose latest message is
        // newest (3000 against 2500).
        assertEquals(2, chats.getAdapter().getItemCount());
        chats.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap's start is read from the application's shadow, not the activity's. It carries
        // the chat name and package that ActivityChats needs.
        Intent tapped = shadowOf(app).getNextStartedActivity();
        assertEquals("Shop", tapped.getStringExtra("tv_Name"));
        assertEquals("com.whatsapp.w4b", tapped.getStringExtra("pack"));

        ActivityChats chat = Robolectric.buildActivity(ActivityChats.class, tapped).setup().get();
        RecyclerView lines = chat.findViewById(R.id.recyclerView);
        // The chat screen sets its adapter only after work that one idle does not finish, so the
        // loop idles and yields up to 100 times. If the adapter never appears, getItemCount fails
        // on null.
        for (int i = 0; i < 100 && lines.getAdapter() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        assertEquals(View.GONE, chat.findViewById(R.id.progressBar).getVisibility());
        assertEquals(2, lines.getAdapter().getItemCount());
        lines.measure(0, 0);
        lines.layout(0, 0, 1000, 2000);
        // Both messages of the tapped chat are shown oldest first, so row 0 is the one sent at
        // 2000.
        assertEquals("order ready", ((android.widget.TextView) lines.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.tv_msg)).getText().toString());
    }

    @Test
    public void chatsGroupGrantMenuAndBack() {
        ActivityChatsGroup group = Robolectric.buildActivity(ActivityChatsGroup.class).setup().get();
        List<Intent> files = new ArrayList<>();
        // The receiver is registered before the grant so it can catch the "files" broadcast the
        // grant sends.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                files.add(intent);
            }
        }, new IntentFilter("files"));
        // Granting code 111 must send exactly one broadcast and create an "Unseen" folder at the
        // top of external storage.
        group.onRequestPermissionsResult(111, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();
        assertEquals(1, files.size());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Unseen").isDirectory());

        // Back leaves for SelectorActivity rather than just finishing.
        group.onBackPressed();
        assertEquals(SelectorActivity.class.getName(), shadowOf(group).getNextStartedActivity().getComponent().getClassName());

        // The app menu item opens the picker with "key" 1 and finishes the chats screen.
        group.onOptionsItemSelected(new RoboMenuItem(R.id.action_app_app));
        Intent apps = shadowOf(group).getNextStartedActivity();
        assertEquals(ActivitySelctApps.class.getName(), apps.getComponent().getClassName());
        assertEquals(1, apps.getIntExtra("key", 0));
        assertTrue(group.isFinishing());
    }

    @Test
    public void selectorOpensEachPartAndQuitAsks() {
        SelectorActivity selector = Robolectric.buildActivity(SelectorActivity.class).setup().get();
        // While the listener is not enabled, the button opens the system notification listener
        // settings.
        selector.findViewById(R.id.deletedMessagesBtn).performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(selector).getNextStartedActivity().getAction());

        // The secure setting lists enabled listeners as package/class names. Once this app's
        // listener is there, the same button opens the app picker.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/" + UnseenNotifyListener.class.getName());
        selector.findViewById(R.id.deletedMessagesBtn).performClick();
        assertEquals(ActivitySelctApps.class.getName(), shadowOf(selector).getNextStartedActivity().getComponent().getClassName());
        selector.findViewById(R.id.statusSaverBtn).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(selector).getNextStartedActivity().getComponent().getClassName());
        selector.findViewById(R.id.directChatBtn).performClick();
        assertEquals(DirectChat.class.getName(), shadowOf(selector).getNextStartedActivity().getComponent().getClassName());

        ActivitySelctApps apps = Robolectric.buildActivity(ActivitySelctApps.class).setup().get();
        // The business button passes "pos" 1, which selects the second tab in ActivityChatsGroup.
        apps.findViewById(R.id.businessBtn).performClick();
        assertEquals(1, shadowOf(apps).getNextStartedActivity().getIntExtra("pos", 0));

        // Back on the selector opens the quit screen and finishes itself.
        selector.onBackPressed();
        assertEquals(ActivityQuit.class.getName(), shadowOf(selector).getNextStartedActivity().getComponent().getClassName());
        assertTrue(selector.isFinishing());

        ActivityQuit quit = Robolectric.buildActivity(ActivityQuit.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The template view is visible only after the looper idles.
        assertEquals(View.VISIBLE, quit.findViewById(R.id.my_template).getVisibility());
        // "No" returns to the selector and finishes. "Yes" on a new quit screen finishes without
        // starting anything.
        quit.findViewById(R.id.quit_no).performClick();
        assertEquals(SelectorActivity.class.getName(), shadowOf(quit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(quit.isFinishing());
        Activity quitAgain = Robolectric.buildActivity(ActivityQuit.class).setup().get();
        quitAgain.findViewById(R.id.quit_yes).performClick();
        assertTrue(quitAgain.isFinishing());
        assertFalse(shadowOf(quitAgain).getNextStartedActivity() != null);
    }
}
