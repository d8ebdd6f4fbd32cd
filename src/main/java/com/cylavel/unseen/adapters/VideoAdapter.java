/*
 * Grid adapter for video items whose text holds a file path. Each cell shows a Glide thumbnail and
 * a share button, which runs a media scan and shares the resulting content URI. The checkbox
 * mirrors and updates the item's selected flag and reports the whole list to the listener. A tap
 * stores the path in SettingsHolder.previewPath, then either opens PreviewStatusActivity or shows
 * an interstitial when the ad counter reaches its threshold.
 */
package com.cylavel.unseen.adapters;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.cylavel.unseen.PreviewStatusActivity;
import com.cylavel.unseen.ads.AdManager;
import com.cylavel.unseen.gallery.SettingsHolder;
import com.cylavel.unseen.model.ParcelableText;

import java.util.List;

import recover.deleted.message.recovery.R;

public class VideoAdapter extends BaseAdapter {

    List<ParcelableText> items;
    public VideoSelectionListener listener;
    private Fragment fragment;

    int screenWidth;

    public VideoAdapter(Fragment fragment, List<ParcelableText> items, VideoSelectionListener listener) {

        this.fragment = fragment;
        this.items = items;
        this.listener = listener;
        screenWidth = fragment.getResources().getDisplayMetrics().widthPixels;


    }

    /**
     * Only logs; the request code, result code and returned intent are all ignored.
     */
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        Log.d("MyAdapter", "onActivityResult");
    }

    /**
     * Always uses the fixed title "Share" for the subject, title extra and chooser heading.
     */
    void shareVideo(String path) {
        scanAndShare("Share", path);
    }


    /**
     * The share intent is built only inside the scan callback, because the content URI it attaches
     * is the one the scan returns for mPath. A null MIME array lets the scanner infer the type.
     */
    public void scanAndShare(final String title, final String mPath) {

        MediaScannerConnection.scanFile(fragment.getActivity(), new String[]{mPath}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("video/*");
                intent.putExtra(Intent.EXTRA_SUBJECT, title);
                intent.putExtra(Intent.EXTRA_TITLE, title);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                // This flag goes on the inner send intent, so the target app opens as its own
                // document task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                fragment.startActivity(Intent.createChooser(intent, title));

            }
        });


    }


    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        // Unlike the other adapters, this returns null and id 0 for every position.
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) fragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // convertView is ignored, so each call inflates a fresh row.
        View gridView = inflater.inflate(R.layout.ins_row_video, null);

        ImageView imageView = gridView.findViewById(R.id.gridImageVideo);

        Glide.with(fragment.getActivity())
                .load(items.get(position).getText())
                .into(imageView);
        ImageView shareButton = gridView.findViewById(R.id.share);
        shareButton.setOnClickListener(clickedView -> {
            shareVideo(items.get(position).getText());
        });


        CheckBox deleteCheckbox = gridView.findViewById(R.id.checkbox);

        deleteCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                items.get(position).setSelected(isChecked);

                if (listener != null) {
                    listener.onSelectionChanged(compoundButton, items);
                }
            }
        });

        // The restored state is applied after the listener is attached, so a change from the
        // layout's default also reaches the listener.
        deleteCheckbox.setChecked(items.get(position).isSelected());


        gridView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The path is handed over through static SettingsHolder.previewPath and is set even when
                // an ad replaces the preview.
                SettingsHolder.previewPath = items.get(position).getText();

                // every fourth open shows an interstitial instead of the preview
                if (++AdManager.interstitialCounter == AdManager.interstitialThreshold) {
                    if (!AdManager.interstitialShown) {
                        AdManager.showAdmobInterstitialThenStart(fragment.getActivity(), null, 0);
                    } else {
                        AdManager.showFacebookInterstitialThenStart(fragment.getActivity(), null, 0);

                    }
                } else {
                    // Request code 10 sends the preview's result to the fragment, not to
                    // onActivityResult above.
                    fragment.startActivityForResult(new Intent(fragment.getActivity(), PreviewStatusActivity.class), 10);

                }


            }
        });


        // The cell is a square of screenWidth*460/1080; a 1080 px wide screen gives 460 px.
        gridView.setLayoutParams(new AbsListView.LayoutParams(screenWidth*460/1080, screenWidth* 460/1080));

        return gridView;
    }

    public interface VideoSelectionListener {
        void onSelectionChanged(View view, List<ParcelableText> list);
    }
}
