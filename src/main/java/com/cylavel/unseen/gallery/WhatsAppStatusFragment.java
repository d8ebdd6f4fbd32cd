/*
 * Lists WhatsApp statuses in a grid and saves the ones the user selects. On API 30 and above,
 * loadStatuses fills statusList from a document tree the user granted, whose URI is stored under
 * "fileN"; below API 30 it reads a fixed folder path instead. setupAdapter then gives that list to
 * an ImageAdapter, which reports selection changes back through onSelectionChanged. The select-all
 * box and the download button both rewrite selectedList and the selected flags and then notify the
 * adapter. Each tap on either one also bumps a shared interstitial counter and shows an ad. On API
 * 30 and above, saving re-encodes images as PNG and copies videos byte for byte into Download/<app
 * name> folders; below API 30, FileSaver does the copying.
 */
package com.cylavel.unseen.gallery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.CheckBox;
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
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import recover.deleted.message.recovery.R;

public class WhatsAppStatusFragment extends Fragment implements ImageAdapter.ImageSelectionListener {
    GridView statusGrid;
    /**
     * Holds every listed status; the select-all and download handlers flip the selected flag on
     * these same objects before notifying the adapter.
     */
    ArrayList<ParcelableText> statusList = new ArrayList<>();
    ImageAdapter statusAdapter;

    CheckBox selectAllBox;
    LinearLayout downloadButton;
    LinearLayout actionLayout;
    /**
     * Always cleared before it is refilled, in onSelectionChanged and in select-all, and cleared
     * after a download, so it is never appended to across events.
     */
    ArrayList<ParcelableText> selectedList = new ArrayList<>();


    /**
     * Judges by the extension in the string alone, so ".../x.mp4" gives "video/mp4" and true,
     * while a string without a known extension yields null and false.
     */
    public static boolean isVideo(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("video");
    }

    // Lists the files of the status folder the user granted access to, or null if none is usable
    private DocumentFile[] getStatusFolderFiles() {
        // The preference holds the tree URI as a string; an empty value means no folder was
        // granted, and null is returned before any parsing.
        String savedFolderPath = PrefsHelper.getString(requireActivity().getApplicationContext(), "fileN", "");
        if(savedFolderPath.equals("")){
            return null;
        }
        Uri savedFolderUri = Uri.parse(PrefsHelper.getString(getContext(), "fileN", ""));
        DocumentFile documentFile = DocumentFile.fromTreeUri(requireActivity().getApplicationContext(), savedFolderUri);
        Log.d("tagNF", PrefsHelper.getString(getContext(), "fileN", ""));
        // Listing needs both read and write access on the tree, so a folder that only allows
        // reading also gives null, which loadStatuses treats as having no statuses.
        if (documentFile != null && (documentFile.exists()
                && documentFile.isDirectory()) && (documentFile.canRead()
                && documentFile.canWrite())) {
            return documentFile.listFiles();
        }
        return null;
    }

    /**
     * Builds Download/<app name>/<dir> under external storage and creates any missing folders; the
     * path is returned whether or not mkdirs succeeded.
     */
    static String getSaveDirectory(Context context, String dir) {
        File file = new File(Environment.getExternalStorageDirectory().toString() + File.separator + "Download" + File.separator + context.getResources().getString(R.string.app_name) + File.separator + dir);
        file.mkdirs();
        return file.getAbsolutePath();
    }

    /**
     * Uses the same extension-based test as isVideo, so "x.jpg" gives "image/jpeg" and true.
     */
    public static boolean isImage(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("image");
    }


    // Copies a video into the app's Videos folder and asks the media scanner to index it
    public boolean copyVideo(Context context, String sourceUri) {
        // The target name is the text after the last slash of sourceUri, placed in Download/<app
        // name>/Videos; the source is read through the content resolver, so it may be a content
        // URI string.
        File file = new File(getSaveDirectory(context, "Videos") + "/" + new File(sourceUri).getName());
        Uri targetUri = Uri.fromFile(file);
        String mimeType = null;
        try (InputStream inputStream = context.getContentResolver().openInputStream(Uri.parse(sourceUri));
             OutputStream outputStream = context.getContentResolver().openOutputStream(targetUri, "w")) {
            byte[] buffer = new byte[1024];
            // Copies in 1024-byte chunks until read returns 0 or less, where -1 marks the end of
            // the stream; the success path then flushes, closes and broadcasts a scan request for
            // the file URI.
            while (true) {
                int read = inputStream.read(buffer);
                if (read > 0) {
                    outputStream.write(buffer, 0, read);
                } else {
                    inputStream.close();
                    outputStream.flush();
                    outputStream.close();
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(targetUri);
                    context.sendBroadcast(intent);
                    return true;
                }
            }
        }catch(IOException e){
            // Any failure to open or copy returns false, which the download handler turns into
            // status 0.
            e.printStackTrace();
            return false;
        }finally {
            // This block runs after both the success return and the IOException return, so a scan
            // is requested in either case; mimeType stays null when the extension is unknown, and
            // the uri is null when no copy was written.
            String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(file.toString());
                    if (fileExtensionFromUrl != null) {
                        mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl);
                    }
                    MediaScannerConnection.scanFile(context, new String[]{file.toString()}, new String[]{mimeType}, new MediaScannerConnection.MediaScannerConnectionClient() {
                        @Override
                        public void onMediaScannerConnected() {
                        }

                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            Log.d("path: ", path);
                            Log.d("t", String.valueOf(uri));
                        }
                    });
            }




    }

    // Loads the statuses and attaches a new adapter to the grid
    public void setupAdapter() {
        // loadStatuses assigns a new list object to statusList, so the adapter is created after it
        // in order to receive that list rather than the previous one.
        loadStatuses();
        statusAdapter = new ImageAdapter(this, statusList, this);
        statusGrid.setAdapter(statusAdapter);
    }


    /**
     * The adapter passes its items here, and selectedList is rebuilt from their selected flags
     * instead of being updated by difference.
     */
    @Override
    public void onSelectionChanged(View overlay, List<ParcelableText> selectedItems) {
        selectedList.clear();
        for (int i = 0; i < selectedItems.size(); i++) {
            if (selectedItems.get(i).isSelected()) {
                selectedList.add(selectedItems.get(i));
            }
        }

        // With an empty grid both sizes are 0, so the box is checked here and then unchecked again
        // by the empty branch just below.
        if (selectedList.size() == statusList.size()) {
            selectAllBox.setChecked(true);
        }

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

        statusGrid = rootView.findViewById(R.id.WorkImageGrid);  // Find grid
        setupAdapter(); // Set Adapter

        actionLayout = rootView.findViewById(R.id.actionLay);
        downloadButton = rootView.findViewById(R.id.downloadIV);

        downloadButton.setOnClickListener(v -> {

            // Runs on every tap, even with nothing selected: it shows an AdMob interstitial while
            // AdManager.interstitialShown is false and a Facebook one after that.
            if (!AdManager.interstitialShown) {
                AdManager.interstitialCounter++;
                AdManager.showAdmobInterstitialThenStart(getActivity(), null, 0);
            } else {
                AdManager.interstitialCounter++;
                AdManager.showFacebookInterstitialThenStart(getActivity(), null, 0);
            }
            // Handle Download
            if (!selectedList.isEmpty()) {
                // -1 means no item was handled, 1 that every handled item was saved, 0 that any
                // failed; the toast below is chosen from this value.
                int status = -1;
                // Collects the items the save loop handled; only these have their selected flag
                // cleared afterwards.
                ArrayList<ParcelableText> arrayList = new ArrayList<>();

                for (ParcelableText info : selectedList) {

                        // On API 30 and above, the text is a URI string from the granted tree, and
                        // its type is guessed from its extension. An item that is neither image
                        // nor video is skipped, keeps its selected flag and leaves status
                        // unchanged.
                        if (Build.VERSION.SDK_INT >= 30) {
                            String path = info.getText();
                            String destinationPath;
                            if (isImage(path)) {
                                            // The item is collected before the save is tried, so
                                            // its flag is cleared even when the save throws.
                                            arrayList.add(info);
                                            // The image is decoded into a Bitmap and re-encoded as
                                            // PNG in Download/<app name>/Images, named with the
                                            // current time in milliseconds, and then handed to the
                                            // media scanner.
                                            destinationPath = getSaveDirectory(getActivity(), "Images") + File.separator + System.currentTimeMillis() + ".png";
                                            try (FileOutputStream fos = new FileOutputStream(destinationPath)) {
                                                MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), Uri.parse(info.getText())).compress(Bitmap.CompressFormat.PNG, 100, fos);
                                                MediaScannerConnection.scanFile(getActivity(), new String[]{destinationPath}, null, null);
                                                Log.d("taghh", info.getText());
                                                if (status != 0) {
                                                    status = 1;
                                                }
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                                status = 0;
                                            }
                            } else if (isVideo(path)) {
                                arrayList.add(info);
                                // copyVideo runs before status is checked, so later videos are
                                // still copied after a failure. Status stays 1 only while every
                                // earlier item succeeded: for ok, fail, ok it goes -1 to 1 to 0
                                // and stays 0, because the else branch resets it.
                                if (copyVideo(getActivity(), info.getText()) && status != 0) {
                                    status = 1;
                                } else {
                                    status = 0;
                                }
                            }
                        } else {
                            // Below API 30, items are absolute file paths and FileSaver does the
                            // copying; the continue keeps status at 0 once any earlier save has
                            // failed.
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

                }

                // Update array after download
                selectedList.clear();
                for (ParcelableText info : arrayList) {
                    info.selected = false;
                }

                // Redraws the grid so that the cleared selected flags show.
                statusAdapter.notifyDataSetChanged();

                // With status still -1, for example when no selected item was an image or a video,
                // no toast is shown.
                if (status == 0) {
                            Toast.makeText(getContext(), "Couldn't Saved Some Files", Toast.LENGTH_SHORT).show();
                } else if (status == 1) {
                            Toast.makeText(getActivity(), "All Status Are Saved Successfully", Toast.LENGTH_SHORT).show();
                }

                actionLayout.setVisibility(View.GONE);
                // A setChecked call from code also reaches the select-all listener, which returns
                // early because the box is not pressed.
                selectAllBox.setChecked(false);

            }
        });

        // Handle Select All
        selectAllBox = rootView.findViewById(R.id.selectAll);
        selectAllBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            // Programmatic setChecked calls reach this listener too; only a tap by the user counts
            // toward the ads and goes on to change the selection.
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
            // Suppose there are 3 items, 2 of them selected, and the user unchecks the box.
            // isChecked is false, but one item is unselected, so all 3 become selected and the box
            // is checked again; the selection is cleared only when every item was already
            // selected.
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
        });

        return rootView;

    }

    /**
     * Each status becomes a ParcelableText holding its URI string (API 30 and above) or its
     * absolute path, and any entry whose text contains ".nomedia" is dropped.
     */
    public void loadStatuses() {
        statusList = new ArrayList<>();

        if(Build.VERSION.SDK_INT >=30) {
            DocumentFile[] statusFiles = getStatusFolderFiles();
            if (statusFiles != null) {
                // Tree entries keep the order in which listFiles returns them; only the branch
                // below API 30 sorts.
                for (DocumentFile statusFile : statusFiles) {
                    System.out.println("dhasjhdahsdhas " + statusFile.getUri().toString());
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
                    // Puts the newest files first by last-modified time, the reverse of the
                    // comparator's ascending order.
                    Arrays.sort(listFiles, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
                    for (int i = 0; i < listFiles.length; i++) {
                        if(!listFiles[i].getAbsolutePath().contains(".nomedia")) {
                            statusList.add(new ParcelableText(listFiles[i].getAbsolutePath()));
                        }
                        // Logs every entry, including a skipped .nomedia file.
                        Log.e("roar", listFiles[i].getAbsolutePath());
                    }
                }
            }
        }

    }

    // WhatsApp's hidden status folder
    public File getStatusDirectory() {
        // Used only below API 30; on newer versions the tree granted through getStatusFolderFiles
        // takes its place.
        return new File(Environment.getExternalStorageDirectory() + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
    }


}
