/*
 * Tests of the saved-statuses gallery. Before each test, two images and two videos are written
 * under Download/Unseen with known modification times, and MyStatusActivity is opened. Its first
 * fragment is the photos tab (MediaFilesFragment) and its second is the videos tab
 * (VideosFragment). Grid cells are made through the adapter's getView, so no layout pass is
 * needed. Deletion goes through a confirm dialog, and each test checks which button deletes and
 * which only closes it.
 */
package com.cylavel.unseen.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.cylavel.unseen.MyStatusActivity;
import com.cylavel.unseen.PreviewStatusActivity;
import com.cylavel.unseen.ads.AdManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import recover.deleted.message.recovery.R;

@RunWith(RobolectricTestRunner.class)
public class SavedStatusesTest {
    /**
     * Root of the saved files. Tests compare full paths built from it, so it must match the folder
     * the gallery reads.
     */
    private final File saved = new File(Environment.getExternalStorageDirectory(), "Download/Unseen");
    private MyStatusActivity activity;

    /**
     * Writes a three-byte file and sets its modification time, so the newest-first order in the
     * grids is fixed by the test rather than by write timing.
     */
    private File save(String path, long modified) throws IOException {
        File file = new File(saved, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        file.setLastModified(modified);
        return file;
    }

    @Before
    public void twoSavedImagesAndTwoSavedVideos() throws IOException {
        // Reset so counted clicks, such as opening a preview, start from the same count in each
        // test.
        AdManager.interstitialCounter = 1;
        save("Images/old.png", 1_000_000);
        save("Images/new.png", 2_000_000);
        save("Videos/first.mp4", 1_000_000);
        save("Videos/second.mp4", 2_000_000);
        activity = Robolectric.buildActivity(MyStatusActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Tabs are found by their position in the fragment manager's list, so this relies on the
     * photos fragment being added before the videos one.
     */
    private Fragment tab(int position) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(position);
    }

    private static View cell(Fragment fragment, int position) {
        GridView grid = fragment.getView().findViewById(R.id.WorkImageGrid);
        // Passing a null convertView builds a new cell on every call, so a cell from one call is a
        // different object from the next.
        return grid.getAdapter().getView(position, null, grid);
    }

    private static int count(Fragment fragment) {
        return ((GridView) fragment.getView().findViewById(R.id.WorkImageGrid)).getAdapter().getCount();
    }

    @Test
    public void photosTabListsImagesThenVideosDeletesAfterYesAndShares() {
        Fragment photos = tab(0);
        assertTrue(photos instanceof MediaFilesFragment);
        // The photos tab lists all four files, images then videos, each newest first: new.png at
        // 0, old.png at 1, second.mp4 at 2.
        assertEquals(4, count(photos));
        assertEquals(saved + "/Images/new.png", MediaFilesFragment.mediaItems.get(0).getText());
        assertEquals(saved + "/Videos/second.mp4", MediaFilesFragment.mediaItems.get(2).getText());

        photos.getView().findViewById(R.id.deleteIV).performClick();
        // Delete with nothing checked shows no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Checking cell 1 selects old.png and shows the action bar.
        cell(photos, 1).findViewById(R.id.checkbox).performClick();
        assertEquals(View.VISIBLE, photos.getView().findViewById(R.id.actionLay).getVisibility());
        photos.getView().findViewById(R.id.deleteIV).performClick();
        // In this tab the negative button performs the delete. old.png is removed and the grid
        // drops to 3.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Deleted successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(!new File(saved, "Images/old.png").exists());
        assertEquals(3, count(photos));

        cell(photos, 0).findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Sharing cell 0 starts a chooser whose wrapped intent streams a Uri parsed from the plain
        // file path.
        assertEquals(Uri.parse(saved + "/Images/new.png"), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void videosTabDeletesOnlyAfterYesAndRefreshesAfterAPreviewDelete() {
        Fragment videos = tab(1);
        assertTrue(videos instanceof VideosFragment);
        assertEquals(2, count(videos));
        android.widget.CheckBox selectAll = videos.getView().findViewById(R.id.selectAll);
        // The box is marked pressed before the click, as a real touch would leave it.
        selectAll.setPressed(true);
        selectAll.performClick();
        videos.getView().findViewById(R.id.deleteIV).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // Here the negative button only closes the dialog, and both video files stay on disk.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(!ask.isShowing());
        assertEquals(2, new File(saved, "Videos").list().length);

        cell(videos, 0).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewStatusActivity.class.getName(), preview.getComponent().getClassName());
        // Tapping cell 0 opens the newest video. Its path travels in the static
        // SettingsHolder.previewPath, not in the intent.
        assertEquals(saved + "/Videos/second.mp4", SettingsHolder.previewPath);
        PreviewStatusActivity previewing = Robolectric.buildActivity(PreviewStatusActivity.class, preview).setup().get();
        assertEquals(View.VISIBLE, previewing.findViewById(R.id.displayVV).getVisibility());
        previewing.findViewById(R.id.deleteBtn).performClick();
        assertTrue(previewing.isFinishing());
        // Deleting in the preview finishes it with result code 10. That result is handed to the
        // fragment by hand, and the grid drops to 1.
        assertEquals(10, shadowOf(previewing).getResultCode());
        videos.onActivityResult(10, 10, null);
        assertEquals(1, count(videos));

        selectAll.performClick();
        videos.getView().findViewById(R.id.deleteIV).performClick();
        // After selecting all again, the positive button deletes the remaining video and empties
        // the grid.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Deleted successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count(videos));
    }
}
