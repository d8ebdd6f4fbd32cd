/*
 * Stores captured messages in one SQLite table and reads them back as ChatItem lists: a package
 * list, a per-package chat list and a single chat. Rows are written by addMessage with duplicates
 * ignored, and all reads pass through read, which turns the stored epoch milliseconds into display
 * text.
 */
package com.cylavel.unseen.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cylavel.unseen.models.ChatItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The messages recorded from the messengers' notifications: package, chat name, message and time.
 * A notification posted again for the same message is stored once.
 */
public class ChatReader extends SQLiteOpenHelper {
    private static final String TABLE = "messages";

    public ChatReader(Context context) {
        super(context, "chats.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (pack TEXT NOT NULL, name TEXT NOT NULL,"
                + " message TEXT NOT NULL, time INTEGER NOT NULL, UNIQUE (pack, name, message, time))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addMessage(String pack, String name, String message, long time) {
        ContentValues values = new ContentValues();
        values.put("pack", pack);
        values.put("name", name);
        values.put("message", message);
        values.put("time", time);
        // CONFLICT_IGNORE plus the four-column UNIQUE key drops an exact repeat silently; if any
        // column differs, such as the post time, a new row is added.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public ArrayList<String> getPackages() {
        ArrayList<String> packages = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT DISTINCT pack FROM " + TABLE + " ORDER BY pack", null)) {
            while (cursor.moveToNext()) {
                packages.add(cursor.getString(0));
            }
        }
        return packages;
    }

    /**
     * The chats of one package, each with its latest message, the most recent chat first.
     */
    public List<ChatItem> getChatList(String pack) {
        // SQLite takes the bare name and message from the row holding MAX(time); for a chat with
        // "hi" at 100 and "bye" at 200 this gives "bye" with time 200.
        return read("SELECT name, message, MAX(time) FROM " + TABLE
                + " WHERE pack = ? GROUP BY name ORDER BY MAX(time) DESC", pack);
    }

    /**
     * One chat's messages, oldest first.
     */
    public List<ChatItem> getChats(String name, String pack) {
        // rowid breaks ties, so messages with the same time keep insertion order.
        return read("SELECT name, message, time FROM " + TABLE
                + " WHERE name = ? AND pack = ? ORDER BY time, rowid", name, pack);
    }

    private List<ChatItem> read(String sql, String... args) {
        // Built per call because SimpleDateFormat is not thread-safe; it uses the device's locale
        // and time zone, so 0 ms in UTC shows as "01 Jan, 00:00".
        SimpleDateFormat format = new SimpleDateFormat("dd MMM, HH:mm", Locale.getDefault());
        List<ChatItem> items = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                items.add(new ChatItem(cursor.getString(0), cursor.getString(1),
                        format.format(new Date(cursor.getLong(2)))));
            }
        }
        return items;
    }
}
