/*
 * Answers MediaStore audio queries in tests from an in-memory SQLite table. install() registers an
 * instance under MediaStore's authority through Robolectric. onCreate builds the table, add()
 * inserts rows, and both query overloads build one SELECT through select(). Inserts, deletes and
 * updates sent through a resolver change nothing, so rows come only from add().
 */
package com.naver.vibe.ui.library;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.provider.MediaStore;
import android.text.TextUtils;

import org.robolectric.Robolectric;

/**
 * The device's MediaStore audio table for these tests: a provider under the "media" authority that
 * answers queries the way MediaStore does (the selection wrapped in parentheses, the sort order and
 * the limit of the query arguments applied), over rows the test adds.
 */
public class MediaStoreProvider extends ContentProvider {

    /**
     * In-memory database made in onCreate; its rows exist only as long as this provider instance.
     */
    private SQLiteDatabase db;

    /** Registers the provider under the "media" authority and returns it. */
    public static MediaStoreProvider install() {
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        // create(info) runs onCreate, so the returned provider can take add() calls at once.
        return Robolectric.buildContentProvider(MediaStoreProvider.class).create(info).get();
    }

    @Override
    public boolean onCreate() {
        // A null path gives an in-memory database.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, title TEXT, album TEXT, album_id INTEGER,"
                + " artist TEXT, artist_id INTEGER, _data TEXT, date_added INTEGER, date_modified INTEGER,"
                + " duration INTEGER, mime_type TEXT, is_music INTEGER)");
        return true;
    }

    /** Adds one audio file and returns its content uri. */
    public Uri add(String title, String artist, String mimeType, long durationMs, long dateAdded) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        // Derived and fixed values: the album becomes e.g. "Brook (single)", album_id is always 7
        // and artist_id always 9, _data always ends in .mp3 whatever the MIME type, date_modified
        // equals date_added, and is_music is always 1.
        values.put("album", title + " (single)");
        values.put("album_id", 7);
        values.put("artist", artist);
        values.put("artist_id", 9);
        values.put("_data", "/sdcard/Music/" + title + ".mp3");
        values.put("date_added", dateAdded);
        values.put("date_modified", dateAdded);
        values.put("duration", durationMs);
        values.put("mime_type", mimeType);
        values.put("is_music", 1);
        // _id comes from INTEGER PRIMARY KEY, so on a fresh table the first row gets 1 and its URI
        // ends in /1.
        long id = db.insert("audio", null, values);
        return Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        // Bundle form of query. args must not be null, and each part is read from its standard
        // ContentResolver key.
        return select(projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
                args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER),
                args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The older form has no limit.
        return select(projection, selection, selectionArgs, sortOrder, null);
    }

    private Cursor select(String[] projection, String selection, String[] args, String sortOrder, String limit) {
        // projection must not be null. For example, {"title","artist"} gives SELECT title,artist
        // FROM audio.
        StringBuilder sql = new StringBuilder("SELECT ").append(TextUtils.join(",", projection)).append(" FROM audio");
        if (!TextUtils.isEmpty(selection)) {
            // Wrapped as MediaStore does, e.g. "a OR b" becomes WHERE (a OR b).
            sql.append(" WHERE (").append(selection).append(")");
        }
        if (!TextUtils.isEmpty(sortOrder)) {
            // MediaStore's own collations are not in plain SQLite
            sql.append(" ORDER BY ").append(sortOrder.replace("COLLATE UNICODE", "COLLATE NOCASE")
                    .replace("COLLATE LOCALIZED", "COLLATE NOCASE"));
        }
        // The limit is appended as given, e.g. "10" gives LIMIT 10.
        if (!TextUtils.isEmpty(limit)) {
            sql.append(" LIMIT ").append(limit);
        }
        // The selection arguments are bound to the ? placeholders of the selection.
        return db.rawQuery(sql.toString(), args);
    }

    @Override
    public String getType(Uri uri) {
        // Every URI reports audio/mpeg, whatever the row's MIME type.
        return "audio/mpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Nothing is inserted through a resolver, and the returned URI is null.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
