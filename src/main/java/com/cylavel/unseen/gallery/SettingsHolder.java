package com.cylavel.unseen.gallery;

/**
 * Holds one static label for the whole process. It is not saved anywhere.
 */
public class SettingsHolder {

    public static String label;


}
