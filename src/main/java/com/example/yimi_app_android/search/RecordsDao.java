/*
 * Stores search keywords per user name in one SQLite table inside search_records.db, with the
 * autoincrement id giving insertion order. Adding removes an older copy first, so each keyword
 * appears once per user and moves to the front when searched again. Writes call changed(), which
 * notifies the listener if one is set; reads do not.
 */
package com.example.yimi_app_android.search;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Search history of one user name, kept in SQLite. Every change is reported to the
 * NotifyDataChanged listener.
 */
public class RecordsDao {

    private static final String TABLE = "records";

    private final SQLiteOpenHelper helper;
    private final String username;
    private NotifyDataChanged notifyDataChanged;

    public RecordsDao(Context context, String username) {
        this.username = username;
        // Version 1; onCreate runs only when the database file is first made.
        helper = new SQLiteOpenHelper(context, "search_records.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // All users share this table; the username column keeps their records apart.
                db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " username TEXT NOT NULL, keyword TEXT NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Saves the keyword as the newest record; an earlier record of the same keyword is dropped.
     */
    public void addRecords(String keyword) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Deleting before inserting gives a repeated keyword a new, higher id, so it sorts newest:
        // after searching a, b, a the order is a, b.
        db.delete(TABLE, "username = ? AND keyword = ?", new String[]{username, keyword});
        ContentValues values = new ContentValues();
        values.put("username", username);
        values.put("keyword", keyword);
        db.insert(TABLE, null, values);
        changed();
    }

    /**
     * At most number keywords, newest first.
     */
    public List<String> getRecordsByNumber(int number) {
        List<String> records = new ArrayList<>();
        // Ordering by id descending gives newest first, and the limit caps the rows: number 10
        // with 3 records stored returns 3.
        Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{"keyword"}, "username = ?",
                new String[]{username}, null, null, "id DESC", String.valueOf(number));
        while (cursor.moveToNext()) {
            records.add(cursor.getString(0));
        }
        cursor.close();
        return records;
    }

    public void deleteRecord(String keyword) {
        helper.getWritableDatabase().delete(TABLE, "username = ? AND keyword = ?", new String[]{username, keyword});
        changed();
    }

    public void deleteUsernameAllRecords() {
        helper.getWritableDatabase().delete(TABLE, "username = ?", new String[]{username});
        changed();
    }

    public void setNotifyDataChanged(NotifyDataChanged notifyDataChanged) {
        this.notifyDataChanged = notifyDataChanged;
    }

    private void changed() {
        if (notifyDataChanged != null) {
            notifyDataChanged.notifyDataChanged();
        }
    }

    public interface NotifyDataChanged {
        void notifyDataChanged();
    }
}
