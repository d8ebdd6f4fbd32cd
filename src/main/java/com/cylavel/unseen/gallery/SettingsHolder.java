package com.cylavel.unseen.gallery;

/**
 * Holds the path of the saved status to preview, one for the whole process. It is not saved
 * anywhere.
 */
public class SettingsHolder {

    public static String previewPath;


}
