/*
 * Lists the files of the saved-videos folder in a GridView, newest first, and keeps a selection
 * with a select-all box and a delete action bar. refreshGrid rebuilds the item list, clears the
 * selection and installs a new VideoAdapter; it runs on creation, after a delete, and when a
 * preview reports a deletion. The adapter reports taps through onSelectionChanged, which
 * recomputes the selection from the items' flags.
 */
package com.cylavel.unseen.gallery;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.cylavel.unseen.DownActivity;
import com.cylavel.unseen.adapters.VideoAdapter;
import com.cylavel.unseen.model.ParcelableText;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import recover.deleted.message.recovery.R;

/**
 * The saved videos of Download/<app_name>/Videos, newest first: select, delete, share, preview.
 */
public class VideosFragment extends Fragment implements VideoAdapter.VideoSelectionListener {
    GridView gridView;
    View actionLayout;
    CheckBox selectAllBox;
    /**
     * Replaced, not cleared, on each refresh, so a list held by an older adapter is left
     * unchanged.
     */
    ArrayList<ParcelableText> videoItems = new ArrayList<>();
    ArrayList<ParcelableText> selectedItems = new ArrayList<>();
    VideoAdapter videoAdapter;
    // Used both as the preview's request code and as its result code after a delete
    int requestCode = 10;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The adapter sees every result first; the grid reloads only for the 10/10 pair, which
        // PreviewStatusActivity sends after deleting its file.
        videoAdapter.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && resultCode == this.requestCode) {
            refreshGrid();
        }
    }

    @Override
    public void onSelectionChanged(View view, List<ParcelableText> list) {
        selectedItems.clear();
        for (ParcelableText item : list) {
            if (item.isSelected()) {
                selectedItems.add(item);
            }
        }
        // The box is ticked only when every item is selected and there is at least one: with 3
        // items, 3 selected ticks it, 2 selected do not, and an empty grid leaves it clear.
        selectAllBox.setChecked(!selectedItems.isEmpty() && selectedItems.size() == videoItems.size());
        actionLayout.setVisibility(selectedItems.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sta_myphotos, container, false);
        gridView = view.findViewById(R.id.WorkImageGrid);
        actionLayout = view.findViewById(R.id.actionLay);
        selectAllBox = view.findViewById(R.id.selectAll);
        // Runs after the views are found, since refreshGrid uses them.
        refreshGrid();
        view.findViewById(R.id.deleteIV).setOnClickListener(v -> {
            if (!selectedItems.isEmpty()) {
                new AlertDialog.Builder(getContext()).setMessage("Are you sure , You want to delete selected files?")
                        .setPositiveButton("Yes", (dialog, which) -> deleteSelected())
                        .setNegativeButton("No", new DismissClickListener(this)).show();
            }
        });
        selectAllBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only a tap changes the selection; setChecked from code reaches here too.
            if (!buttonView.isPressed()) {
                return;
            }
            selectedItems.clear();
            for (ParcelableText item : videoItems) {
                // The flag is set on the shared items, so the adapter draws the new state after
                // notifyDataSetChanged.
                item.selected = isChecked;
                if (isChecked) {
                    selectedItems.add(item);
                }
            }
            actionLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            videoAdapter.notifyDataSetChanged();
        });
        return view;
    }

    // Removes from the grid only the files that were really deleted.
    void deleteSelected() {
        boolean allDeleted = true;
        for (ParcelableText item : selectedItems) {
            // &= does not short-circuit, so each file is tried even after a failure; the grid then
            // reloads from disk, so files that failed to delete stay listed.
            allDeleted &= new File(item.getText()).delete();
        }
        Toast.makeText(getContext(), allDeleted ? "Deleted successfully" : "Couldn't delete some files", Toast.LENGTH_SHORT).show();
        refreshGrid();
    }

    void refreshGrid() {
        videoItems = new ArrayList<>();
        // listFiles gives null when the folder can't be read, which leaves an empty grid.
        File[] videos = new File(DownActivity.createDownloadDirectory(getContext(), "Videos")).listFiles();
        if (videos != null) {
            Arrays.sort(videos, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            for (File video : videos) {
                videoItems.add(new ParcelableText(video.getAbsolutePath()));
            }
        }
        selectedItems.clear();
        // Called from code, so the pressed check in the box's listener skips it and the selection
        // stays cleared.
        selectAllBox.setChecked(false);
        actionLayout.setVisibility(View.GONE);
        videoAdapter = new VideoAdapter(this, videoItems, this);
        gridView.setAdapter(videoAdapter);
    }
}
