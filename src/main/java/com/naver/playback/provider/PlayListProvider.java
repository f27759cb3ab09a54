/*
 * Lets the playback process ask the app's play list for tracks. The service first calls call()
 * with "sync_playback_context", which replaces the stored PlaybackContext as a whole. Each later
 * query() waits for the configuration, sends the latest stored context to the IPlayList callback
 * chosen by the uri's last path segment, and returns what that callback gives. A null
 * configuration, a null play list or an unknown path all come back as a null "trackItem", so the
 * caller must handle null.
 */
package com.naver.playback.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;

import com.naver.playback.IPlayList;
import com.naver.playback.PlaybackConfiguration;
import com.naver.playback.PlaybackContext;
import com.naver.playback.PlaybackSettings;
import com.naver.playback.PlaybackSource;
import com.naver.playback.TrackItem;
import com.naver.playback.logging.PlaybackLogger;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Lets the playback service ask the app's play list ({@link IPlayList} of the configuration) what
 * to play, across processes. The service first calls "sync_playback_context" with what it is
 * playing, then queries a path; the answer is an empty cursor whose extras hold the "trackItem",
 * if any.
 */
public class PlayListProvider extends ContentProvider {

    /**
     * Volatile because call() and query() can run on different binder threads. Each sync swaps in
     * a new object, so a query never sees half of one. Until the first sync, queries get an empty
     * PlaybackContext.
     */
    private volatile PlaybackContext playbackContext = new PlaybackContext();

    @Override
    public boolean onCreate() {
        // Nothing is loaded at creation; the configuration is only awaited when the first query
        // arrives.
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // Any other method name, or a missing bundle, is ignored and the stored context stays as
        // it was.
        if ("sync_playback_context".equals(method) && extras != null) {
            // The bundle needs the library's class loader to unmarshal the PlaybackSource
            // parcelable; the default loader may not find that class.
            extras.setClassLoader(PlaybackSource.class.getClassLoader());
            PlaybackSource playbackSource = extras.getParcelable("playbackSrc");
            Serializable extraMsg = extras.getSerializable("extraMsg");
            // Only a HashMap is kept as the extra message. An absent value or any other
            // Serializable becomes a null map. The cast takes the keys and values to be strings.
            playbackContext = new PlaybackContext(playbackSource,
                    extraMsg instanceof HashMap ? (HashMap<String, String>) extraMsg : null);
        }
        // The caller gets no result bundle back.
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The provider may be asked before the app has configured the library in this process.
        PlaybackSettings.waitForConfigurationInitialized();
        PlaybackConfiguration config = PlaybackSettings.getConfiguration();
        IPlayList playList = config != null ? config.getPlayList() : null;

        TrackItem trackItem = null;
        if (playList != null) {
            // The volatile field is read once, so a sync that arrives during the callback does not
            // change the context this query uses.
            PlaybackContext context = playbackContext;
            // A uri ending in /next_track_item, for example, selects onRequestNextTrackItem.
            String path = uri.getLastPathSegment();
            if ("cur_track_item".equals(path)) {
                trackItem = playList.onRequestCurrentTrackItem(context);
            } else if ("prev_track_item".equals(path)) {
                trackItem = playList.onRequestPrevTrackItem(context);
            } else if ("next_track_item".equals(path)) {
                trackItem = playList.onRequestNextTrackItem(context);
            } else if ("search_preloading_track_item".equals(path)) {
                trackItem = playList.onSearchPreloadTargetTrack(context);
            } else if ("track_item_on_completion".equals(path)) {
                trackItem = playList.onPlayingCompletion(context);
            } else {
                // trackItem stays null, so the caller still gets a cursor, with an empty answer.
                PlaybackLogger.w("## PlayListProvider : unknown path " + path);
            }
        }

        Bundle result = new Bundle();
        // The key is written even when trackItem is null, so the reader always finds it.
        result.putParcelable("trackItem", trackItem);
        // A cursor with no columns and no rows; the answer travels only in its extras.
        MatrixCursor cursor = new MatrixCursor(new String[0]);
        cursor.setExtras(result);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // The provider has no MIME types and stores nothing, so the write methods below change no
        // data.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Reports zero rows updated.
        return 0;
    }
}
