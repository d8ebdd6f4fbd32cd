package com.cylavel.unseen.gallery;

import android.net.Uri;
import android.os.Build;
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

import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;

import com.cylavel.unseen.adapters.ImageAdapter;
import com.cylavel.unseen.ads.AdManager;
import com.cylavel.unseen.ads.FileSaver;
import com.cylavel.unseen.ads.PrefsHelper;
import com.cylavel.unseen.model.ParcelableText;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import recover.deleted.message.recovery.R;

public class BusinessStatusFragment extends Fragment implements ImageAdapter.ImageSelectionListener {
    GridView statusGrid;
    ArrayList<ParcelableText> statusList = new ArrayList<>();
    ImageAdapter statusAdapter;

    CheckBox selectAllBox;
    LinearLayout downloadButton;
    LinearLayout actionLayout;
    ArrayList<ParcelableText> selectedList = new ArrayList<>();



    // Lists the files of the status folder the user granted access to, or null if none is usable
    private DocumentFile[] getStatusFolderFiles() {
        // Same as the other status fragment but stored under "fileB", so the two fragments keep
        // separate folder grants.
        String savedFolderPath = PrefsHelper.getCachedString(requireActivity().getApplicationContext(), "fileB", "");
        if(savedFolderPath.equals("")){
            return null;
        }
        Uri savedFolderUri = Uri.parse(PrefsHelper.getCachedString(getContext(), "fileB", ""));
        DocumentFile documentFile = DocumentFile.fromTreeUri(requireActivity().getApplicationContext(), savedFolderUri);
        Log.d("tagNF", PrefsHelper.getCachedString(getContext(), "fileB", ""));
        if (documentFile != null && (documentFile.exists()
                && documentFile.isDirectory()) && (documentFile.canRead()
                && documentFile.canWrite())) {
            return documentFile.listFiles();
        }
        return null;
    }

    // Handle Select Items we act as implementer to handle user selecting images
    @Override
    public void onSelectionChanged(View overlay, List<ParcelableText> selectedItems) {

        // The selection is rebuilt from the adapter's items on every change rather than updated
        // one item at a time.
        selectedList.clear();

        // Append items is selected
        for (int i = 0; i < selectedItems.size(); i++) {
            if (selectedItems.get(i).isSelected()) {
                selectedList.add(selectedItems.get(i));
            }
        }

        // Set this checkbox (select all) to be checked if the selected items is the same as the total number of items
        if (selectedList.size() == statusList.size()) {
            // setChecked fires the select-all listener, which returns at its isPressed check
            // without changing the selection.
            selectAllBox.setChecked(true);
        }

        // Show or hide layout that contains download option if there is no selected items
        if (selectedList.isEmpty()) {
            selectAllBox.setChecked(false);
            actionLayout.setVisibility(View.GONE);
        } else {
            actionLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        View rootView = layoutInflater.inflate(R.layout.sta_photos, viewGroup, false);


        // setupAdapter needs statusGrid, so the grid is looked up first.
        statusGrid = rootView.findViewById(R.id.WorkImageGrid);  // Find grid
        setupAdapter(); // Load statuses and set the adapter

        actionLayout = rootView.findViewById(R.id.actionLay);
        downloadButton = rootView.findViewById(R.id.downloadIV);
        downloadButton.setOnClickListener(new View.OnClickListener() {

            // Handle Save Selected Items when user hit download (save selected items)
            @Override
            public void onClick(View view) {

                // Every tap counts as one action and shows one of the two ad kinds, even when
                // nothing is selected.
                if (!AdManager.interstitialShown) {
                    AdManager.interstitialCounter++;
                    AdManager.showAdmobInterstitialThenStart(getActivity(), null, 0);
                } else {
                    AdManager.interstitialCounter++;
                    AdManager.showFacebookInterstitialThenStart(getActivity(), null, 0);
                }

                if (!selectedList.isEmpty()) {
                    // -1 means no item was handled, 1 that every handled item was saved, 0 that
                    // any failed; the toast below is chosen from this value.
                    int status = -1;
                ArrayList<ParcelableText> arrayList = new ArrayList<>();
                for (ParcelableText info : selectedList) {
                    // Items are file paths below API 30 and content URIs from API 30 on;
                    // FileSaver copies either, and an item is collected when it reports it saved.
                    if (FileSaver.saveFile(getActivity(), info.getText())) {
                        arrayList.add(info);
                        if (status == 0) {
                            continue;
                        }
                        status = 1;

                    } else {
                        status = 0;
                    }
                }


                // Update array after download
                selectedList.clear();
                // Only collected items lose their selected flag; notifyDataSetChanged then redraws
                // the grid.
                for (ParcelableText info : arrayList) {
                    info.selected = false;
                }

                statusAdapter.notifyDataSetChanged();
                if (status == 0) {
                Toast.makeText(getContext(), "Couldn't Saved Some Files", Toast.LENGTH_SHORT).show();
                } else if (status == 1) {
                    Toast.makeText(getActivity(), "All Status Are Saved Successfully", Toast.LENGTH_SHORT).show();
                }

                    // setChecked fires the select-all listener, which stops at its isPressed
                    // check.
                    actionLayout.setVisibility(View.GONE);
                    selectAllBox.setChecked(false);

                }

            }
        });


        // Handle Select All
        selectAllBox = rootView.findViewById(R.id.selectAll);
        selectAllBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                // Programmatic setChecked calls reach this listener too; only a user tap counts
                // toward the ads and changes the selection.
                if (!compoundButton.isPressed()) {
                    return;
                }

                if (!AdManager.interstitialShown) {
                    AdManager.interstitialCounter++;
                    AdManager.showAdmobInterstitialThenStart(getActivity(), null, 0);
                } else {
                    AdManager.interstitialCounter++;
                    AdManager.showFacebookInterstitialThenStart(getActivity(), null, 0);
                }

                // Select every item if the box is checked or any item is unselected, otherwise clear the selection
                selectedList.clear();
                // With 4 items all selected, unchecking gives false and clears them; with 2 of 4
                // selected, an unselected item forces true and all 4 get selected.
                boolean selectAll = isChecked;
                for (int i = 0; i < statusList.size(); i++) {
                    if (!statusList.get(i).selected) {
                        selectAll = true;
                        break;
                    }
                }

                if (selectAll) {
                    for (int j = 0; j < statusList.size(); j++) {
                        statusList.get(j).selected = true;
                        selectedList.add(statusList.get(j));
                    }

                    selectAllBox.setChecked(true);
                } else {
                    for (int k = 0; k < statusList.size(); k++) {
                        statusList.get(k).selected = false;
                    }

                    actionLayout.setVisibility(View.GONE);
                }

                statusAdapter.notifyDataSetChanged();
            }
        });

        return rootView;

    }

    // Fills statusList from the granted folder (API 30+) or from the status directory
    public void loadStatuses() {
        // A fresh list is made on each call, so the adapter has to be rebuilt afterwards to show
        // it.
        statusList = new ArrayList<>();

        if(Build.VERSION.SDK_INT >=30) {
            DocumentFile[] statusFiles = getStatusFolderFiles();
            if (statusFiles != null) {
                for (DocumentFile statusFile : statusFiles) {
                    System.out.println("dhasjhdahsdhas " + statusFile.getUri().toString());
                        // Entries whose URI contains ".nomedia" anywhere, or is empty, are
                        // skipped.
                        if(!statusFile.getUri().toString().contains(".nomedia")){
                            if(!(statusFile.getUri().toString().equals(""))){
                                statusList.add(new ParcelableText(statusFile.getUri().toString()));

                                Log.e("roar", statusFile.getUri().getPath());
                            }
                        }

                }
            }
        } else {
            File statusDirectory = getStatusDirectory();
            if (statusDirectory.isDirectory()) {
                File[] listFiles = statusDirectory.listFiles();
                if (listFiles != null) {
                    Arrays.sort(listFiles, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
                    for (int i = 0; i < listFiles.length; i++) {
                        if(!listFiles[i].getAbsolutePath().contains(".nomedia")) {
                            statusList.add(new ParcelableText(listFiles[i].getAbsolutePath()));
                        }
                    }
                }
            }
        }

    }

    // WhatsApp Business's hidden status folder
    public File getStatusDirectory() {
        // Only used below API 30; newer versions read the granted folder.
        return new File(Environment.getExternalStorageDirectory() + "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses");
    }

    // Loads the statuses and attaches a new adapter to the grid
    public void setupAdapter() {
        loadStatuses(); // Load Statuses Data to statusList
        // Built after loadStatuses so the adapter holds the list that was just filled.
        statusAdapter = new ImageAdapter(this, statusList, this);
        statusGrid.setAdapter(statusAdapter);
    }
}
