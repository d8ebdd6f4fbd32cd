/*
 * Decides whether a heartbeat is due by comparing a given time with the last time recorded under a
 * key in SharedPreferences, and records the new time when it is due.
 */
package com.google.firebase.m;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the time of the last heartbeat per name and globally in the app's SharedPreferences, so
 * that the records last across restarts.
 */
class HeartBeatInfoStorage {
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;
    private static final String GLOBAL_KEY = "global";
    /**
     * Keeps per-name keys apart from the global one: a name "global" is stored as "name:global".
     */
    private static final String NAME_PREFIX = "name:";
    private final SharedPreferences prefs;

    private HeartBeatInfoStorage(Context context) {
        prefs = context.getSharedPreferences("heartbeat_storage", Context.MODE_PRIVATE);
    }

    static HeartBeatInfoStorage create(Context context) {
        return new HeartBeatInfoStorage(context);
    }

    synchronized boolean shouldSendSdkHeartBeat(String name, long millis) {
        return recordIfDue(NAME_PREFIX + name, millis);
    }

    synchronized boolean shouldSendGlobalHeartBeat(long millis) {
        return recordIfDue(GLOBAL_KEY, millis);
    }

    // Due when nothing is recorded under the key or the record is a day or more before millis.
    private boolean recordIfDue(String key, long millis) {
        // With a record at 1000, a millis of 1000 + 86,399,999 gives false and 1000 + 86,400,000
        // gives true; a clock set back gives a negative gap and false.
        if (prefs.contains(key) && millis - prefs.getLong(key, 0) < DAY_MILLIS) {
            return false;
        }
        prefs.edit().putLong(key, millis).apply();
        return true;
    }
}
