/*
 * Keeps one process-wide SQLite helper for keyboard.db, whose single "words" table has one TEXT
 * column. Each call to insertData_words adds a row, so repeated words are stored again rather than
 * merged.
 */
package com.zi.post.urdushayari.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class KeyboardUtils {

    /**
     * Single shared helper that stores what is typed on the in-app keyboard in the words table.
     */
    public static class DatabaseHelper extends SQLiteOpenHelper {
        private static final String DATABASE_NAME = "keyboard.db";
        private static final String TABLE_WORDS = "words";
        private static final String COLUMN_WORD = "word";
        private static DatabaseHelper instance;

        /**
         * Synchronized so that concurrent first calls cannot build two helpers; the application
         * context is stored instead of the caller's.
         */
        public static synchronized DatabaseHelper getInstance(Context context) {
            if (instance == null)
                instance = new DatabaseHelper(context.getApplicationContext());
            return instance;
        }

        private DatabaseHelper(Context context) {
            // Schema version 1. The database is opened and onCreate runs on the first
            // getWritableDatabase call, not here.
            super(context, DATABASE_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE_WORDS + " (" + COLUMN_WORD + " TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

        public void insertData_words(String word) {
            ContentValues values = new ContentValues();
            values.put(COLUMN_WORD, word);
            // SQLiteDatabase.insert reports a failed insert by returning -1, which this method
            // ignores.
            getWritableDatabase().insert(TABLE_WORDS, null, values);
        }
    }
}
