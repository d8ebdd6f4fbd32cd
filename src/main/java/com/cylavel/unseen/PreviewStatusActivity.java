/*
 * Shows one saved status file, playing it in the VideoView when its name marks a video and loading
 * it into the ImageView through Glide otherwise. The path comes from the static
 * SettingsHolder.previewPath, so the caller must set it before starting this screen.
 */
package com.cylavel.unseen;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.cylavel.unseen.gallery.SettingsHolder;

import java.io.File;

import recover.deleted.message.recovery.R;

/**
 * Previews the saved status at SettingsHolder.previewPath. Deleting it finishes with result code 10, on
 * which the grid that opened this screen reloads.
 */
public class PreviewStatusActivity extends AppCompatActivity {
    /**
     * Equals the value VideosFragment compares both its request and result code with; leaving by
     * Back returns the default canceled result, so no reload follows.
     */
    static final int RESULT_DELETED = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_status);
        String path = SettingsHolder.previewPath;
        ImageView imageView = findViewById(R.id.displayIV);
        VideoView videoView = findViewById(R.id.displayVV);
        if (DownActivity.isVideo(path)) {
            imageView.setVisibility(View.INVISIBLE);
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoPath(path);
            videoView.start();
        } else {
            Glide.with(this).load(path).into(imageView);
        }
        findViewById(R.id.deleteBtn).setOnClickListener(view -> {
            // A failed delete keeps the screen open and sets no result.
            if (new File(path).delete()) {
                setResult(RESULT_DELETED);
                finish();
            } else {
                Toast.makeText(this, "Couldn't delete the file", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
