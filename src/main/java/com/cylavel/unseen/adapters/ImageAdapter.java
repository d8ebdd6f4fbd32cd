/*
 * Grid adapter for media items whose text holds a path or URI. Each cell shows a play badge for
 * videos and a Glide thumbnail. Its checkbox writes the item's selected flag and reports the whole
 * list to the listener. A tap stores the path, and for images a decoded bitmap, in DownActivity's
 * static fields, then opens DownActivity through an AdManager interstitial helper.
 */
package com.cylavel.unseen.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.cylavel.unseen.DownActivity;
import com.cylavel.unseen.ScreenLayouts;
import com.cylavel.unseen.ads.AdManager;
import com.cylavel.unseen.model.ParcelableText;

import java.io.IOException;
import java.net.URLConnection;
import java.util.List;

import recover.deleted.message.recovery.R;

public class ImageAdapter extends BaseAdapter {

    List<ParcelableText> items;
    Fragment fragment;
    public ImageSelectionListener listener;

    /**
     * Read once in the constructor, so cells keep the width that applied when the adapter was
     * built.
     */
    int screenWidth;

    public ImageAdapter(Fragment fragment, List<ParcelableText> items, ImageSelectionListener listener) {

        this.fragment = fragment;
        this.items = items;
        this.listener = listener;
        screenWidth = fragment.getResources().getDisplayMetrics().widthPixels;


    }

    /**
     * The MIME type is guessed from the name's extension alone; an unknown extension gives null
     * and so false.
     */
    public static boolean isImageFile(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean isVideoFile(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("video");
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        // Returns the position itself, not the ParcelableText at it.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) fragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // convertView is ignored, so every call inflates and binds a fresh row.
        View gridView = inflater.inflate(R.layout.ins_row_status, null);
        ImageView playBadge = gridView.findViewById(R.id.play);
        RelativeLayout.LayoutParams layoutParams=ScreenLayouts.scaledRelativeParams(fragment.getActivity(),90,90);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        playBadge.setLayoutParams(layoutParams);
        if (isVideoFile(items.get(position).getText())) {

            playBadge.setVisibility(View.VISIBLE);
        } else {
            playBadge.setVisibility(View.GONE);

        }
// Cells are square at 460/1080 of the screen width, multiplied before dividing: 1080 px gives 460,
// and 720 px gives 331200/1080 = 306 after integer truncation.
gridView.setLayoutParams(new AbsListView.LayoutParams(screenWidth*460/1080, screenWidth*460/1080));


        ImageView imageView = gridView.findViewById(R.id.gridImage);


        Bitmap bitmap = null;
        // Only image paths are decoded; videos and failed decodes leave bitmap null, and that null
        // is what DownActivity receives.
        if (isImageFile(items.get(position).getText())) {
            try {
                bitmap = MediaStore.Images.Media.getBitmap(fragment.getActivity().getContentResolver(), Uri.parse(items.get(position).getText()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Glide.with(fragment.getActivity())
                .load(items.get(position).getText())
                .into(imageView);

        CheckBox deleteCheckbox = gridView.findViewById(R.id.checkbox);

        // The listener is attached before the checked state is restored below, so restoring a
        // state that differs from the layout's default fires it and reports the list again.
        deleteCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {

            items.get(position).setSelected(isChecked);

            if (listener != null) {
                listener.onSelectionChanged(buttonView, items);
            }
        });
        if (items.get(position).isSelected()) {

            deleteCheckbox.setChecked(true);
        } else {
            deleteCheckbox.setChecked(false);
        }

        // The lambda needs an effectively final copy, since bitmap is reassigned above.
        Bitmap finalBitmap = bitmap;
        gridView.setOnClickListener(v -> {
            DownActivity.bitmap = finalBitmap;
            DownActivity.mediaPath = items.get(position).getText();
            Intent ins = new Intent(fragment.getActivity(), DownActivity.class);
            // The counter grows by one on every tap in both branches; AdMob is used until
            // interstitialShown is set, then Facebook, and both receive the intent for
            // DownActivity.
            if (!AdManager.interstitialShown) {
                AdManager.interstitialCounter += 1;

                AdManager.showAdmobInterstitialThenStart(fragment.getActivity(), ins, 0);
            } else {
                AdManager.interstitialCounter += 1;

                AdManager.showFacebookInterstitialThenStart(fragment.getActivity(), ins, 0);
            }
        });


        return gridView;
    }

    public interface ImageSelectionListener {
        void onSelectionChanged(View view, List<ParcelableText> list);
    }
}
