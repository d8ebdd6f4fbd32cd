/*
 * Robolectric tests of the status home screen and the screens it opens. Each test builds
 * MainActivity through home(), clicks its buttons, and checks the intents, dialogs, toasts and
 * preferences that result. Installs are faked through the shadow package manager so launch lookups
 * resolve. requestCodes drains the for-result starts to show what was asked for and in which
 * order. AdManager.interstitialCounter is static state shared by all tests, so it is reset before
 * each one. The default night mode is process-wide, so it is reset after each one, keeping one
 * test's clicks from changing another's outcome.
 */
package com.cylavel.unseen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.viewpager.widget.ViewPager;

import com.cylavel.unseen.ads.AdManager;
import com.cylavel.unseen.ads.PrefsHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import recover.deleted.message.recovery.R;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The application whose shadow package manager, storage manager and permission grants the
     * tests change before an activity reads them.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void counterAtStart() {
        // Every test starts from a counter of 1, so the click that waits for the interstitial is
        // always the same one in screensOpenThroughTheAdCounter.
        AdManager.interstitialCounter = 1;
    }

    @After
    public void dayMode() {
        // setDefaultNightMode is static in AppCompatDelegate, so a test that switches to night
        // would otherwise make later activities start in night mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
    }

    private MainActivity home() {
        // setup() runs create, start and resume, and idling the main looper then runs anything the
        // activity posted during startup before the test looks at its views.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return home;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees the following start.
     * Null means nothing more was started.
     */
    private String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static List<Integer> requestCodes(Activity activity) {
        List<Integer> codes = new ArrayList<>();
        // The loop stops at the first null, so an empty list means nothing was started for a
        // result since the last drain. A second call sees only newer starts.
        for (IntentForResult started; (started = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            codes.add(started.requestCode);
        }
        return codes;
    }

    private void install(String pack) {
        PackageInfo info = new PackageInfo();
        info.packageName = pack;
        // Registering the package alone is not enough to launch it.
        shadowOf(app.getPackageManager()).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = pack;
        launcher.activityInfo.name = pack + ".Main";
        // The second step adds a launcher entry, named pack + ".Main", for a MAIN/LAUNCHER intent
        // limited to the package, so a launch-intent lookup for pack finds something to start.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pack), launcher);
    }

    @Test
    public void popupOpensWhatsAppOrSaysItIsMissing() {
        MainActivity home = home();
        // Nothing is installed yet, so the personal button in the popup only shows the install
        // toast and closes the dialog.
        home.findViewById(R.id.wappBtn).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_wapp).performClick();
        assertEquals("Please Install WhatsApp For Download Status!!!!!", ShadowToast.getTextOfLatestToast());
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());

        // Only the business package is installed, and its button in a fresh popup is expected to
        // launch it.
        install("com.whatsapp.w4b");
        home.findViewById(R.id.wappBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_wapp_bus).performClick();
        assertEquals("com.whatsapp.w4b", shadowOf(home).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void modeButtonFlipsAndStoresNightModeAndTheIconFollows() {
        MainActivity home = home();
        ImageView mode = home.findViewById(R.id.modeBtn);
        // getCreatedFromResId tells which drawable the icon was inflated from: dark_mode while in
        // day mode.
        assertEquals(R.drawable.dark_mode, shadowOf(mode.getDrawable()).getCreatedFromResId());
        mode.performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, PrefsHelper.getNightMode(home));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // A new activity is built to see the icon after the switch, since the first instance was
        // created before night mode was stored. The second click is made on that new instance.
        mode = home().findViewById(R.id.modeBtn);
        assertEquals(R.drawable.light_mode, shadowOf(mode.getDrawable()).getCreatedFromResId());
        mode.performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, PrefsHelper.getNightMode(home));
    }

    @Test
    public void screensOpenThroughTheAdCounterAndTheFourthWaitsForTheInterstitial() {
        // With the counter at 1, status and chat open at once. Help, the third open here, starts
        // nothing until the looper idles, and afterwards the counter reads 1 again.
        MainActivity home = home();
        home.findViewById(R.id.statusBtn).performClick();
        assertEquals(MyStatusActivity.class.getName(), next(home));
        home.findViewById(R.id.chatBtn).performClick();
        assertEquals(DirectChat.class.getName(), next(home));
        home.findViewById(R.id.helpBtn).performClick();
        assertNull(next(home));
        ShadowLooper.idleMainLooper();
        assertEquals(HelpActivity.class.getName(), next(home));
        assertEquals(1, AdManager.interstitialCounter);
        home.findViewById(R.id.policyBtn).performClick();
        assertEquals(PrivacyActivity.class.getName(), next(home));
        // The expected store page is built from the app's own package name. Rate must open it with
        // ACTION_VIEW, and share must put it somewhere in its text.
        String store = "https://play.google.com/store/apps/details?id=" + app.getPackageName();
        home.findViewById(R.id.rateBtn).performClick();
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(store), rate.getData());
        home.findViewById(R.id.shareBtn).performClick();
        ShadowLooper.idleMainLooper();
        // The share start is a chooser, so the ACTION_SEND intent is read from its EXTRA_INTENT
        // extra.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(store));
    }

    @Test
    public void recentAsksForEachStatusesFolderAndTheStoragePermissionsThenOpens() {
        // Both messenger packages are installed, so the recent button asks for a folder for each
        // one.
        install("com.whatsapp");
        install("com.whatsapp.w4b");
        // A primary, mounted volume is added so StorageManager has a volume to hand to the
        // activity.
        shadowOf(app.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder("primary",
                Environment.getExternalStorageDirectory(), "Internal", Process.myUserHandle(), "mounted").setIsPrimary(true).build());
        MainActivity home = home();
        home.findViewById(R.id.recentBtn).performClick();
        // Order matters: the storage permission request (22) comes first, then the folder pick for
        // 1013, then the one for 1012.
        assertEquals(Arrays.asList(22, 1013, 1012), requestCodes(home));

        // A cancelled pick only shows the toast and leaves fileN at its default.
        home.onActivityResult(1012, Activity.RESULT_CANCELED, null);
        assertEquals("Allow permission for storage access!", ShadowToast.getTextOfLatestToast());
        assertEquals("", PrefsHelper.getString(home, "fileN", ""));
        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AStatuses");
        home.onActivityResult(1012, Activity.RESULT_OK, new Intent().setData(tree));
        home.onActivityResult(1013, Activity.RESULT_CANCELED, null);
        home.onActivityResult(1013, Activity.RESULT_OK, new Intent().setData(tree));
        // Once both picks succeed, nothing new is started. Both stored keys hold the picked tree
        // Uri, and fileB is read through the cached getter.
        assertEquals(Arrays.asList(), requestCodes(home));
        assertEquals(tree.toString(), PrefsHelper.getString(home, "fileN", ""));
        assertEquals(tree.toString(), PrefsHelper.getCachedString(home, "fileB", ""));

        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_MEDIA_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The permissions are granted on the shadow application as well as passed as 0
        // (PERMISSION_GRANTED) results, so any later permission check also passes.
        shadowOf(app).grantPermissions(storage);
        home.onRequestPermissionsResult(22, storage, new int[]{0, 0, 0});
        // After the grant, a single start with request code 0 is expected, and RecStatusActivity
        // is the next plain start.
        assertEquals(Arrays.asList(0), requestCodes(home));
        assertEquals(RecStatusActivity.class.getName(), next(home));
    }

    @Test
    public void recentStatusesHasAWhatsAppAndABusinessTab() {
        RecStatusActivity recent = Robolectric.buildActivity(RecStatusActivity.class).setup().get();
        ViewPager pager = recent.findViewById(R.id.pagerdiet);
        assertEquals("WhatsApp", pager.getAdapter().getPageTitle(0));
        com.google.android.material.tabs.TabLayout tabs = recent.findViewById(R.id.tab_layoutdiet);
        // The second tab shows its label through a custom TextView, so the text is read from that
        // view rather than from the adapter title used for tab 0.
        assertEquals("WhatsApp Business", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
    }

    @Test
    public void helpPagesAndBackCountTowardTheInterstitial() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // The pager is taken as the carousel's first child. It has four pages, and the first shows
        // help_1.
        ViewPager pages = (ViewPager) ((android.view.ViewGroup) help.findViewById(R.id.carouselView)).getChildAt(0);
        assertEquals(4, pages.getAdapter().getCount());
        ImageView first = (ImageView) pages.getChildAt(0);
        assertEquals(R.drawable.help_1, shadowOf(first.getDrawable()).getCreatedFromResId());

        // With the counter set to 3, the first back press must not finish the screen and the
        // second must, so back presses count like screen opens.
        AdManager.interstitialCounter = 3;
        help.onBackPressed();
        assertTrue(!help.isFinishing());
        help.onBackPressed();
        assertTrue(help.isFinishing());
    }

    @Test
    public void privacyShowsThePolicyAndGoesBack() {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        String policy = ((TextView) privacy.findViewById(R.id.policyTV)).getText().toString();
        // Only two fragments of the policy text are checked, so wording elsewhere can change
        // freely.
        assertTrue(policy.contains("notifications of") && policy.contains("ads"));
        privacy.findViewById(R.id.backIV).performClick();
        assertTrue(privacy.isFinishing());
    }
}
