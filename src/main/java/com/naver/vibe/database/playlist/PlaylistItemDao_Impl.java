/*
 * Stores and reads playlist rows in the `playlist` table through a RoomDatabase, with one method
 * per DAO operation. Each write runs inside a transaction that commits only once
 * setTransactionSuccessful is reached, so a throw midway leaves the table as it was. The two fixed
 * deletes reuse SharedSQLiteStatement objects, which must be acquired before binding and released
 * after the transaction ends. The insert adapter and the read in getEntities map the same 32
 * columns to PlaylistItemEntity fields, storing booleans as 1/0 integers and the insert date as a
 * timestamp via DateTypeConverter, and reads run only when the returned Maybe is subscribed.
 */
package com.naver.vibe.database.playlist;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.naver.vibe.database.DateTypeConverter;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class PlaylistItemDao_Impl extends PlaylistItemDao {
  /**
   * The one database handle that every statement, query and transaction in this class goes
   * through.
   */
  private final RoomDatabase __db;

  /**
   * Turns each PlaylistItemEntity into one INSERT OR REPLACE, so a row that hits a key conflict
   * overwrites the stored row instead of failing the batch.
   */
  private final EntityInsertionAdapter<PlaylistItemEntity> __insertionAdapterOfPlaylistItemEntity;

  /**
   * Shared prepared statement behind deleteByChannelId; acquire hands out the compiled statement
   * and release returns it for the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByChannelId;

  /**
   * Shared prepared statement behind deleteAll, used with the same acquire and release pairing.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PlaylistItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaylistItemEntity = new EntityInsertionAdapter<PlaylistItemEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices below: index 1 is item_id through index 32
        // is is_karaoke_enabled, so adding or moving a column means renumbering every bind after
        // it.
        return "INSERT OR REPLACE INTO `playlist`(`item_id`,`channel_id`,`item_order`,`item_last_order`,`track_id`,`title`,`album_id_s`,`album_title`,`artist_id_s`,`artist_name`,`artists_ids`,`artists_names`,`video_id`,`image_url`,`content_url`,`has_lyric`,`is_adult`,`is_streaming`,`is_mp3_download`,`is_drm_download`,`is_hqs`,`is_plug`,`source_id`,`source_title`,`source_type`,`source_desc`,`content_type`,`download_type`,`insert_date`,`album_id`,`artist_id`,`is_karaoke_enabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaylistItemEntity value) {
        stmt.bindLong(1, value.getItemId());
        // Nullable strings are bound as SQL NULL rather than passed through, since bindString
        // takes no null; the same pattern repeats for every String field.
        if (value.getChannelId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChannelId());
        }
        stmt.bindLong(3, value.getItemOrder());
        stmt.bindLong(4, value.getItemLastOrder());
        if (value.getTrackId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTrackId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getAlbumId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAlbumId());
        }
        if (value.getAlbumTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAlbumTitle());
        }
        if (value.getArtistId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getArtistId());
        }
        if (value.getArtistName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getArtistName());
        }
        if (value.getArtistsIds() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getArtistsIds());
        }
        if (value.getArtistsNames() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getArtistsNames());
        }
        stmt.bindLong(13, value.getVideoId());
        if (value.getImageUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getImageUrl());
        }
        if (value.getContentUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getContentUrl());
        }
        // Booleans are stored as integers: true binds 1 and false binds 0, and getEntities turns
        // any nonzero value back into true.
        final int _tmp;
        _tmp = value.isHasLyric() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isAdult() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isStreaming() ? 1 : 0;
        stmt.bindLong(18, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isMp3Download() ? 1 : 0;
        stmt.bindLong(19, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isDrmDownload() ? 1 : 0;
        stmt.bindLong(20, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isHqs() ? 1 : 0;
        stmt.bindLong(21, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isPlug() ? 1 : 0;
        stmt.bindLong(22, _tmp_6);
        if (value.getSourceId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSourceId());
        }
        if (value.getSourceTitle() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSourceTitle());
        }
        stmt.bindLong(25, value.getSourceType());
        if (value.getSourceDesc() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSourceDesc());
        }
        stmt.bindLong(27, value.getContentType());
        stmt.bindLong(28, value.getDownloadType());
        final Long _tmp_7;
        // The Date is reduced to a Long by DateTypeConverter; a null result is bound as NULL, so
        // insert_date can be empty in the table.
        _tmp_7 = DateTypeConverter.toTimestamp(value.getInsertDate());
        if (_tmp_7 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_7);
        }
        // The integer legacy ids go to the album_id and artist_id columns, while the string ids
        // from getAlbumId and getArtistId went to album_id_s and artist_id_s at indices 7 and 9.
        stmt.bindLong(30, value.getLegacyAlbumId());
        stmt.bindLong(31, value.getLegacyArtistId());
        final int _tmp_8;
        _tmp_8 = value.isKaraokeEnabled() ? 1 : 0;
        stmt.bindLong(32, _tmp_8);
      }
    };
    this.__preparedStmtOfDeleteByChannelId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM playlist WHERE channel_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows whose channel_id is not listed in the channel table. A row with a NULL
        // channel_id is kept whenever channel has rows, because NULL NOT IN (...) is not true in
        // SQL.
        final String _query = "DELETE FROM playlist WHERE channel_id NOT IN (SELECT channel_id FROM channel)";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction, so either every item is written or, on a throw,
   * none are.
   */
  @Override
  void insertAll(List<PlaylistItemEntity> playlistItems) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlaylistItemEntity.insert(playlistItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  int deleteInBatches(List<Long> itemIds) {
    // Runs the superclass logic inside one transaction. Any changes it makes commit together, and
    // nothing is kept if it throws before setTransactionSuccessful.
    __db.beginTransaction();
    try {
      int _result = super.deleteInBatches(itemIds);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows deleted for the given channel.
   */
  @Override
  int deleteByChannelId(String channelId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChannelId.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and channel_id = NULL is never true in SQL, so the call deletes
    // nothing and returns 0.
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in the finally block, so the shared statement goes back
      // to the pool even when the delete throws.
      __preparedStmtOfDeleteByChannelId.release(_stmt);
    }
  }

  @Override
  int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  Maybe<List<PlaylistItemEntity>> getEntities() {
    // Rows are grouped by channel_id, and within a channel they are oldest first by insert_date.
    final String _sql = "SELECT * FROM playlist ORDER BY channel_id, insert_date ASC";
    // The query has no arguments, so zero bind slots are requested from Room's statement pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing touches the database until subscription, and each subscription runs the query again.
    // The callable always returns a list, so the Maybe emits a list (possibly empty) rather than
    // completing empty.
    return Maybe.fromCallable(new Callable<List<PlaylistItemEntity>>() {
      @Override
      public List<PlaylistItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up once per query rather than once per row; a missing
          // column throws here before any row is read.
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
          final int _cursorIndexOfItemOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "item_order");
          final int _cursorIndexOfItemLastOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "item_last_order");
          final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id_s");
          final int _cursorIndexOfAlbumTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "album_title");
          final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id_s");
          final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_name");
          final int _cursorIndexOfArtistsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "artists_ids");
          final int _cursorIndexOfArtistsNames = CursorUtil.getColumnIndexOrThrow(_cursor, "artists_names");
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "content_url");
          final int _cursorIndexOfHasLyric = CursorUtil.getColumnIndexOrThrow(_cursor, "has_lyric");
          final int _cursorIndexOfAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
          final int _cursorIndexOfStreaming = CursorUtil.getColumnIndexOrThrow(_cursor, "is_streaming");
          final int _cursorIndexOfMp3Download = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mp3_download");
          final int _cursorIndexOfDrmDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_drm_download");
          final int _cursorIndexOfHqs = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hqs");
          final int _cursorIndexOfPlug = CursorUtil.getColumnIndexOrThrow(_cursor, "is_plug");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfSourceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "source_title");
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "source_type");
          final int _cursorIndexOfSourceDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "source_desc");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "download_type");
          final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insert_date");
          final int _cursorIndexOfLegacyAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
          final int _cursorIndexOfLegacyArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id");
          final int _cursorIndexOfIsKaraokeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_karaoke_enabled");
          // Sized to the row count so the list does not grow while rows are added.
          final List<PlaylistItemEntity> _result = new ArrayList<PlaylistItemEntity>(_cursor.getCount());
          // Each row becomes a fresh entity filled through its setters, in the same column order
          // used for inserting.
          while(_cursor.moveToNext()) {
            final PlaylistItemEntity _item;
            _item = new PlaylistItemEntity();
            final long _tmpItemId;
            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
            _item.setItemId(_tmpItemId);
            final String _tmpChannelId;
            _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            _item.setChannelId(_tmpChannelId);
            final int _tmpItemOrder;
            _tmpItemOrder = _cursor.getInt(_cursorIndexOfItemOrder);
            _item.setItemOrder(_tmpItemOrder);
            final int _tmpItemLastOrder;
            _tmpItemLastOrder = _cursor.getInt(_cursorIndexOfItemLastOrder);
            _item.setItemLastOrder(_tmpItemLastOrder);
            final String _tmpTrackId;
            _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
            _item.setTrackId(_tmpTrackId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpAlbumId;
            _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
            _item.setAlbumId(_tmpAlbumId);
            final String _tmpAlbumTitle;
            _tmpAlbumTitle = _cursor.getString(_cursorIndexOfAlbumTitle);
            _item.setAlbumTitle(_tmpAlbumTitle);
            final String _tmpArtistId;
            _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
            _item.setArtistId(_tmpArtistId);
            final String _tmpArtistName;
            _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
            _item.setArtistName(_tmpArtistName);
            final String _tmpArtistsIds;
            _tmpArtistsIds = _cursor.getString(_cursorIndexOfArtistsIds);
            _item.setArtistsIds(_tmpArtistsIds);
            final String _tmpArtistsNames;
            _tmpArtistsNames = _cursor.getString(_cursorIndexOfArtistsNames);
            _item.setArtistsNames(_tmpArtistsNames);
            final int _tmpVideoId;
            _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
            _item.setVideoId(_tmpVideoId);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            _item.setImageUrl(_tmpImageUrl);
            final String _tmpContentUrl;
            _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            _item.setContentUrl(_tmpContentUrl);
            final boolean _tmpHasLyric;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasLyric);
            // Any nonzero stored value reads back as true, so 1 gives true and 0 gives false.
            _tmpHasLyric = _tmp != 0;
            _item.setHasLyric(_tmpHasLyric);
            final boolean _tmpAdult;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAdult);
            _tmpAdult = _tmp_1 != 0;
            _item.setAdult(_tmpAdult);
            final boolean _tmpStreaming;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfStreaming);
            _tmpStreaming = _tmp_2 != 0;
            _item.setStreaming(_tmpStreaming);
            final boolean _tmpMp3Download;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMp3Download);
            _tmpMp3Download = _tmp_3 != 0;
            _item.setMp3Download(_tmpMp3Download);
            final boolean _tmpDrmDownload;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDrmDownload);
            _tmpDrmDownload = _tmp_4 != 0;
            _item.setDrmDownload(_tmpDrmDownload);
            final boolean _tmpHqs;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHqs);
            _tmpHqs = _tmp_5 != 0;
            _item.setHqs(_tmpHqs);
            final boolean _tmpPlug;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfPlug);
            _tmpPlug = _tmp_6 != 0;
            _item.setPlug(_tmpPlug);
            final String _tmpSourceId;
            _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            _item.setSourceId(_tmpSourceId);
            final String _tmpSourceTitle;
            _tmpSourceTitle = _cursor.getString(_cursorIndexOfSourceTitle);
            _item.setSourceTitle(_tmpSourceTitle);
            final int _tmpSourceType;
            _tmpSourceType = _cursor.getInt(_cursorIndexOfSourceType);
            _item.setSourceType(_tmpSourceType);
            final String _tmpSourceDesc;
            _tmpSourceDesc = _cursor.getString(_cursorIndexOfSourceDesc);
            _item.setSourceDesc(_tmpSourceDesc);
            final int _tmpContentType;
            _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
            _item.setContentType(_tmpContentType);
            final int _tmpDownloadType;
            _tmpDownloadType = _cursor.getInt(_cursorIndexOfDownloadType);
            _item.setDownloadType(_tmpDownloadType);
            final Date _tmpInsertDate;
            final Long _tmp_7;
            // insert_date is checked for NULL first so that an empty column stays null instead of
            // being read as a number. DateTypeConverter then turns the Long into a Date.
            if (_cursor.isNull(_cursorIndexOfInsertDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfInsertDate);
            }
            _tmpInsertDate = DateTypeConverter.toDate(_tmp_7);
            _item.setInsertDate(_tmpInsertDate);
            final int _tmpLegacyAlbumId;
            // album_id and artist_id are the integer legacy columns; the string ids were read from
            // album_id_s and artist_id_s above.
            _tmpLegacyAlbumId = _cursor.getInt(_cursorIndexOfLegacyAlbumId);
            _item.setLegacyAlbumId(_tmpLegacyAlbumId);
            final int _tmpLegacyArtistId;
            _tmpLegacyArtistId = _cursor.getInt(_cursorIndexOfLegacyArtistId);
            _item.setLegacyArtistId(_tmpLegacyArtistId);
            final boolean _tmpIsKaraokeEnabled;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsKaraokeEnabled);
            _tmpIsKaraokeEnabled = _tmp_8 != 0;
            _item.setKaraokeEnabled(_tmpIsKaraokeEnabled);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or conversion throws.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is finalized, so it stays held for as
      // long as the Maybe can still be subscribed.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  int deleteByIds(List<Long> itemIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM playlist WHERE item_id IN (");
    final int _inputSize = itemIds.size();
    // One placeholder per id: for ids [4, 9, 12] the SQL becomes DELETE FROM playlist WHERE
    // item_id IN (?,?,?). An empty list gives IN (), which SQLite accepts and which matches no
    // rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Bind indices start at 1 and advance once per element, keeping each id lined up with its
    // placeholder.
    int _argIndex = 1;
    for (Long _item : itemIds) {
      // A null id binds NULL, which matches no item_id, so it removes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // The returned count is the number of rows actually deleted, which can be smaller than the
      // list when ids are missing or repeated.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
