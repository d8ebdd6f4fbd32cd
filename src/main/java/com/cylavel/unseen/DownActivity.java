/*
 * Shows one status image or video full screen and saves a copy of it under the public Download
 * folder in a folder named after the app. Callers set the static mediaPath before launching, and
 * for images on Android 11 and later also the static bitmap, since that bitmap is what gets
 * written. onCreate decides from mediaPath's file extension whether Glide fills the ImageView or
 * the VideoView plays the file, and onPause and onResume pause and restart only the video.
 * download picks the save route by platform version: on API 30 and up, images are re-encoded as
 * PNG and videos are copied through the content resolver; below that, FileSaver.saveFile does the
 * work. Back presses and download taps raise the shared AdManager interstitial counter.
 */
package com.cylavel.unseen;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.cylavel.unseen.ads.AdManager;
import com.cylavel.unseen.ads.FileSaver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;

import recover.deleted.message.recovery.R;

public class DownActivity extends AppCompatActivity {

    ImageView imageView;
    VideoView videoView;
    public static String mediaPath = "";
    public static Bitmap bitmap;
    ImageView downloadView;

    public static String createDownloadDirectory(
        Context context, String dir) {

        // The path is external storage root / "Download" / app name / dir, for example
        // ".../Download/<app name>/Images". mkdirs returns false both when the folder already
        // exists and when creating it fails; the result is ignored and the path is returned either
        // way.
        File file = new File(
            Environment.getExternalStorageDirectory().toString()
                + File.separator + "Download"
                + File.separator + context.getResources().getString(R.string.app_name)
                + File.separator + dir);
        file.mkdirs();
        return file.getAbsolutePath();
    }

    public static boolean isImage(String path)
    {
        // The MIME type is guessed from the name's extension alone. "a.jpg" gives "image/jpeg" and
        // so true, while a name with no known extension gives null and so false.
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("image");

    }

    public static boolean isVideo(String path)
    {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("video");
    }

    public void download() {
        Log.e("tagn", mediaPath);

        // VERSION_CODES.R is API 30. If mediaPath is neither an image nor a video on this branch,
        // nothing is saved and no toast appears.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            if(isImage(mediaPath))
            {
                // The file is named by the current time in milliseconds with a ".png" extension,
                // whatever the source's format.
                File path = new File(
                    createDownloadDirectory(this, "Images") + File.separator
                    + System.currentTimeMillis() + ".png");
                try (FileOutputStream fos = new FileOutputStream(
                    path.getAbsolutePath())) {

                    // The static bitmap is written, not the file at mediaPath, so bitmap must be
                    // set before this runs. PNG is lossless, so the quality value 100 has no
                    // effect.
                    bitmap.compress(
                        Bitmap.CompressFormat.PNG, 100, fos);
                    Toast
                        .makeText(
                            this,
                            "Status is Saved Successfully",
                            Toast.LENGTH_SHORT)
                        .show();
                    // Scanning adds the new file to the media store so that gallery apps can list
                    // it.
                    MediaScannerConnection.scanFile(
                        this, new String[] {
                            path.getAbsolutePath() },
                        null, null);
                }
                catch (IOException e) {
                    e.printStackTrace();
                    Toast
                        .makeText(
                            this, "Failed to Download",
                            Toast.LENGTH_SHORT)
                        .show();
                }
            }
            else if(isVideo(mediaPath))
            {
                if(saveVideo(this, mediaPath))
                    Toast
                        .makeText(
                            this, "Status is Saved Successfully",
                            Toast.LENGTH_SHORT)
                        .show();
                else
                    Toast
                        .makeText(
                            this, "Failed to Download",
                            Toast.LENGTH_SHORT)
                        .show();
            }
        }
        else
        {
            // Below API 30, both images and videos go through FileSaver, whose boolean result
            // picks the toast.
            if (FileSaver.saveFile(this, mediaPath))
                Toast
                    .makeText(
                        this,
                        "Status is Saved Successfully",
                        Toast.LENGTH_SHORT)
                    .show();
            else
                Toast
                    .makeText(
                        this, "Failed to Download",
                        Toast.LENGTH_SHORT)
                    .show();
        }
    }

    public boolean saveVideo(Context context, String path) {

        // The copy keeps the source's last path segment as its name, inside the "Videos" folder.
        String filePath = createDownloadDirectory(this,"Videos")
            + "/" + new File(path).getName();

        Uri videoUri = Uri.fromFile(new File(filePath));

        // The source is opened with Uri.parse(path), so mediaPath may be a content or file URI
        // string. The destination is opened through a file URI in write mode, and both streams are
        // closed by the try-with-resources.
        try (
            InputStream fileStream = context.getContentResolver()
                .openInputStream(Uri.parse(path));

            OutputStream output = context.getContentResolver()
                .openOutputStream(videoUri, "w")) {
            byte[] buffer = new byte[1024];
            int read;
            // The copy runs in 1 KB chunks and stops when read returns -1 at end of stream.
            while ((read = fileStream.read(buffer)) > 0) {
                output.write(buffer, 0, read);
            }
            fileStream.close();
            output.flush();
            output.close();
            // This legacy scan broadcast is sent only on success; the scan in the finally block is
            // requested in every case.
            Intent mediaScanIntent = new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScanIntent.setData(videoUri);
            context.sendBroadcast(mediaScanIntent);
            return true;
        }
        catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        finally {
            // Runs after both success and failure, so a scan is always requested; mimeType stays
            // null when the extension is unknown, and the uri is null when no copy was written.
            String extension = MimeTypeMap.getFileExtensionFromUrl(filePath);
            String mimeType = null;
            if (extension != null) {
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                mimeType = mime.getMimeTypeFromExtension(extension);
            }
            MediaScannerConnection.scanFile(
                context, new String[] { filePath },
                new String[] { mimeType },
                new MediaScannerConnection.MediaScannerConnectionClient() {
                    @Override
                    public void onScanCompleted(
                        String path, Uri uri) {

                        Log.d("path: ", path);

                        Log.d("t", String.valueOf(uri));
                    }

                    @Override
                    public void onMediaScannerConnected() {
                    }
                });
        }
    }

    @Override
    public void onBackPressed() {
        // The counter is shared through static state with the other screens. Only the press that
        // makes it exactly equal to the threshold shows an interstitial, and on that press
        // super.onBackPressed is not called here. Every other press goes back normally.
        AdManager.interstitialCounter++;
        if(AdManager.interstitialCounter == AdManager.interstitialThreshold)
        {
            if(!AdManager.interstitialShown)
            {
                AdManager.showAdmobInterstitialThenStart(this, null, 0);
            }
            else
            {
                AdManager.showFacebookInterstitialThenStart(this, null, 0);
            }
        }
        else
        {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Only a video path gave the VideoView a source, so for images it is left untouched.
        if(isVideo(mediaPath)) {
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(isVideo(mediaPath)) {
            // onResume runs after onCreate, so this is also what first starts playback of a newly
            // opened video.
            videoView.start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_down);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        imageView = findViewById(R.id.displayIV);
        videoView = findViewById(R.id.displayVV);

        if(isImage(mediaPath)) {
            Glide.with(this).load(mediaPath)
                .into(imageView);
            imageView.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.INVISIBLE);
        }
        else if(isVideo(mediaPath)) {
            // Playback is not started here; onResume starts it.
            videoView.setVideoPath(mediaPath);
            imageView.setVisibility(View.INVISIBLE);
            videoView.setVisibility(View.VISIBLE);
        }


        downloadView = findViewById(R.id.downloadIV);
        downloadView.setOnClickListener(view -> {
            // A download tap counts toward the same counter, and it asks for the Facebook
            // interstitial whatever the interstitialShown flag says. The video is paused and the
            // file is saved after that call.
            AdManager.interstitialCounter++;
            AdManager.showFacebookInterstitialThenStart(this, null, 0);
            if(isVideo(mediaPath)) {
                videoView.pause();
            }
            download();
        });

        // The reference size 844 by 160 goes to ScreenLayouts.scaledLinearParams, and the params
        // it returns replace the download button's layout.
        LinearLayout.LayoutParams downloadParams = ScreenLayouts.scaledLinearParams(this, 844,160);
        downloadView.setLayoutParams(downloadParams);

        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        // As in the other screens, AdMob is used while no interstitial has been shown, and
        // Facebook after.
        if(!AdManager.interstitialShown)
        {
            AdManager.initAds(this);
            AdManager.showAdmobBanner(this, bannerContainer);
            AdManager.loadAdmobInterstitial(this);
        }
        else
        {
            AdManager.showFacebookBanner(this, bannerContainer);
            AdManager.loadFacebookInterstitial(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Ad cleanup runs before super.onDestroy, for each instance of this screen.
        AdManager.destroyAds();
        super.onDestroy();
    }
}
