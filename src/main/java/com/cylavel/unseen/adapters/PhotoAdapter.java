/*
 * Grid adapter for photo and video items whose text holds a path or URI. Each cell gets a Glide
 * thumbnail, a play badge for videos, and a share button. Its checkbox mirrors the item's selected
 * flag and reports changes to the listener. A tap records the path in SettingsHolder.previewPath,
 * then either opens PreviewStatusActivity or, when the ad counter hits its threshold, shows an
 * interstitial with no follow-up intent.
 */
package com.cylavel.unseen.adapters;

import android.content.Context;
import android.content.Intent;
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

import java.net.URLConnection;
import java.util.List;

import recover.deleted.message.recovery.R;

public class PhotoAdapter extends BaseAdapter {

    List<ParcelableText> items;
    Fragment fragment;
    public PhotoSelectionListener listener;

    int screenWidth;

    public PhotoAdapter(Fragment fragment, List<ParcelableText> items, PhotoSelectionListener listener) {

        this.fragment = fragment;
        this.items = items;
        this.listener = listener;
        screenWidth = fragment.getResources().getDisplayMetrics().widthPixels;


    }

    /**
     * The MIME type is guessed only from the path's extension; unknown extensions give null, which
     * counts as not a video.
     */
    public static boolean isVideoFile(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("video");
    }


    /**
     * Only logs the call; the request code, result and data are ignored.
     */
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        Log.d("MyAdapter", "onActivityResult");
    }


    /**
     * The path is parsed directly as the stream URI with a wildcard type. The read-grant flag lets
     * the chosen app open a content URI, and the chooser starts from the fragment.
     */
    void shareFile(String path) {

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        sharingIntent.setType("*/*");

        Uri screenshotUri = Uri.parse(path);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
        fragment.startActivity(Intent.createChooser(sharingIntent, "Share via"));

    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) fragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call, because convertView is not reused.
        View gridView = inflater.inflate(R.layout.ins_row_photo, null);

        // The badge is only ever made visible here; for non-video items it keeps the layout's
        // default visibility.
        if (isVideoFile(items.get(position).getText())) {

            (gridView.findViewById(R.id.play)).setVisibility(View.VISIBLE);
        }


        //share button
        ImageView shareButton = gridView.findViewById(R.id.share);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                shareFile(items.get(position).getText());

            }
        });

        // The cell is a square of screenWidth*460/1080; on a 1440 px screen that is 613 px after
        // integer division.
        gridView.setLayoutParams(new AbsListView.LayoutParams(screenWidth*460/1080, screenWidth*460/1080));


        ImageView imageView = gridView.findViewById(R.id.gridImage);

        Glide.with(fragment.getActivity())
                .load(items.get(position).getText())
                .into(imageView);


        CheckBox deleteCheckbox = gridView.findViewById(R.id.checkbox);

        // Each toggle writes the flag onto the item at this position and passes the full list, so
        // the listener must count the selection itself.
        deleteCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                items.get(position).setSelected(isChecked);

                if (listener != null) {
                    listener.onSelectionChanged(compoundButton, items);
                }
            }
        });


        // This runs after the listener is attached, so restoring a state that differs from the
        // layout's default also triggers a selection callback.
        if (items.get(position).isSelected()) {

            deleteCheckbox.setChecked(true);
        } else {
            deleteCheckbox.setChecked(false);
        }

        gridView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The preview path travels through static SettingsHolder.previewPath, not an intent
                // extra. It is set even when an ad is shown instead.
                SettingsHolder.previewPath = items.get(position).getText();

                // every fourth open shows an interstitial instead of the preview
                if (++AdManager.interstitialCounter == AdManager.interstitialThreshold) {
                    // The ad helpers get a null intent here, so no preview activity is passed to
                    // them when the ad replaces the preview.
                    if (!AdManager.interstitialShown) {
                        AdManager.showAdmobInterstitialThenStart(fragment.getActivity(), null, 0);
                    } else {
                        AdManager.showFacebookInterstitialThenStart(fragment.getActivity(), null, 0);

                    }
                } else {
                    // Request code 10 routes the preview's result back to the fragment's
                    // onActivityResult, not to this adapter.
                    fragment.startActivityForResult(new Intent(fragment.getActivity(), PreviewStatusActivity.class), 10);

                }


            }
        });


        return gridView;
    }

    public interface PhotoSelectionListener {
        void onSelectionChanged(View view, List<ParcelableText> list);
    }
}
