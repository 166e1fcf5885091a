/*
 * Stores shelf books in a single SQLite table and reads them back. save() inserts one row, and
 * findAll() reads every row in id order and assigns each book's layout type from its position.
 * Each call opens its own helper on App.getInstance() and closes it, so the application must
 * already be created.
 */
package com.zenreria.zdzq.entity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zenreria.zdzq.App;

import java.util.ArrayList;
import java.util.List;

/**
 * A book on the shelf: its title, cover image, the path of its text file and a description, kept
 * in the app's SQLite database.
 */
public class BookModel implements MultiItemEntity {
    private String title;
    private String img;
    private String path;
    private String desc;
    /**
     * Stays 0 on a book made with new; only findAll() assigns it.
     */
    private int itemType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * 0 and 1 alternate down the shelf, so its rows alternate layouts.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * desc is stored in the "description" column, and the id is assigned by the database.
     */
    public void save() {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("img", img);
        values.put("path", path);
        values.put("description", desc);
        // try-with-resources closes the helper and its database after the one insert.
        try (Db db = new Db(App.getInstance())) {
            db.getWritableDatabase().insert("book", null, values);
        }
    }

    /**
     * Every saved book, oldest first.
     */
    public static List<BookModel> findAll() {
        List<BookModel> books = new ArrayList<>();
        try (Db db = new Db(App.getInstance());
             Cursor cursor = db.getReadableDatabase().query("book",
                new String[]{"title", "img", "path", "description"}, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                BookModel book = new BookModel();
                book.title = cursor.getString(0);
                book.img = cursor.getString(1);
                book.path = cursor.getString(2);
                book.desc = cursor.getString(3);
                // Computed from the size before the add: the first book gets 0, the second 1, the
                // third 0.
                book.itemType = books.size() % 2;
                books.add(book);
            }
        }
        return books;
    }

    private static class Db extends SQLiteOpenHelper {
        Db(Context context) {
            // Version 1 with no cursor factory. onCreate runs only when books.db does not exist
            // yet.
            super(context, "books.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // AUTOINCREMENT keeps ids rising and never reuses the id of a deleted row.
            db.execSQL("CREATE TABLE book (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, img TEXT, path TEXT, description TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
