/*
 * Drives RecStatusActivity under Robolectric against a temporary statuses folder that holds one
 * image, one video and a .nomedia file. The folder is served through StatusFolderProvider and its
 * tree uri is stored under both "fileN" and "fileB", so the WhatsApp and Business tabs list the
 * same files. Each test opens a tab, then saves statuses either by select-all plus download or
 * through DownActivity. It checks the toast text and what lands under Download/Unseen/Images and
 * Download/Unseen/Videos. It then deletes sources to drive the failure toasts. The MediaScanner
 * shadow completes scans at once, in the calling thread.
 */
package com.cylavel.unseen.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cylavel.unseen.DownActivity;
import com.cylavel.unseen.RecStatusActivity;
import com.cylavel.unseen.ads.AdManager;
import com.cylavel.unseen.ads.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import recover.deleted.message.recovery.R;

/**
 * Native graphics mode makes Bitmap.createBitmap and compress in the setup produce real encoded
 * image bytes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StatusGridTest.MediaScanner.class)
public class StatusGridTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The test reads saves from its Images and Videos subfolders.
     */
    private final File saved = new File(Environment.getExternalStorageDirectory(), "Download/Unseen");
    /**
     * Kept so that a test can delete a source file after the grid has already been built from it.
     */
    private File statusesFolder;

    /** Answers as the device's scanner does: a path with no file behind it is reported with a null uri. */
    @Implements(MediaScannerConnection.class)
    public static class MediaScanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                MediaScannerConnection.OnScanCompletedListener callback) {
            // Reports each path in turn, synchronously, giving the uri only when the file exists
            // at scan time.
            for (String path : paths) {
                if (callback != null) {
                    callback.onScanCompleted(path, new File(path).exists() ? Uri.fromFile(new File(path)) : null);
                }
            }
        }
    }

    @Before
    public void statusesFolderGranted() throws IOException {
        // The static field would otherwise carry whatever value an earlier test left in the same
        // class loader, so it is reset before every test.
        AdManager.interstitialCounter = 1;
        File statuses = Files.createTempDirectory("statuses").toFile();
        statusesFolder = statuses;
        // The file is named first.jpg but holds PNG data. The WhatsApp save comes out with a .png
        // name, while the Business save keeps "first.jpg".
        Bitmap image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        image.eraseColor(0xff2196f3);
        try (FileOutputStream out = new FileOutputStream(new File(statuses, "first.jpg"))) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Eight bytes. The Business test checks that the saved copy is exactly 8 bytes long, which
        // shows a byte-for-byte copy.
        Files.write(new File(statuses, "clip.mp4").toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // Three files exist, but both grids are expected to count 2, so this one must be left out.
        Files.write(new File(statuses, ".nomedia").toPath(), new byte[0]);
        Uri tree = StatusFolderProvider.install(statuses);
        // The same tree is stored under both keys, so each tab reads the same folder.
        PrefsHelper.putString(app, "fileN", tree.toString());
        PrefsHelper.putString(app, "fileB", tree.toString());
    }

    private static GridView grid(Fragment fragment) {
        return fragment.getView().findViewById(R.id.WorkImageGrid);
    }

    /**
     * The pager is idled after moving so the page's fragment is created and laid out. The lookup
     * by index assumes the fragment manager holds the pages in position order.
     */
    private Fragment page(RecStatusActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.pagerdiet);
        pager.setCurrentItem(position);
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().getFragments().get(position);
    }

    private void selectAllAndDownload(Fragment fragment) {
        fragment.getView().findViewById(R.id.downloadIV).performClick();
        // A download tap with nothing selected must show no toast. Null here means no toast at all
        // so far in this test.
        assertEquals(null, ShadowToast.getLatestToast());
        tapSelectAllThenDownload(fragment);
    }

    private static void tapSelectAllThenDownload(Fragment fragment) {
        CheckBox selectAll = fragment.getView().findViewById(R.id.selectAll);
        // The box stays pressed while it is checked, so a listener that reads isPressed() sees a
        // user tap rather than a change made in code.
        selectAll.setPressed(true);
        selectAll.setChecked(true);
        selectAll.setPressed(false);
        fragment.getView().findViewById(R.id.downloadIV).performClick();
    }

    @Test
    public void whatsAppTabListsTheGrantedStatusesAndSavesTheSelectedOnes() {
        RecStatusActivity activity = Robolectric.buildActivity(RecStatusActivity.class).setup().get();
        Fragment whatsApp = page(activity, 0);
        assertTrue(whatsApp instanceof WhatsAppStatusFragment);
        // Two items: the image and the video, without .nomedia.
        assertEquals(2, grid(whatsApp).getAdapter().getCount());

        selectAllAndDownload(whatsApp);
        assertEquals("All Status Are Saved Successfully", ShadowToast.getTextOfLatestToast());
        // The image is saved under a new name, so only its count and its .png ending are checked.
        // The video keeps its name.
        String[] images = new File(saved, "Images").list();
        assertEquals(1, images.length);
        assertTrue(images[0].endsWith(".png"));
        assertEquals(Arrays.asList("clip.mp4"), Arrays.asList(new File(saved, "Videos").list()));
    }

    @Test
    public void aTappedStatusOpensDownActivityWhichSavesIt() {
        RecStatusActivity activity = Robolectric.buildActivity(RecStatusActivity.class).setup().get();
        GridView statuses = grid(page(activity, 0));
        // Positions 0 and 1 cover both statuses. Each tap opens DownActivity, which saves that one
        // status.
        for (int position = 0; position < 2; position++) {
            statuses.getAdapter().getView(position, null, statuses).performClick();
            ShadowLooper.idleMainLooper();
            // getNextStartedActivity takes the intent off the queue, so each pass sees only the
            // activity that its own tap started.
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(DownActivity.class.getName(), opened.getComponent().getClassName());
            DownActivity down = Robolectric.buildActivity(DownActivity.class, opened).setup().get();
            down.findViewById(R.id.downloadIV).performClick();
            assertEquals("Status is Saved Successfully", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(1, new File(saved, "Images").list().length);
        assertEquals(Arrays.asList("clip.mp4"), Arrays.asList(new File(saved, "Videos").list()));

        // Both the source video and its saved copy are removed. A tap on position 0, which this
        // test treats as the video, must then fail rather than find an earlier copy.
        new File(statusesFolder, "clip.mp4").delete();
        new File(saved, "Videos/clip.mp4").delete();
        statuses.getAdapter().getView(0, null, statuses).performClick();
        ShadowLooper.idleMainLooper();
        DownActivity down = Robolectric.buildActivity(DownActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        down.findViewById(R.id.downloadIV).performClick();
        assertEquals("Failed to Download", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void businessTabSavesCopiesThroughFileSaver() {
        RecStatusActivity activity = Robolectric.buildActivity(RecStatusActivity.class).setup().get();
        Fragment business = page(activity, 1);
        assertTrue(business instanceof BusinessStatusFragment);
        assertEquals(2, grid(business).getAdapter().getCount());

        selectAllAndDownload(business);
        assertEquals("All Status Are Saved Successfully", ShadowToast.getTextOfLatestToast());
        // Unlike the WhatsApp tab, the Business save keeps the source name "first.jpg".
        assertEquals(Arrays.asList("first.jpg"), Arrays.asList(new File(saved, "Images").list()));
        // 8 is the length of the bytes written to clip.mp4 in the setup.
        assertEquals(8, new File(saved, "Videos/clip.mp4").length());

        // The video's source and the image's saved copy are deleted. A second select-all then
        // re-saves the image and fails on the video, which gives the partial-failure toast.
        new File(statusesFolder, "clip.mp4").delete();
        new File(saved, "Images/first.jpg").delete();
        tapSelectAllThenDownload(business);
        assertEquals("Couldn't Saved Some Files", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(saved, "Images/first.jpg").exists());
        // After the partial failure, the action bar is hidden and select-all is cleared.
        assertEquals(View.GONE, business.getView().findViewById(R.id.actionLay).getVisibility());
        assertTrue(!((CheckBox) business.getView().findViewById(R.id.selectAll)).isChecked());
    }
}
