/*
 * Shows, in a grid, the files found in the app-named Images and Videos folders under Download in
 * external storage, newest first within each folder, and lets the user select and delete them.
 * refreshGrid rebuilds the static mediaItems list through loadImages, which ends by calling
 * loadVideos. It then wraps that list in a new PhotoAdapter, which reports taps back through
 * onSelectionChanged. selectedItems holds the items whose selected flag is set, and it drives the
 * action bar, the select-all box and the delete dialog. Taps on delete and on select-all each
 * first request an interstitial ad.
 */
package com.cylavel.unseen.gallery;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.cylavel.unseen.adapters.PhotoAdapter;
import com.cylavel.unseen.ads.AdManager;
import com.cylavel.unseen.model.ParcelableText;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import recover.deleted.message.recovery.R;

public class MediaFilesFragment extends Fragment implements PhotoAdapter.PhotoSelectionListener
{

    GridView gridView;
    /**
     * Static, so shared by every instance; loadImages replaces it with a new list on each refresh,
     * so references to an older list go stale.
     */
    public static ArrayList<ParcelableText> mediaItems = new ArrayList<>();
    /**
     * Static as well, and replaced by each refreshGrid.
     */
    public static PhotoAdapter mediaAdapter;
    LinearLayout actionLayout,deleteLayout;
    CheckBox selectAllBox;
    // Used both as the request code and as the expected result code
    int requestCode = 10;
    /**
     * Filled by onSelectionChanged or by the select-all box, and read by the delete dialog.
     */
    ArrayList<ParcelableText> selectedItems = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The adapter gets every result first; the grid is rebuilt only when both codes equal
        // requestCode (10 and 10), after which the bar is hidden and the box cleared.
        mediaAdapter.onActivityResult(requestCode,resultCode,data);
        if(requestCode == this.requestCode && resultCode==this.requestCode)
        {
            mediaAdapter.notifyDataSetChanged();
            refreshGrid();
            actionLayout.setVisibility(View.GONE);
            selectAllBox.setChecked(false);

        }
    }

    @Override
    public void onSelectionChanged(View v, List<ParcelableText> selected) {
        // Rebuilt from scratch on each call, so items passed in without their selected flag are
        // left out.
        selectedItems.clear();
        for(ParcelableText item : selected)
        {
            if(item.isSelected())
            {
                selectedItems.add(item);
            }
        }
        // Example: 3 flagged of 3 listed checks the box; calls like this are made with the box not
        // pressed, so its listener returns at once.
        if(selectedItems.size()==mediaItems.size())
        {
            selectAllBox.setChecked(true);
        }
        if(!selectedItems.isEmpty())
        {
            actionLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            selectAllBox.setChecked(false);
            actionLayout.setVisibility(View.GONE);
        }
    }
    public MediaFilesFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.sta_myphotos, container, false);
         // refreshGrid needs gridView set first; it runs before actionLayout and selectAllBox are
         // looked up, and it does not use them.
         gridView = view.findViewById(R.id.WorkImageGrid);
         refreshGrid();
        actionLayout = view.findViewById(R.id.actionLay);
        deleteLayout = view.findViewById(R.id.deleteIV);
        deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The ad network is chosen by whether an interstitial was already shown, and the
                // counter rises either way; the ad is requested even when nothing is selected.
                if (!AdManager.interstitialShown) {
                    AdManager.interstitialCounter ++;
                    AdManager.showAdmobInterstitialThenStart(getActivity(),null,0);
                } else {
                    AdManager.interstitialCounter ++;
                    AdManager.showFacebookInterstitialThenStart(getActivity(),null,0);
                }
                if(!selectedItems.isEmpty())
                {
                    // The button labelled Yes is set as the negative button and performs the
                    // deletion; the one labelled No only dismisses.
                    final AlertDialog alertDialog = new AlertDialog.Builder(getContext()).setMessage("Are you sure , You want to delete selected files?").setCancelable(true).setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            ArrayList<ParcelableText> removeItems = new ArrayList<>();
                            // -1: nothing deleted yet, 0: some file could not be deleted, 1: all deleted
                            int status = -1;
                            for(ParcelableText item : selectedItems)
                            {
                                File file = new File(item.getText());
                                // A file counts as failed when it is missing or delete returns
                                // false; only deleted items are collected for removal, so failed
                                // ones stay in the grid.
                                if(file.exists()&&file.delete())
                                {
                                    removeItems.add(item);
                                    // Once status is 0, a later success keeps it 0: deleting A,
                                    // failing B, then deleting C moves status -1, 1, 0, 0.
                                    if(status == 0)
                                    {
                                        continue;
                                    }
                                    status = 1;
                                }else{
                                    status = 0;
                                }
                            }
                            // The selected flags of items that could not be deleted are not reset
                            // here.
                            selectedItems.clear();
                            for(ParcelableText item : removeItems)
                            {
                                mediaItems.remove(item);
                            }
                            mediaAdapter.notifyDataSetChanged();
                            // status stays -1 only if the loop never ran, which the non-empty
                            // check rules out, so exactly one of the two toasts shows.
                            if(status == 0)
                            {
                                Toast.makeText(getContext(), "Couldn't delete some files", Toast.LENGTH_SHORT).show();
                            }
                            else if(status == 1)
                            {
                                Toast.makeText(getActivity(), "Deleted successfully", Toast.LENGTH_SHORT).show();
                            }
                            actionLayout.setVisibility(View.GONE);
                            selectAllBox.setChecked(false);

                        }
                    }).setPositiveButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create();

                    alertDialog.show();

                }
            }
        });
        selectAllBox = view.findViewById(R.id.selectAll);
        selectAllBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ignores changes made from code, such as setChecked in onSelectionChanged, and
                // acts, ads included, only on user taps.
                if(!buttonView.isPressed())
                {
                    return;
                }
                if (!AdManager.interstitialShown) {
                    AdManager.interstitialCounter ++;
                    AdManager.showAdmobInterstitialThenStart(getActivity(),null,0);
                } else {
                    AdManager.interstitialCounter ++;
                    AdManager.showFacebookInterstitialThenStart(getActivity(),null,0);
                }
                selectedItems.clear();

                // The tapped state is overridden whenever any item is unselected. Example: with 2
                // of 5 selected, an uncheck still selects all 5 and re-checks the box; only with 5
                // of 5 does an uncheck clear them all. An empty list keeps the tapped state.
                for(int i=0;i<mediaItems.size();i++)
                {
                    if(!mediaItems.get(i).selected)
                    {
                        isChecked = true;
                        break;
                    }
                }
                if(isChecked)
                {
                    for(int i=0;i<mediaItems.size();i++)
                    {
                        mediaItems.get(i).selected = true;
                        selectedItems.add(mediaItems.get(i));
                    }
                    // Made with the box not pressed, so the listener returns early on this change.
                    selectAllBox.setChecked(true);
                }else{
                    for(int i=0;i<mediaItems.size();i++)
                    {
                        mediaItems.get(i).selected = false;
                    }
                    // selectedItems was already cleared above, so the delete dialog has nothing
                    // left to act on.
                    actionLayout.setVisibility(View.GONE);

                }
                mediaAdapter.notifyDataSetChanged();
            }
        });

        return view;
    }
    int imageCount = 0;
    public void loadImages()
    {
        // The base path comes from the app_name string; loadVideos builds the same base with
        // Videos in place of Images.
        File f = new File(Environment.getExternalStorageDirectory() + "/Download/" + getResources().getString(R.string.app_name) + "/Images");

        // A fresh list, so the adapter made next in refreshGrid sees only what this pass finds.
        mediaItems = new ArrayList<>();
        Log.d("tagg",f.getAbsolutePath());
        if (f.isDirectory())
        {
            File[] imageArray = f.listFiles();
            // Null when the folder cannot be read, which then lists nothing.
            if (imageArray == null) {
                imageArray = new File[0];
            }
            Log.d("tagg",String.valueOf ( imageArray.length));
            // Entries are ordered with LastModifiedFileComparator.LASTMODIFIED_REVERSE before they are added.
            Arrays.sort(imageArray, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            for (int i = 0; i < imageArray.length; i++)
            {
                Log.d("tagh",imageArray[i].getAbsolutePath());
                mediaItems.add(new ParcelableText(imageArray[i].getAbsolutePath()));
                imageCount ++;
            }
        }
        // Videos are appended after all images, so each group is sorted newest first on its own
        // rather than the two being merged.
        loadVideos();
    }
    public void refreshGrid()
    {
        loadImages();
        // Must follow loadImages, which replaced mediaItems; this fragment is passed both as the
        // adapter's host and as its selection listener.
        mediaAdapter = new PhotoAdapter(this,mediaItems,this);
        gridView.setAdapter(mediaAdapter);

    }

    public void loadVideos()
    {
        File f = new File(Environment.getExternalStorageDirectory() + "/Download/" + getResources().getString(R.string.app_name) + "/Videos");
        if (f.isDirectory())
        {
            File[] videoArray = f.listFiles();
            // As with images, an unreadable folder adds nothing.
            if (videoArray == null) {
                videoArray = new File[0];
            }
            Arrays.sort(videoArray, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            for (int i = 0; i < videoArray.length; i++)
            {

                // Appends without clearing and relies on loadImages having reset the list; a
                // second call on its own would add every video again.
                mediaItems.add(new ParcelableText(videoArray[i].getAbsolutePath()));
            }

        }
    }
}
