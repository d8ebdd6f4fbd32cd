/*
 * Wraps one SharedPreferences file named "stat_data" in static getters and setters for strings and
 * ints, plus a night-mode lookup. The file is opened once from the application context and cached
 * in a static field. Every method therefore shares that instance, whichever context is passed.
 * Writes use apply(), which updates memory at once and writes to disk in the background.
 */
package com.cylavel.unseen.ads;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

public class PrefsHelper {
    /**
     * Set lazily by getPrefs. Because it comes from the application context, the cached object
     * holds no activity.
     */
    private static SharedPreferences prefs;
    /**
     * getString and getCachedString read the same file the same way.
     */
    public static String getString(Context context, String key, String defaultValue) {
        return getPrefs(context).getString(key,defaultValue);
    }

    public static int getNightMode(Context context){
        // Returns MODE_NIGHT_NO when no night mode has been stored.
        return getInt(context,"night_mode",AppCompatDelegate.MODE_NIGHT_NO);
    }
    public static String getCachedString(Context context, String key, String defaultValue){
        return getPrefs(context).getString(key,defaultValue);
    }


    private static SharedPreferences getPrefs(Context context) {
        if (prefs==null) {
            prefs = context.getApplicationContext().getSharedPreferences("stat_data", Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return getPrefs(context).getInt(key,defaultValue);
    }

    public static void putString(Context context,String key, String value){
        // putString and saveString write identically. apply() returns nothing, so a failed disk
        // write is not reported to the caller.
        getPrefs(context).edit().putString(key,value).apply();
    }

    public static void saveString(Context context,String key,String value){
        getPrefs(context).edit().putString(key,value).apply();
    }

    public static void putInt(Context context,String key,int value){
        getPrefs(context).edit().putInt(key,value).apply();
    }
}
