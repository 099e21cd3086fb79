/*
 * Stores shown notifications in a local SQLite table of title and body text and reads them back as
 * model objects. The inner helper creates the table on first open; the insert method and getList
 * each ask it for a writable database, so the database file is created by whichever of them runs
 * first.
 */
package com.unity3d.player;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DBAdapter {
    HelperClass helper_obj;
    Context context;

    public DBAdapter(Context con) {
        context = con;
        helper_obj = new HelperClass(con);
    }

    /**
     * Version 1 schema: one table with two text columns and no key or uniqueness rule, so
     * identical title and body pairs are stored as separate rows.
     */
    public class HelperClass extends SQLiteOpenHelper {
        public static final String DATABASE_NAME = "DBGame";
        public static final String GAME_TABLE = "game";
        public static final int DATABASE_VERSION = 1;
        public static final String NOTIFICATION_TITLE = "noti_title";
        public static final String NOTIFICATION_BODY = "noti_body";

        public HelperClass(Context con) {
            super(con, DATABASE_NAME, null, DATABASE_VERSION);
        }
        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE game (noti_title TEXT, noti_body TEXT);"
            );
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Raising DATABASE_VERSION runs this, which drops every saved row before recreating an
            // empty table.
            db.execSQL("DROP TABLE IF EXISTS game");
            onCreate(db);
        }
    }

    // Returns true when the insert failed.
    public boolean insert_values_into_notification_table(String title, String body) {
        SQLiteDatabase db = helper_obj.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put(HelperClass.NOTIFICATION_TITLE, title);
        cv.put(HelperClass.NOTIFICATION_BODY, body);

        return db.insert(HelperClass.GAME_TABLE, null, cv) == -1;
    }

    public List<ModelNotificationList> getList() {

        List<ModelNotificationList> noti_list = new ArrayList<>();
        String[] column_name = {HelperClass.NOTIFICATION_TITLE, HelperClass.NOTIFICATION_BODY};
        SQLiteDatabase db = helper_obj.getWritableDatabase();
        // No selection and no ORDER BY, so every row is returned in whatever order SQLite yields;
        // an empty table leaves the loop unentered and returns an empty list.
        Cursor cur = db.query(HelperClass.GAME_TABLE, column_name, null, null, null, null, null);
        while (cur.moveToNext()) {
            int titleIndex = cur.getColumnIndex(HelperClass.NOTIFICATION_TITLE);
            int bodyIndex = cur.getColumnIndex(HelperClass.NOTIFICATION_BODY);
            String title = cur.getString(titleIndex);
            String body = cur.getString(bodyIndex);

            ModelNotificationList mnl = new ModelNotificationList();
            mnl.setTitle(title);
            mnl.setBody(body);

            noti_list.add(mnl);
        }
        cur.close();
        return  noti_list;
    }
}
