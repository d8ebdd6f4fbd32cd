/*
 * Copies one status from a file path or content URI into the app's Download folder, choosing the
 * Images or Videos subfolder from the name, then asks the media scanner to index the copy.
 */
package com.cylavel.unseen.ads;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.cylavel.unseen.DownActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves a copy of a status into Download/<app_name>/Images or /Videos.
 */
public class FileSaver {
    /**
     * The status is a file path or a content URI string; its type comes from its name. Returns
     * whether the copy was written, after which the media scanner is asked to index it.
     */
    public static boolean saveFile(Context context, String status) {
        // Video is checked before image; a name that is neither returns false without touching
        // storage.
        String folder = DownActivity.isVideo(status) ? "Videos" : DownActivity.isImage(status) ? "Images" : null;
        if (folder == null) {
            return false;
        }
        // Both kinds are opened through the ContentResolver, which reads file and content URIs
        // alike; getName below keeps only the text after the last slash of the decoded last
        // segment.
        Uri source = status.startsWith("/") ? Uri.fromFile(new File(status)) : Uri.parse(status);
        // An existing file of the same name is overwritten.
        File target = new File(DownActivity.createDownloadDirectory(context, folder),
                new File(source.getLastPathSegment()).getName());
        try (InputStream input = context.getContentResolver().openInputStream(source);
             OutputStream output = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) > 0) {
                output.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        MediaScannerConnection.scanFile(context, new String[]{target.getAbsolutePath()}, null, null);
        return true;
    }
}
