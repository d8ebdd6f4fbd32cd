/*
 * Keeps numbers and their country codes in a SQLite table and returns them as NumberItem objects
 * in insertion order.
 */
package com.cylavel.unseen.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cylavel.unseen.models.NumberItem;

import java.util.ArrayList;

/**
 * The numbers saved from the direct chat, in the order they were saved.
 */
public class NumberStore extends SQLiteOpenHelper {
    private static final String TABLE = "numbers";

    public NumberStore(Context context) {
        super(context, "numbers.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // There is no unique key, so saving the same number twice stores two rows.
        db.execSQL("CREATE TABLE " + TABLE + " (number TEXT NOT NULL, code TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void saveNumber(String number, String code) {
        ContentValues values = new ContentValues();
        values.put("number", number);
        values.put("code", code);
        // The code is stored as text, e.g. "91", exactly as given.
        getWritableDatabase().insert(TABLE, null, values);
    }

    public ArrayList<NumberItem> getSavedNumbers() {
        ArrayList<NumberItem> numbers = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT number, code FROM " + TABLE + " ORDER BY rowid", null)) {
            while (cursor.moveToNext()) {
                numbers.add(new NumberItem(cursor.getString(0), cursor.getString(1)));
            }
        }
        return numbers;
    }
}
