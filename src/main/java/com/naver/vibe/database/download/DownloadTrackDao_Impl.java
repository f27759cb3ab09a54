/*
 * Stores and reads downloaded tracks (table download_track) and the sources they belong to (table
 * download_master) in a Room-managed SQLite database. Writes are blocking calls, and reads are
 * mostly RxJava Maybe or Single values. Each write runs in its own transaction on __db, through an
 * insertion or update adapter or a shared prepared statement. The two public delete methods wrap
 * the superclass logic in an outer transaction, so the writes made inside it commit or roll back
 * together. Reads bind their arguments when called but run only when the returned Maybe or Single
 * is subscribed, and they map each cursor row column by column into entity objects.
 * loadMasterTuple reads one master row and uses attachTracks to gather that master's tracks by
 * source_id, while readTrack and readMaster map cursors from caller-built queries whose column set
 * may be partial.
 */
package com.naver.vibe.database.download;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.naver.vibe.database.DateTypeConverter;
import com.naver.vibe.database.DownloadTypeConverter;
import com.naver.vibe.download.DownloadSourceType;
import com.naver.vibe.download.DownloadState;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Concrete DAO bound to one RoomDatabase. Every field below is created once in the constructor and
 * reused for the life of the instance, so the adapters and statements are shared by all callers of
 * this object and all work goes through the same database handle.
 */
public final class DownloadTrackDao_Impl extends DownloadTrackDao {
  /**
   * Database handle shared by every adapter, statement and query below; it supplies the
   * transactions, the suspending-transaction check and the query execution each method relies on.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole DownloadTrackEntity rows with INSERT OR REPLACE; insertTracks and
   * insertMasterWithTracks both use it, so both replace colliding rows instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDownloadTrackEntity;

  /**
   * Writes a DownloadMasterEntity row with INSERT OR REPLACE; insertMasterWithTracks is the only
   * caller in this class.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDownloadMasterEntity;

  /**
   * Issues an UPDATE OR IGNORE on download_track, matching the row by the entity's own track_id
   * and source_id; insertTrack is its only caller here.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDownloadTrackEntity;

  /**
   * Deletes every download_track row with a given source_id; acquired and released by
   * deleteTracksBySourceId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTracksBySourceId;

  /**
   * Deletes the download_master row(s) with a given source_id; acquired and released by
   * deleteMasterBySourceId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMasterBySourceId;

  /**
   * Deletes download_track rows that match a source_id and a track_id together;
   * deleteTrackRowsByTrackId binds the same value to both placeholders.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBySourceIdAndTrackId;

  /**
   * Despite its field name, this statement sets download_state to 99 for one track id on rows
   * whose source_id is not equal to that track id; deleteMasterRowsByTrackId is the caller.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadState;

  /**
   * Writes like_it and like_date for every row with a given track_id; updateDownloadState acquires
   * it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLike;

  /**
   * Writes expired_date for every row with a given track_id; updateInsertDate acquires it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateExpiredDate;

  /**
   * Only the SQL text and bind logic are defined here; each SharedSQLiteStatement is compiled when
   * it is first acquired, and the adapters prepare their statements when they first write. All of
   * them hold the same __db.
   */
  public DownloadTrackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous insertion adapter for tracks; createQuery supplies the SQL and bind fills one
    // row's parameters per entity, with insert(List) calling bind once per element.
    this.__insertionAdapterOfDownloadTrackEntity = new EntityInsertionAdapter<DownloadTrackEntity>(__db) {
      @Override
      public String createQuery() {
        // Thirty columns in table order. INSERT OR REPLACE removes a row that violates a
        // uniqueness constraint and inserts the new one, so a replaced track can get a new rowid
        // and move within the rowid orderings used by loadTracksBySourceId, loadTracksInRange and
        // loadTracksByStateRange.
        return "INSERT OR REPLACE INTO `download_track`(`track_id`,`source_id`,`source_type`,`title`,`album_id_s`,`album_title`,`artist_id_s`,`artist_name`,`artists_ids`,`artists_names`,`image_url`,`represent`,`is_top_popular`,`disc_number`,`track_number`,`is_adult`,`has_lyric`,`is_musician_league`,`content_path`,`content_length`,`download_state`,`user_id`,`like_it`,`like_date`,`expired_date`,`insert_date`,`album_id`,`artist_id`,`eq_metadata`,`is_karaoke_enabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter positions must match the column list one for one: 1 is track_id and 30 is
      // is_karaoke_enabled. Nullable strings are bound as NULL when missing, numeric getters are
      // bound directly, and booleans become 0 or 1. Reordering the column list without reordering
      // these calls would write values into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadTrackEntity value) {
        if (value.getTrackId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTrackId());
        }
        if (value.getSourceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSourceId());
        }
        // source_type is a primitive int on the entity, so it is always bound as a number and
        // never as NULL.
        stmt.bindLong(3, value.getSourceType());
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getAlbumId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAlbumId());
        }
        if (value.getAlbumTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAlbumTitle());
        }
        if (value.getArtistId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getArtistId());
        }
        if (value.getArtistName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getArtistName());
        }
        if (value.getArtistsIds() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getArtistsIds());
        }
        if (value.getArtistsNames() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getArtistsNames());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImageUrl());
        }
        // Booleans are stored as integers, 1 for true and 0 for false; every reader in this class
        // turns any non-zero value back into true.
        final int _tmp;
        _tmp = value.isRepresent() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isTopPopular() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        // Disc and track numbers are bound as plain integers; loadTracksByType sorts on these two
        // columns.
        stmt.bindLong(14, value.getDiscNumber());
        stmt.bindLong(15, value.getTrackNumber());
        final int _tmp_2;
        _tmp_2 = value.isAdult() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isHasLyric() ? 1 : 0;
        stmt.bindLong(17, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isMusicianLeague() ? 1 : 0;
        stmt.bindLong(18, _tmp_4);
        if (value.getContentPath() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getContentPath());
        }
        // content_length and download_state are primitives and are always bound as numbers;
        // download_state holds the codes that the state filters in this class compare against.
        stmt.bindLong(20, value.getContentLength());
        stmt.bindLong(21, value.getDownloadState());
        if (value.getUserId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUserId());
        }
        final int _tmp_5;
        _tmp_5 = value.isLikeIt() ? 1 : 0;
        stmt.bindLong(23, _tmp_5);
        // Dates go through DateTypeConverter.toTimestamp; when that yields null the column is
        // written as NULL instead of a number, which is what the isNull checks in the readers
        // expect.
        final Long _tmp_6;
        _tmp_6 = DateTypeConverter.toTimestamp(value.getLikeDate());
        if (_tmp_6 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_6);
        }
        final Long _tmp_7;
        _tmp_7 = DateTypeConverter.toTimestamp(value.getExpiredDate());
        if (_tmp_7 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_7);
        }
        // insert_date follows the same conversion as like_date and expired_date at positions 24
        // and 25.
        final Long _tmp_8;
        _tmp_8 = DateTypeConverter.toTimestamp(value.getInsertDate());
        if (_tmp_8 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_8);
        }
        // album_id and artist_id receive the legacy numeric ids, whereas the string ids from
        // getAlbumId and getArtistId went into album_id_s and artist_id_s at positions 5 and 7;
        // the readers keep the same pairing.
        stmt.bindLong(27, value.getLegacyAlbumId());
        stmt.bindLong(28, value.getLegacyArtistId());
        if (value.getEqMetadata() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getEqMetadata());
        }
        // The last boolean, at position 30, closes the parameter list; the statement has exactly
        // 30 placeholders, so adding a column means extending both the SQL and this method.
        final int _tmp_9;
        _tmp_9 = value.isKaraokeEnabled() ? 1 : 0;
        stmt.bindLong(30, _tmp_9);
      }
    };
    // Insertion adapter for master rows, one row per DownloadMasterEntity.
    this.__insertionAdapterOfDownloadMasterEntity = new EntityInsertionAdapter<DownloadMasterEntity>(__db) {
      @Override
      public String createQuery() {
        // Twelve columns. release_date and content_update_date are stored as text exactly as the
        // entity holds them, and only insert_date passes through the date converter.
        return "INSERT OR REPLACE INTO `download_master`(`source_id`,`source_type`,`title`,`subtitle`,`artist_id`,`artist_name`,`genre`,`release_date`,`image_url`,`track_count`,`content_update_date`,`insert_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions 1 to 12 follow the column list above; nullable strings become NULL, and the int
      // fields source_type and track_count are always bound as numbers.
      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadMasterEntity value) {
        if (value.getSourceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSourceId());
        }
        stmt.bindLong(2, value.getSourceType());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubtitle());
        }
        if (value.getArtistId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getArtistId());
        }
        if (value.getArtistName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getArtistName());
        }
        if (value.getGenre() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGenre());
        }
        if (value.getReleaseDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReleaseDate());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImageUrl());
        }
        // track_count is stored as given; nothing in this class checks it against the number of
        // download_track rows for the source.
        stmt.bindLong(10, value.getTrackCount());
        if (value.getContentUpdateDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContentUpdateDate());
        }
        // A null timestamp from the converter leaves insert_date NULL; loadMaster and readMaster
        // map NULL back through toDate.
        final Long _tmp;
        _tmp = DateTypeConverter.toTimestamp(value.getInsertDate());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
      }
    };
    // Update adapter for tracks: handle binds one entity and runs the UPDATE once, returning the
    // number of rows changed.
    this.__deletionAdapterOfDownloadTrackEntity = new EntityDeletionOrUpdateAdapter<DownloadTrackEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column is overwritten from the entity, and the WHERE clause reuses that entity's
        // own track_id and source_id, so the key columns are set to the values they already have.
        // OR IGNORE makes a constraint violation skip the row instead of raising an error.
        return "UPDATE OR IGNORE `download_track` SET `track_id` = ?,`source_id` = ?,`source_type` = ?,`title` = ?,`album_id_s` = ?,`album_title` = ?,`artist_id_s` = ?,`artist_name` = ?,`artists_ids` = ?,`artists_names` = ?,`image_url` = ?,`represent` = ?,`is_top_popular` = ?,`disc_number` = ?,`track_number` = ?,`is_adult` = ?,`has_lyric` = ?,`is_musician_league` = ?,`content_path` = ?,`content_length` = ?,`download_state` = ?,`user_id` = ?,`like_it` = ?,`like_date` = ?,`expired_date` = ?,`insert_date` = ?,`album_id` = ?,`artist_id` = ?,`eq_metadata` = ?,`is_karaoke_enabled` = ? WHERE `track_id` = ? AND `source_id` = ?";
      }

      // Positions 1 to 30 repeat the insertion binding exactly; positions 31 and 32 fill the WHERE
      // clause, 32 placeholders in all.
      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadTrackEntity value) {
        if (value.getTrackId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTrackId());
        }
        if (value.getSourceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSourceId());
        }
        stmt.bindLong(3, value.getSourceType());
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getAlbumId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAlbumId());
        }
        if (value.getAlbumTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAlbumTitle());
        }
        if (value.getArtistId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getArtistId());
        }
        if (value.getArtistName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getArtistName());
        }
        if (value.getArtistsIds() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getArtistsIds());
        }
        if (value.getArtistsNames() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getArtistsNames());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImageUrl());
        }
        final int _tmp;
        _tmp = value.isRepresent() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isTopPopular() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        stmt.bindLong(14, value.getDiscNumber());
        stmt.bindLong(15, value.getTrackNumber());
        final int _tmp_2;
        _tmp_2 = value.isAdult() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isHasLyric() ? 1 : 0;
        stmt.bindLong(17, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isMusicianLeague() ? 1 : 0;
        stmt.bindLong(18, _tmp_4);
        if (value.getContentPath() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getContentPath());
        }
        stmt.bindLong(20, value.getContentLength());
        stmt.bindLong(21, value.getDownloadState());
        if (value.getUserId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUserId());
        }
        final int _tmp_5;
        _tmp_5 = value.isLikeIt() ? 1 : 0;
        stmt.bindLong(23, _tmp_5);
        final Long _tmp_6;
        _tmp_6 = DateTypeConverter.toTimestamp(value.getLikeDate());
        if (_tmp_6 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_6);
        }
        final Long _tmp_7;
        _tmp_7 = DateTypeConverter.toTimestamp(value.getExpiredDate());
        if (_tmp_7 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_7);
        }
        final Long _tmp_8;
        _tmp_8 = DateTypeConverter.toTimestamp(value.getInsertDate());
        if (_tmp_8 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_8);
        }
        stmt.bindLong(27, value.getLegacyAlbumId());
        stmt.bindLong(28, value.getLegacyArtistId());
        if (value.getEqMetadata() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getEqMetadata());
        }
        final int _tmp_9;
        _tmp_9 = value.isKaraokeEnabled() ? 1 : 0;
        stmt.bindLong(30, _tmp_9);
        // WHERE keys. If either id is null, NULL is bound and `track_id = NULL` is never true in
        // SQL, so the update changes no row.
        if (value.getTrackId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getTrackId());
        }
        // source_id is the second half of the row match; with track "T1" under sources "A" and
        // "B", an entity with source "A" rewrites only that row.
        if (value.getSourceId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSourceId());
        }
      }
    };
    // Statements below take their arguments at each acquire; createQuery only returns the fixed
    // SQL text.
    this.__preparedStmtOfDeleteTracksBySourceId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all tracks of one source, whatever their download state.
        final String _query = "DELETE FROM download_track WHERE source_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMasterBySourceId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the master row only; tracks of the same source stay unless
        // deleteTracksBySourceId also runs.
        final String _query = "DELETE FROM download_master WHERE source_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBySourceIdAndTrackId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both placeholders are bound by the caller; this statement has no knowledge that the same
        // value goes into both.
        final String _query = "DELETE FROM download_track WHERE source_id = ? AND track_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The source_id != track_id test leaves alone any row whose source id equals its own track
        // id. The value 99 is written as a literal code and does not go through
        // DownloadTypeConverter.
        final String _query = "UPDATE download_track SET download_state = 99 WHERE source_id != track_id AND track_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLike = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // like_date is bound as a raw long here, without DateTypeConverter, and every row with the
        // track id is changed whatever its source.
        final String _query = "UPDATE download_track SET like_it = ?, like_date = ? WHERE track_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateExpiredDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only expired_date changes; like and download fields stay as they are.
        final String _query = "UPDATE download_track SET expired_date = ? WHERE track_id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts every entity in the list inside one transaction, so either all rows are written or, if
   * any insert throws, none are. An empty list still opens and commits an empty transaction.
   */
  @Override
  void insertTracks(List<DownloadTrackEntity> infos) {
    // Room check that this blocking call is not made while a suspending transaction is active on
    // the database; it runs before any database work is started.
    __db.assertNotSuspendingTransaction();
    // beginTransaction must come before the try so that endTransaction in finally always pairs
    // with a started transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadTrackEntity.insert(infos);
      // Marked successful only after the insert returns; if it throws, this line is skipped and
      // endTransaction rolls the batch back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only when setTransactionSuccessful ran; otherwise the insert is
      // undone and the exception keeps propagating.
      __db.endTransaction();
    }
  }

  /**
   * Writes the master row and then its tracks in one transaction, so from this call a master is
   * never committed without its tracks or the reverse. Both adapters use INSERT OR REPLACE, so
   * calling it again for the same source overwrites instead of failing.
   */
  @Override
  void insertMasterWithTracks(DownloadMasterEntity masterEntity,
      List<DownloadTrackEntity> trackEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Master first, tracks second; a failure in either undoes both because they share this
      // transaction.
      __insertionAdapterOfDownloadMasterEntity.insert(masterEntity);
      // The track list is inserted as given; nothing here checks that each track's source_id
      // matches the master's.
      __insertionAdapterOfDownloadTrackEntity.insert(trackEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the update adapter, so it rewrites an existing row with the same track_id and source_id.
   * When no such row exists the UPDATE matches nothing, nothing is added, and the transaction
   * still commits without error.
   */
  @Override
  void insertTrack(DownloadTrackEntity info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows changed; that count is dropped, so callers cannot tell a
      // matched update from one that matched no row.
      __deletionAdapterOfDownloadTrackEntity.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass implementation inside one transaction: everything it writes commits
   * together, and an exception skips setTransactionSuccessful, so endTransaction rolls all of it
   * back. Transactions that the single-statement methods open while this one is active nest inside
   * it and commit only with it.
   */
  @Override
  public void deleteBySourceId(String sourceId) {
    __db.beginTransaction();
    try {
      // The superclass body decides which deletions happen; this override only adds the
      // transaction around it.
      super.deleteBySourceId(sourceId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction wrapper as deleteBySourceId, around the superclass deleteByTrackId; partial
   * results of the superclass logic are never committed on failure.
   */
  @Override
  public void deleteByTrackId(String trackId) {
    __db.beginTransaction();
    try {
      // An exception from the superclass body jumps straight to finally, leaving the transaction
      // unmarked and so rolled back.
      super.deleteByTrackId(trackId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds before opening the transaction. A null sourceId binds NULL, and since `source_id = NULL`
   * is never true, nothing is deleted.
   */
  @Override
  void deleteTracksBySourceId(final String sourceId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement while it is free; if it is in use, a new
    // statement is compiled instead. It must be released in finally, or later calls keep compiling
    // fresh statements.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTracksBySourceId.acquire();
    // Explicit null branch because bindString does not accept null; bindNull is the way to pass
    // SQL NULL.
    if (sourceId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, sourceId);
    }
    // The transaction is opened after binding, so a binding error cannot leave an open transaction
    // behind.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows; it is ignored here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and inside finally, so the statement returns to its
      // holder even when the delete throws.
      __preparedStmtOfDeleteTracksBySourceId.release(_stmt);
    }
  }

  /**
   * Deletes only the master row for a source; deleteMasterBySourceId shares the bind, transaction
   * and release pattern of deleteTracksBySourceId.
   */
  @Override
  void deleteMasterBySourceId(final String sourceId) {
    __db.assertNotSuspendingTransaction();
    // Separate SharedSQLiteStatement from the track delete, so the two deletes can be acquired at
    // once without one waiting for the other.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMasterBySourceId.acquire();
    if (sourceId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, sourceId);
    }
    __db.beginTransaction();
    try {
      // Deleting a master that does not exist affects zero rows and is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, for the same reason as in deleteTracksBySourceId.
      __preparedStmtOfDeleteMasterBySourceId.release(_stmt);
    }
  }

  /**
   * Binds trackId to both source_id and track_id, so only rows whose source_id equals the given
   * track id are removed. Example with trackId "T1": the row (source "T1", track "T1") is deleted,
   * but (source "A9", track "T1") is kept.
   */
  @Override
  void deleteTrackRowsByTrackId(final String trackId) {
    __db.assertNotSuspendingTransaction();
    // Uses the statement whose WHERE has two placeholders, source_id first and track_id second.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySourceIdAndTrackId.acquire();
    if (trackId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, trackId);
    }
    // Second placeholder gets the same value as the first; a null trackId makes both NULL and
    // deletes nothing.
    if (trackId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, trackId);
    }
    // Single-statement transaction; it nests when called from inside deleteByTrackId or
    // deleteBySourceId.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBySourceIdAndTrackId.release(_stmt);
    }
  }

  /**
   * Issues an UPDATE, not a DELETE: for the given track id it sets download_state to 99 on every
   * row whose source_id differs from that id. Example with rows (source "T1", track "T1") and
   * (source "A9", track "T1"): only the "A9" row changes.
   */
  @Override
  void deleteMasterRowsByTrackId(final String trackId) {
    __db.assertNotSuspendingTransaction();
    // The statement field named for a download-state update supplies the SQL, with a single
    // placeholder for track_id.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadState.acquire();
    if (trackId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, trackId);
    }
    __db.beginTransaction();
    try {
      // Affected-row count discarded; zero matching rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadState.release(_stmt);
    }
  }

  /**
   * Writes the like flag and like date on every row with this track_id, across all sources;
   * despite the method name, download_state is not touched.
   */
  @Override
  void updateDownloadState(final String trackId, final boolean isLike, final long likeDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLike.acquire();
    // Placeholder order is like_it, like_date, then the track_id in WHERE; the index is set
    // explicitly for each one.
    int _argIndex = 1;
    final int _tmp;
    // isLike is stored as 1 or 0, matching how the insertion adapter writes like_it.
    _tmp = isLike ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // likeDate is bound as the raw long the caller passes, with no DateTypeConverter step, so the
    // caller must supply the stored timestamp form.
    _stmt.bindLong(_argIndex, likeDate);
    _argIndex = 3;
    if (trackId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, trackId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLike.release(_stmt);
    }
  }

  /**
   * Sets expired_date, not insert_date, on every row with this track_id across all sources.
   * expiredDate is bound as a raw long, so the caller provides the stored timestamp form directly.
   */
  @Override
  void updateInsertDate(final String trackId, final long expiredDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateExpiredDate.acquire();
    int _argIndex = 1;
    // Parameter 1 is the new expired_date; parameter 2, bound next, is the WHERE track_id.
    _stmt.bindLong(_argIndex, expiredDate);
    _argIndex = 2;
    // A null trackId matches no row, so the update then has no effect.
    if (trackId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, trackId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateExpiredDate.release(_stmt);
    }
  }

  /**
   * Binds the two keys now but queries on each subscription. The Maybe completes empty when no row
   * matches and emits the entity otherwise; rows are matched on source_id and track_id together.
   */
  @Override
  Maybe<DownloadTrackEntity> loadTrack(final String sourceId, final String trackId) {
    // Parameter 1 is source_id and parameter 2 is track_id, in that order, as bound below.
    final String _sql = "SELECT * FROM download_track WHERE source_id = ? AND track_id = ?";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for two arguments; it is returned
    // to the pool in finalize rather than after the query, because the Maybe may be subscribed
    // more than once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sourceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sourceId);
    }
    _argIndex = 2;
    if (trackId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackId);
    }
    // Maybe.fromCallable defers the query to subscription time and runs it on the subscribing
    // thread; a null return means an empty Maybe.
    return Maybe.fromCallable(new Callable<DownloadTrackEntity>() {
      @Override
      public DownloadTrackEntity call() throws Exception {
        // false means the cursor is used as returned, without the optional in-memory copy that
        // loadMasterTuple asks for.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // getColumnIndexOrThrow raises an exception if the result lacks a column, so a table
          // that drifts from this list fails the read instead of silently leaving fields unset.
          final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "source_type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id_s");
          final int _cursorIndexOfAlbumTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "album_title");
          final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id_s");
          final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_name");
          final int _cursorIndexOfArtistsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "artists_ids");
          final int _cursorIndexOfArtistsNames = CursorUtil.getColumnIndexOrThrow(_cursor, "artists_names");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfRepresent = CursorUtil.getColumnIndexOrThrow(_cursor, "represent");
          final int _cursorIndexOfTopPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top_popular");
          final int _cursorIndexOfDiscNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "disc_number");
          final int _cursorIndexOfTrackNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "track_number");
          final int _cursorIndexOfAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
          final int _cursorIndexOfHasLyric = CursorUtil.getColumnIndexOrThrow(_cursor, "has_lyric");
          final int _cursorIndexOfMusicianLeague = CursorUtil.getColumnIndexOrThrow(_cursor, "is_musician_league");
          final int _cursorIndexOfContentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "content_path");
          final int _cursorIndexOfContentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "content_length");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "download_state");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfLikeIt = CursorUtil.getColumnIndexOrThrow(_cursor, "like_it");
          final int _cursorIndexOfLikeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "like_date");
          final int _cursorIndexOfExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expired_date");
          final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insert_date");
          final int _cursorIndexOfLegacyAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
          final int _cursorIndexOfLegacyArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id");
          final int _cursorIndexOfEqMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "eq_metadata");
          final int _cursorIndexOfIsKaraokeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_karaoke_enabled");
          final DownloadTrackEntity _result;
          // Only the first row is mapped; any further rows with the same keys are ignored.
          if(_cursor.moveToFirst()) {
            _result = new DownloadTrackEntity();
            final String _tmpTrackId;
            _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
            _result.setTrackId(_tmpTrackId);
            final String _tmpSourceId;
            _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            _result.setSourceId(_tmpSourceId);
            final int _tmpSourceType;
            _tmpSourceType = _cursor.getInt(_cursorIndexOfSourceType);
            _result.setSourceType(_tmpSourceType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpAlbumId;
            _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
            _result.setAlbumId(_tmpAlbumId);
            final String _tmpAlbumTitle;
            _tmpAlbumTitle = _cursor.getString(_cursorIndexOfAlbumTitle);
            _result.setAlbumTitle(_tmpAlbumTitle);
            final String _tmpArtistId;
            _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
            _result.setArtistId(_tmpArtistId);
            final String _tmpArtistName;
            _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
            _result.setArtistName(_tmpArtistName);
            final String _tmpArtistsIds;
            _tmpArtistsIds = _cursor.getString(_cursorIndexOfArtistsIds);
            _result.setArtistsIds(_tmpArtistsIds);
            final String _tmpArtistsNames;
            _tmpArtistsNames = _cursor.getString(_cursorIndexOfArtistsNames);
            _result.setArtistsNames(_tmpArtistsNames);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            _result.setImageUrl(_tmpImageUrl);
            final boolean _tmpRepresent;
            final int _tmp;
            // Boolean columns: any non-zero integer reads as true, so both 1 and 2 give true and
            // only 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfRepresent);
            _tmpRepresent = _tmp != 0;
            _result.setRepresent(_tmpRepresent);
            final boolean _tmpTopPopular;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTopPopular);
            _tmpTopPopular = _tmp_1 != 0;
            _result.setTopPopular(_tmpTopPopular);
            final int _tmpDiscNumber;
            _tmpDiscNumber = _cursor.getInt(_cursorIndexOfDiscNumber);
            _result.setDiscNumber(_tmpDiscNumber);
            final int _tmpTrackNumber;
            _tmpTrackNumber = _cursor.getInt(_cursorIndexOfTrackNumber);
            _result.setTrackNumber(_tmpTrackNumber);
            final boolean _tmpAdult;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAdult);
            _tmpAdult = _tmp_2 != 0;
            _result.setAdult(_tmpAdult);
            final boolean _tmpHasLyric;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasLyric);
            _tmpHasLyric = _tmp_3 != 0;
            _result.setHasLyric(_tmpHasLyric);
            final boolean _tmpMusicianLeague;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMusicianLeague);
            _tmpMusicianLeague = _tmp_4 != 0;
            _result.setMusicianLeague(_tmpMusicianLeague);
            final String _tmpContentPath;
            _tmpContentPath = _cursor.getString(_cursorIndexOfContentPath);
            _result.setContentPath(_tmpContentPath);
            final long _tmpContentLength;
            _tmpContentLength = _cursor.getLong(_cursorIndexOfContentLength);
            _result.setContentLength(_tmpContentLength);
            final int _tmpDownloadState;
            _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
            _result.setDownloadState(_tmpDownloadState);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final boolean _tmpLikeIt;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfLikeIt);
            _tmpLikeIt = _tmp_5 != 0;
            _result.setLikeIt(_tmpLikeIt);
            final Long _tmp_6;
            // isNull is checked first so a NULL date reaches DateTypeConverter.toDate as null
            // instead of being read as a number.
            if (_cursor.isNull(_cursorIndexOfLikeDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfLikeDate);
            }
            // The Long from the cursor is turned back into the entity's date type by the same
            // converter class that produced it on write.
            _result.setLikeDate(DateTypeConverter.toDate(_tmp_6));
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfExpiredDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfExpiredDate);
            }
            _result.setExpiredDate(DateTypeConverter.toDate(_tmp_7));
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfInsertDate)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfInsertDate);
            }
            _result.setInsertDate(DateTypeConverter.toDate(_tmp_8));
            final int _tmpLegacyAlbumId;
            // album_id and artist_id are read as ints into the legacy fields; the string ids came
            // from album_id_s and artist_id_s above.
            _tmpLegacyAlbumId = _cursor.getInt(_cursorIndexOfLegacyAlbumId);
            _result.setLegacyAlbumId(_tmpLegacyAlbumId);
            final int _tmpLegacyArtistId;
            _tmpLegacyArtistId = _cursor.getInt(_cursorIndexOfLegacyArtistId);
            _result.setLegacyArtistId(_tmpLegacyArtistId);
            final String _tmpEqMetadata;
            _tmpEqMetadata = _cursor.getString(_cursorIndexOfEqMetadata);
            _result.setEqMetadata(_tmpEqMetadata);
            final boolean _tmpIsKaraokeEnabled;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsKaraokeEnabled);
            _tmpIsKaraokeEnabled = _tmp_9 != 0;
            _result.setKaraokeEnabled(_tmpIsKaraokeEnabled);
          } else {
            // null here makes Maybe.fromCallable complete without emitting anything.
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally, so a mapping exception still frees the cursor.
          _cursor.close();
        }
      }

      // Returns the pooled query only when this callable is garbage-collected, so the bound
      // arguments stay usable for every subscription of the same Maybe.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Pages through tracks in any of the given states, highest rowid first, returning one row per
   * track_id even when a track exists under several sources.
   */
  @Override
  Maybe<List<DownloadTrackEntity>> loadTracksByStateRange(final int offset, final int size,
      final DownloadState... state) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM download_track WHERE download_state IN (");
    final int _inputSize = state.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // GROUP BY track_id collapses a track held by several sources into one row; SQLite takes the
    // other columns from one row of the group without a defined choice. LIMIT a, b means skip a
    // rows and return at most b.
    _stringBuilder.append(") GROUP BY track_id ORDER BY rowid DESC LIMIT ");
    _stringBuilder.append("?");
    _stringBuilder.append(", ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Arguments are the states first, then offset and size. With 2 states argCount is 1 + 2 + 1 =
    // 4: positions 1 and 2 are states, 3 is offset, 4 is size.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (DownloadState _item : state) {
      _statement.bindLong(_argIndex, DownloadTypeConverter.toDownloadStateCode(_item));
      _argIndex ++;
    }
    // After n states the loop leaves the index at n + 1, which this line sets explicitly before
    // binding the offset.
    _argIndex = 1 + _inputSize;
    // Offset is bound before size to match `LIMIT ?, ?`; swapping them would read size rows as the
    // skip count.
    _statement.bindLong(_argIndex, offset);
    _argIndex = 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, size);
    // Deferred like loadTrack; the list may be empty, and an empty list is still emitted as a
    // value rather than completing the Maybe empty.
    return Maybe.fromCallable(new Callable<List<DownloadTrackEntity>>() {
      @Override
      public List<DownloadTrackEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "source_type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id_s");
          final int _cursorIndexOfAlbumTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "album_title");
          final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id_s");
          final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_name");
          final int _cursorIndexOfArtistsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "artists_ids");
          final int _cursorIndexOfArtistsNames = CursorUtil.getColumnIndexOrThrow(_cursor, "artists_names");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfRepresent = CursorUtil.getColumnIndexOrThrow(_cursor, "represent");
          final int _cursorIndexOfTopPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top_popular");
          final int _cursorIndexOfDiscNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "disc_number");
          final int _cursorIndexOfTrackNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "track_number");
          final int _cursorIndexOfAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
          final int _cursorIndexOfHasLyric = CursorUtil.getColumnIndexOrThrow(_cursor, "has_lyric");
          final int _cursorIndexOfMusicianLeague = CursorUtil.getColumnIndexOrThrow(_cursor, "is_musician_league");
          final int _cursorIndexOfContentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "content_path");
          final int _cursorIndexOfContentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "content_length");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "download_state");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfLikeIt = CursorUtil.getColumnIndexOrThrow(_cursor, "like_it");
          final int _cursorIndexOfLikeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "like_date");
          final int _cursorIndexOfExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expired_date");
          final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insert_date");
          final int _cursorIndexOfLegacyAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
          final int _cursorIndexOfLegacyArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id");
          final int _cursorIndexOfEqMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "eq_metadata");
          final int _cursorIndexOfIsKaraokeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_karaoke_enabled");
          // Capacity from getCount avoids regrowth; the loop starts with moveToNext because a
          // fresh cursor sits before the first row.
          final List<DownloadTrackEntity> _result = new ArrayList<DownloadTrackEntity>(_cursor.getCount());
          // Each row becomes a new entity; the mapping below is the same column-by-column sequence
          // used in loadTrack.
          while(_cursor.moveToNext()) {
            final DownloadTrackEntity _item;
            _item = new DownloadTrackEntity();
            final String _tmpTrackId;
            _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
            _item.setTrackId(_tmpTrackId);
            final String _tmpSourceId;
            _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            _item.setSourceId(_tmpSourceId);
            final int _tmpSourceType;
            _tmpSourceType = _cursor.getInt(_cursorIndexOfSourceType);
            _item.setSourceType(_tmpSourceType);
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
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            _item.setImageUrl(_tmpImageUrl);
            final boolean _tmpRepresent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRepresent);
            _tmpRepresent = _tmp != 0;
            _item.setRepresent(_tmpRepresent);
            final boolean _tmpTopPopular;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTopPopular);
            _tmpTopPopular = _tmp_1 != 0;
            _item.setTopPopular(_tmpTopPopular);
            final int _tmpDiscNumber;
            _tmpDiscNumber = _cursor.getInt(_cursorIndexOfDiscNumber);
            _item.setDiscNumber(_tmpDiscNumber);
            final int _tmpTrackNumber;
            _tmpTrackNumber = _cursor.getInt(_cursorIndexOfTrackNumber);
            _item.setTrackNumber(_tmpTrackNumber);
            final boolean _tmpAdult;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAdult);
            _tmpAdult = _tmp_2 != 0;
            _item.setAdult(_tmpAdult);
            final boolean _tmpHasLyric;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasLyric);
            _tmpHasLyric = _tmp_3 != 0;
            _item.setHasLyric(_tmpHasLyric);
            final boolean _tmpMusicianLeague;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMusicianLeague);
            _tmpMusicianLeague = _tmp_4 != 0;
            _item.setMusicianLeague(_tmpMusicianLeague);
            final String _tmpContentPath;
            _tmpContentPath = _cursor.getString(_cursorIndexOfContentPath);
            _item.setContentPath(_tmpContentPath);
            final long _tmpContentLength;
            _tmpContentLength = _cursor.getLong(_cursorIndexOfContentLength);
            _item.setContentLength(_tmpContentLength);
            final int _tmpDownloadState;
            _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
            _item.setDownloadState(_tmpDownloadState);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final boolean _tmpLikeIt;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfLikeIt);
            _tmpLikeIt = _tmp_5 != 0;
            _item.setLikeIt(_tmpLikeIt);
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLikeDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfLikeDate);
            }
            // NULL like_date stays null after conversion, because the isNull check above keeps it
            // from being read as a number.
            _item.setLikeDate(DateTypeConverter.toDate(_tmp_6));
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfExpiredDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfExpiredDate);
            }
            _item.setExpiredDate(DateTypeConverter.toDate(_tmp_7));
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfInsertDate)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfInsertDate);
            }
            _item.setInsertDate(DateTypeConverter.toDate(_tmp_8));
            final int _tmpLegacyAlbumId;
            _tmpLegacyAlbumId = _cursor.getInt(_cursorIndexOfLegacyAlbumId);
            _item.setLegacyAlbumId(_tmpLegacyAlbumId);
            final int _tmpLegacyArtistId;
            _tmpLegacyArtistId = _cursor.getInt(_cursorIndexOfLegacyArtistId);
            _item.setLegacyArtistId(_tmpLegacyArtistId);
            final String _tmpEqMetadata;
            _tmpEqMetadata = _cursor.getString(_cursorIndexOfEqMetadata);
            _item.setEqMetadata(_tmpEqMetadata);
            final boolean _tmpIsKaraokeEnabled;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsKaraokeEnabled);
            _tmpIsKaraokeEnabled = _tmp_9 != 0;
            _item.setKaraokeEnabled(_tmpIsKaraokeEnabled);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same deferred release as loadTrack: the query object stays bound for repeated
      // subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * All tracks of one source in ascending rowid order. An unknown source gives an empty list, so
   * this Maybe emits [] instead of completing empty.
   */
  @Override
  Maybe<List<DownloadTrackEntity>> loadTracksBySourceId(final String sourceId) {
    // No LIMIT, so every row of the source is loaded and mapped in one pass.
    final String _sql = "SELECT * FROM download_track WHERE source_id = ? ORDER BY rowid ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sourceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sourceId);
    }
    // Query runs per subscription; each subscription maps a new list.
    return Maybe.fromCallable(new Callable<List<DownloadTrackEntity>>() {
      @Override
      public List<DownloadTrackEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "source_type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id_s");
          final int _cursorIndexOfAlbumTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "album_title");
          final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id_s");
          final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_name");
          final int _cursorIndexOfArtistsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "artists_ids");
          final int _cursorIndexOfArtistsNames = CursorUtil.getColumnIndexOrThrow(_cursor, "artists_names");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfRepresent = CursorUtil.getColumnIndexOrThrow(_cursor, "represent");
          final int _cursorIndexOfTopPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top_popular");
          final int _cursorIndexOfDiscNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "disc_number");
          final int _cursorIndexOfTrackNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "track_number");
          final int _cursorIndexOfAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
          final int _cursorIndexOfHasLyric = CursorUtil.getColumnIndexOrThrow(_cursor, "has_lyric");
          final int _cursorIndexOfMusicianLeague = CursorUtil.getColumnIndexOrThrow(_cursor, "is_musician_league");
          final int _cursorIndexOfContentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "content_path");
          final int _cursorIndexOfContentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "content_length");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "download_state");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfLikeIt = CursorUtil.getColumnIndexOrThrow(_cursor, "like_it");
          final int _cursorIndexOfLikeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "like_date");
          final int _cursorIndexOfExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expired_date");
          final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insert_date");
          final int _cursorIndexOfLegacyAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
          final int _cursorIndexOfLegacyArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id");
          final int _cursorIndexOfEqMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "eq_metadata");
          final int _cursorIndexOfIsKaraokeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_karaoke_enabled");
          // Pre-sized from the cursor count; for a source with 0 tracks the list starts and stays
          // empty.
          final List<DownloadTrackEntity> _result = new ArrayList<DownloadTrackEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadTrackEntity _item;
            _item = new DownloadTrackEntity();
            final String _tmpTrackId;
            _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
            _item.setTrackId(_tmpTrackId);
            final String _tmpSourceId;
            _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            _item.setSourceId(_tmpSourceId);
            final int _tmpSourceType;
            _tmpSourceType = _cursor.getInt(_cursorIndexOfSourceType);
            _item.setSourceType(_tmpSourceType);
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
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            _item.setImageUrl(_tmpImageUrl);
            final boolean _tmpRepresent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRepresent);
            _tmpRepresent = _tmp != 0;
            _item.setRepresent(_tmpRepresent);
            final boolean _tmpTopPopular;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTopPopular);
            _tmpTopPopular = _tmp_1 != 0;
            _item.setTopPopular(_tmpTopPopular);
            final int _tmpDiscNumber;
            _tmpDiscNumber = _cursor.getInt(_cursorIndexOfDiscNumber);
            _item.setDiscNumber(_tmpDiscNumber);
            final int _tmpTrackNumber;
            _tmpTrackNumber = _cursor.getInt(_cursorIndexOfTrackNumber);
            _item.setTrackNumber(_tmpTrackNumber);
            final boolean _tmpAdult;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAdult);
            _tmpAdult = _tmp_2 != 0;
            _item.setAdult(_tmpAdult);
            final boolean _tmpHasLyric;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasLyric);
            _tmpHasLyric = _tmp_3 != 0;
            _item.setHasLyric(_tmpHasLyric);
            final boolean _tmpMusicianLeague;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMusicianLeague);
            _tmpMusicianLeague = _tmp_4 != 0;
            _item.setMusicianLeague(_tmpMusicianLeague);
            final String _tmpContentPath;
            _tmpContentPath = _cursor.getString(_cursorIndexOfContentPath);
            _item.setContentPath(_tmpContentPath);
            final long _tmpContentLength;
            _tmpContentLength = _cursor.getLong(_cursorIndexOfContentLength);
            _item.setContentLength(_tmpContentLength);
            final int _tmpDownloadState;
            _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
            _item.setDownloadState(_tmpDownloadState);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final boolean _tmpLikeIt;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfLikeIt);
            _tmpLikeIt = _tmp_5 != 0;
            _item.setLikeIt(_tmpLikeIt);
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLikeDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfLikeDate);
            }
            _item.setLikeDate(DateTypeConverter.toDate(_tmp_6));
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfExpiredDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfExpiredDate);
            }
            _item.setExpiredDate(DateTypeConverter.toDate(_tmp_7));
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfInsertDate)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfInsertDate);
            }
            // insert_date is mapped like the other two dates; NULL stays null.
            _item.setInsertDate(DateTypeConverter.toDate(_tmp_8));
            final int _tmpLegacyAlbumId;
            _tmpLegacyAlbumId = _cursor.getInt(_cursorIndexOfLegacyAlbumId);
            _item.setLegacyAlbumId(_tmpLegacyAlbumId);
            final int _tmpLegacyArtistId;
            _tmpLegacyArtistId = _cursor.getInt(_cursorIndexOfLegacyArtistId);
            _item.setLegacyArtistId(_tmpLegacyArtistId);
            final String _tmpEqMetadata;
            _tmpEqMetadata = _cursor.getString(_cursorIndexOfEqMetadata);
            _item.setEqMetadata(_tmpEqMetadata);
            final boolean _tmpIsKaraokeEnabled;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsKaraokeEnabled);
            _tmpIsKaraokeEnabled = _tmp_9 != 0;
            _item.setKaraokeEnabled(_tmpIsKaraokeEnabled);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Query object released on garbage collection, as in the other deferred reads.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same ordering as loadTracksBySourceId but windowed: offset 20 and size 10 return the 21st to
   * 30th rows of the source by rowid.
   */
  @Override
  Maybe<List<DownloadTrackEntity>> loadTracksInRange(final String sourceId, final int offset,
      final int size) {
    // Placeholders in order: source_id, then the LIMIT offset, then the LIMIT count.
    final String _sql = "SELECT * FROM download_track WHERE source_id = ? ORDER BY rowid ASC LIMIT ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (sourceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sourceId);
    }
    _argIndex = 2;
    // offset goes in position 2, the first LIMIT value, which SQLite treats as the number of rows
    // to skip.
    _statement.bindLong(_argIndex, offset);
    _argIndex = 3;
    // size goes in position 3; a negative value there means no upper bound in SQLite.
    _statement.bindLong(_argIndex, size);
    return Maybe.fromCallable(new Callable<List<DownloadTrackEntity>>() {
      @Override
      public List<DownloadTrackEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "source_type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id_s");
          final int _cursorIndexOfAlbumTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "album_title");
          final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id_s");
          final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_name");
          final int _cursorIndexOfArtistsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "artists_ids");
          final int _cursorIndexOfArtistsNames = CursorUtil.getColumnIndexOrThrow(_cursor, "artists_names");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfRepresent = CursorUtil.getColumnIndexOrThrow(_cursor, "represent");
          final int _cursorIndexOfTopPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top_popular");
          final int _cursorIndexOfDiscNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "disc_number");
          final int _cursorIndexOfTrackNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "track_number");
          final int _cursorIndexOfAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
          final int _cursorIndexOfHasLyric = CursorUtil.getColumnIndexOrThrow(_cursor, "has_lyric");
          final int _cursorIndexOfMusicianLeague = CursorUtil.getColumnIndexOrThrow(_cursor, "is_musician_league");
          final int _cursorIndexOfContentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "content_path");
          final int _cursorIndexOfContentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "content_length");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "download_state");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfLikeIt = CursorUtil.getColumnIndexOrThrow(_cursor, "like_it");
          final int _cursorIndexOfLikeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "like_date");
          final int _cursorIndexOfExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expired_date");
          final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insert_date");
          final int _cursorIndexOfLegacyAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
          final int _cursorIndexOfLegacyArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id");
          final int _cursorIndexOfEqMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "eq_metadata");
          final int _cursorIndexOfIsKaraokeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_karaoke_enabled");
          // An offset past the end yields zero rows and an emitted empty list.
          final List<DownloadTrackEntity> _result = new ArrayList<DownloadTrackEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadTrackEntity _item;
            _item = new DownloadTrackEntity();
            final String _tmpTrackId;
            _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
            _item.setTrackId(_tmpTrackId);
            final String _tmpSourceId;
            _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            _item.setSourceId(_tmpSourceId);
            final int _tmpSourceType;
            _tmpSourceType = _cursor.getInt(_cursorIndexOfSourceType);
            _item.setSourceType(_tmpSourceType);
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
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            _item.setImageUrl(_tmpImageUrl);
            final boolean _tmpRepresent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRepresent);
            _tmpRepresent = _tmp != 0;
            _item.setRepresent(_tmpRepresent);
            final boolean _tmpTopPopular;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTopPopular);
            _tmpTopPopular = _tmp_1 != 0;
            _item.setTopPopular(_tmpTopPopular);
            final int _tmpDiscNumber;
            _tmpDiscNumber = _cursor.getInt(_cursorIndexOfDiscNumber);
            _item.setDiscNumber(_tmpDiscNumber);
            final int _tmpTrackNumber;
            _tmpTrackNumber = _cursor.getInt(_cursorIndexOfTrackNumber);
            _item.setTrackNumber(_tmpTrackNumber);
            final boolean _tmpAdult;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAdult);
            _tmpAdult = _tmp_2 != 0;
            _item.setAdult(_tmpAdult);
            final boolean _tmpHasLyric;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasLyric);
            _tmpHasLyric = _tmp_3 != 0;
            _item.setHasLyric(_tmpHasLyric);
            final boolean _tmpMusicianLeague;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMusicianLeague);
            _tmpMusicianLeague = _tmp_4 != 0;
            _item.setMusicianLeague(_tmpMusicianLeague);
            final String _tmpContentPath;
            _tmpContentPath = _cursor.getString(_cursorIndexOfContentPath);
            _item.setContentPath(_tmpContentPath);
            final long _tmpContentLength;
            _tmpContentLength = _cursor.getLong(_cursorIndexOfContentLength);
            _item.setContentLength(_tmpContentLength);
            final int _tmpDownloadState;
            _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
            _item.setDownloadState(_tmpDownloadState);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final boolean _tmpLikeIt;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfLikeIt);
            _tmpLikeIt = _tmp_5 != 0;
            _item.setLikeIt(_tmpLikeIt);
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLikeDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfLikeDate);
            }
            _item.setLikeDate(DateTypeConverter.toDate(_tmp_6));
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfExpiredDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfExpiredDate);
            }
            _item.setExpiredDate(DateTypeConverter.toDate(_tmp_7));
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfInsertDate)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfInsertDate);
            }
            _item.setInsertDate(DateTypeConverter.toDate(_tmp_8));
            final int _tmpLegacyAlbumId;
            _tmpLegacyAlbumId = _cursor.getInt(_cursorIndexOfLegacyAlbumId);
            _item.setLegacyAlbumId(_tmpLegacyAlbumId);
            final int _tmpLegacyArtistId;
            _tmpLegacyArtistId = _cursor.getInt(_cursorIndexOfLegacyArtistId);
            _item.setLegacyArtistId(_tmpLegacyArtistId);
            final String _tmpEqMetadata;
            _tmpEqMetadata = _cursor.getString(_cursorIndexOfEqMetadata);
            _item.setEqMetadata(_tmpEqMetadata);
            final boolean _tmpIsKaraokeEnabled;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsKaraokeEnabled);
            _tmpIsKaraokeEnabled = _tmp_9 != 0;
            _item.setKaraokeEnabled(_tmpIsKaraokeEnabled);
            _result.add(_item);
          }
          // Returns rows in rowid order as SQLite delivered them.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The sourceId argument is bound to the track_id placeholder, so this returns the rows of the
   * track with that id, from every source, whose download_state is in the list.
   */
  @Override
  Maybe<List<DownloadTrackEntity>> loadTracksByStates(final String sourceId,
      final DownloadState... state) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM download_track WHERE download_state IN (");
    final int _inputSize = state.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The SQL ends with `track_id = ?`; the value bound there is the method's sourceId argument.
    _stringBuilder.append(") AND track_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    final String _sql = _stringBuilder.toString();
    // One placeholder per state plus one for the id: with 3 states argCount is 4 and the id sits
    // at position 4.
    final int _argCount = _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (DownloadState _item : state) {
      _statement.bindLong(_argIndex, DownloadTypeConverter.toDownloadStateCode(_item));
      _argIndex ++;
    }
    // Position after the last state placeholder; bound with sourceId.
    _argIndex = 1 + _inputSize;
    // A null sourceId binds NULL, matches no row, and yields an emitted empty list.
    if (sourceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sourceId);
    }
    return Maybe.fromCallable(new Callable<List<DownloadTrackEntity>>() {
      @Override
      public List<DownloadTrackEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "source_type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id_s");
          final int _cursorIndexOfAlbumTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "album_title");
          final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id_s");
          final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_name");
          final int _cursorIndexOfArtistsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "artists_ids");
          final int _cursorIndexOfArtistsNames = CursorUtil.getColumnIndexOrThrow(_cursor, "artists_names");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfRepresent = CursorUtil.getColumnIndexOrThrow(_cursor, "represent");
          final int _cursorIndexOfTopPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top_popular");
          final int _cursorIndexOfDiscNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "disc_number");
          final int _cursorIndexOfTrackNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "track_number");
          final int _cursorIndexOfAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
          final int _cursorIndexOfHasLyric = CursorUtil.getColumnIndexOrThrow(_cursor, "has_lyric");
          final int _cursorIndexOfMusicianLeague = CursorUtil.getColumnIndexOrThrow(_cursor, "is_musician_league");
          final int _cursorIndexOfContentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "content_path");
          final int _cursorIndexOfContentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "content_length");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "download_state");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfLikeIt = CursorUtil.getColumnIndexOrThrow(_cursor, "like_it");
          final int _cursorIndexOfLikeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "like_date");
          final int _cursorIndexOfExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expired_date");
          final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insert_date");
          final int _cursorIndexOfLegacyAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
          final int _cursorIndexOfLegacyArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id");
          final int _cursorIndexOfEqMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "eq_metadata");
          final int _cursorIndexOfIsKaraokeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_karaoke_enabled");
          // No ORDER BY here, so the list follows whatever order SQLite returns.
          final List<DownloadTrackEntity> _result = new ArrayList<DownloadTrackEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadTrackEntity _item;
            _item = new DownloadTrackEntity();
            final String _tmpTrackId;
            _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
            _item.setTrackId(_tmpTrackId);
            final String _tmpSourceId;
            _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            _item.setSourceId(_tmpSourceId);
            final int _tmpSourceType;
            _tmpSourceType = _cursor.getInt(_cursorIndexOfSourceType);
            _item.setSourceType(_tmpSourceType);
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
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            _item.setImageUrl(_tmpImageUrl);
            final boolean _tmpRepresent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRepresent);
            _tmpRepresent = _tmp != 0;
            _item.setRepresent(_tmpRepresent);
            final boolean _tmpTopPopular;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTopPopular);
            _tmpTopPopular = _tmp_1 != 0;
            _item.setTopPopular(_tmpTopPopular);
            final int _tmpDiscNumber;
            _tmpDiscNumber = _cursor.getInt(_cursorIndexOfDiscNumber);
            _item.setDiscNumber(_tmpDiscNumber);
            final int _tmpTrackNumber;
            _tmpTrackNumber = _cursor.getInt(_cursorIndexOfTrackNumber);
            _item.setTrackNumber(_tmpTrackNumber);
            final boolean _tmpAdult;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAdult);
            _tmpAdult = _tmp_2 != 0;
            _item.setAdult(_tmpAdult);
            final boolean _tmpHasLyric;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasLyric);
            _tmpHasLyric = _tmp_3 != 0;
            _item.setHasLyric(_tmpHasLyric);
            final boolean _tmpMusicianLeague;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMusicianLeague);
            _tmpMusicianLeague = _tmp_4 != 0;
            _item.setMusicianLeague(_tmpMusicianLeague);
            final String _tmpContentPath;
            _tmpContentPath = _cursor.getString(_cursorIndexOfContentPath);
            _item.setContentPath(_tmpContentPath);
            final long _tmpContentLength;
            _tmpContentLength = _cursor.getLong(_cursorIndexOfContentLength);
            _item.setContentLength(_tmpContentLength);
            final int _tmpDownloadState;
            _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
            _item.setDownloadState(_tmpDownloadState);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final boolean _tmpLikeIt;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfLikeIt);
            _tmpLikeIt = _tmp_5 != 0;
            _item.setLikeIt(_tmpLikeIt);
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLikeDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfLikeDate);
            }
            _item.setLikeDate(DateTypeConverter.toDate(_tmp_6));
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfExpiredDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfExpiredDate);
            }
            _item.setExpiredDate(DateTypeConverter.toDate(_tmp_7));
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfInsertDate)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfInsertDate);
            }
            _item.setInsertDate(DateTypeConverter.toDate(_tmp_8));
            final int _tmpLegacyAlbumId;
            _tmpLegacyAlbumId = _cursor.getInt(_cursorIndexOfLegacyAlbumId);
            _item.setLegacyAlbumId(_tmpLegacyAlbumId);
            final int _tmpLegacyArtistId;
            _tmpLegacyArtistId = _cursor.getInt(_cursorIndexOfLegacyArtistId);
            _item.setLegacyArtistId(_tmpLegacyArtistId);
            final String _tmpEqMetadata;
            _tmpEqMetadata = _cursor.getString(_cursorIndexOfEqMetadata);
            _item.setEqMetadata(_tmpEqMetadata);
            final boolean _tmpIsKaraokeEnabled;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsKaraokeEnabled);
            _tmpIsKaraokeEnabled = _tmp_9 != 0;
            _item.setKaraokeEnabled(_tmpIsKaraokeEnabled);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Filters on source_id and on the converted source type together, ordering by disc number and
   * then track number; offset and count page through that order.
   */
  @Override
  Maybe<List<DownloadTrackEntity>> loadTracksByType(final String sourceId,
      final DownloadSourceType sourceType, final int offset, final int count) {
    // ASC applies to track_number only; disc_number uses SQLite's default ascending order anyway,
    // so discs ascend as well.
    final String _sql = "SELECT * FROM download_track WHERE source_id = ? AND source_type = ? ORDER BY disc_number, track_number ASC LIMIT ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (sourceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sourceId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, DownloadTypeConverter.toDownloadSourceTypeCode(sourceType));
    _argIndex = 3;
    // Example: offset 0 and count 50 return the first fifty tracks, sorted by disc and then track
    // number.
    _statement.bindLong(_argIndex, offset);
    _argIndex = 4;
    _statement.bindLong(_argIndex, count);
    return Maybe.fromCallable(new Callable<List<DownloadTrackEntity>>() {
      @Override
      public List<DownloadTrackEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "source_type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id_s");
          final int _cursorIndexOfAlbumTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "album_title");
          final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id_s");
          final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_name");
          final int _cursorIndexOfArtistsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "artists_ids");
          final int _cursorIndexOfArtistsNames = CursorUtil.getColumnIndexOrThrow(_cursor, "artists_names");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfRepresent = CursorUtil.getColumnIndexOrThrow(_cursor, "represent");
          final int _cursorIndexOfTopPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top_popular");
          final int _cursorIndexOfDiscNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "disc_number");
          final int _cursorIndexOfTrackNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "track_number");
          final int _cursorIndexOfAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
          final int _cursorIndexOfHasLyric = CursorUtil.getColumnIndexOrThrow(_cursor, "has_lyric");
          final int _cursorIndexOfMusicianLeague = CursorUtil.getColumnIndexOrThrow(_cursor, "is_musician_league");
          final int _cursorIndexOfContentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "content_path");
          final int _cursorIndexOfContentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "content_length");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "download_state");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfLikeIt = CursorUtil.getColumnIndexOrThrow(_cursor, "like_it");
          final int _cursorIndexOfLikeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "like_date");
          final int _cursorIndexOfExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expired_date");
          final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insert_date");
          final int _cursorIndexOfLegacyAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
          final int _cursorIndexOfLegacyArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id");
          final int _cursorIndexOfEqMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "eq_metadata");
          final int _cursorIndexOfIsKaraokeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_karaoke_enabled");
          // Rows arrive in disc and track order, and the list keeps that order.
          final List<DownloadTrackEntity> _result = new ArrayList<DownloadTrackEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadTrackEntity _item;
            _item = new DownloadTrackEntity();
            final String _tmpTrackId;
            _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
            _item.setTrackId(_tmpTrackId);
            final String _tmpSourceId;
            _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            _item.setSourceId(_tmpSourceId);
            final int _tmpSourceType;
            _tmpSourceType = _cursor.getInt(_cursorIndexOfSourceType);
            _item.setSourceType(_tmpSourceType);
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
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            _item.setImageUrl(_tmpImageUrl);
            final boolean _tmpRepresent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRepresent);
            _tmpRepresent = _tmp != 0;
            _item.setRepresent(_tmpRepresent);
            final boolean _tmpTopPopular;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTopPopular);
            _tmpTopPopular = _tmp_1 != 0;
            _item.setTopPopular(_tmpTopPopular);
            final int _tmpDiscNumber;
            _tmpDiscNumber = _cursor.getInt(_cursorIndexOfDiscNumber);
            _item.setDiscNumber(_tmpDiscNumber);
            final int _tmpTrackNumber;
            _tmpTrackNumber = _cursor.getInt(_cursorIndexOfTrackNumber);
            _item.setTrackNumber(_tmpTrackNumber);
            final boolean _tmpAdult;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAdult);
            _tmpAdult = _tmp_2 != 0;
            _item.setAdult(_tmpAdult);
            final boolean _tmpHasLyric;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasLyric);
            _tmpHasLyric = _tmp_3 != 0;
            _item.setHasLyric(_tmpHasLyric);
            final boolean _tmpMusicianLeague;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMusicianLeague);
            _tmpMusicianLeague = _tmp_4 != 0;
            _item.setMusicianLeague(_tmpMusicianLeague);
            final String _tmpContentPath;
            _tmpContentPath = _cursor.getString(_cursorIndexOfContentPath);
            _item.setContentPath(_tmpContentPath);
            final long _tmpContentLength;
            _tmpContentLength = _cursor.getLong(_cursorIndexOfContentLength);
            _item.setContentLength(_tmpContentLength);
            final int _tmpDownloadState;
            _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
            _item.setDownloadState(_tmpDownloadState);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final boolean _tmpLikeIt;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfLikeIt);
            _tmpLikeIt = _tmp_5 != 0;
            _item.setLikeIt(_tmpLikeIt);
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLikeDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfLikeDate);
            }
            _item.setLikeDate(DateTypeConverter.toDate(_tmp_6));
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfExpiredDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfExpiredDate);
            }
            _item.setExpiredDate(DateTypeConverter.toDate(_tmp_7));
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfInsertDate)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfInsertDate);
            }
            _item.setInsertDate(DateTypeConverter.toDate(_tmp_8));
            final int _tmpLegacyAlbumId;
            _tmpLegacyAlbumId = _cursor.getInt(_cursorIndexOfLegacyAlbumId);
            _item.setLegacyAlbumId(_tmpLegacyAlbumId);
            final int _tmpLegacyArtistId;
            _tmpLegacyArtistId = _cursor.getInt(_cursorIndexOfLegacyArtistId);
            _item.setLegacyArtistId(_tmpLegacyArtistId);
            final String _tmpEqMetadata;
            _tmpEqMetadata = _cursor.getString(_cursorIndexOfEqMetadata);
            _item.setEqMetadata(_tmpEqMetadata);
            final boolean _tmpIsKaraokeEnabled;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsKaraokeEnabled);
            _tmpIsKaraokeEnabled = _tmp_9 != 0;
            _item.setKaraokeEnabled(_tmpIsKaraokeEnabled);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Within one source, GROUP BY image_url yields one row per distinct image URL, with all NULL
   * URLs forming a single group; the row that represents each group is not fixed by SQL. Paging is
   * applied after grouping.
   */
  @Override
  Maybe<List<DownloadTrackEntity>> loadTracksInSourceRange(final String sourceId, final int offset,
      final int size) {
    // Example: five tracks using two distinct image URLs produce two rows before LIMIT is applied.
    final String _sql = "SELECT * FROM download_track WHERE source_id = ? GROUP BY image_url ORDER BY rowid ASC LIMIT ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (sourceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sourceId);
    }
    _argIndex = 2;
    // offset and size count groups, not tracks, because LIMIT runs after GROUP BY.
    _statement.bindLong(_argIndex, offset);
    _argIndex = 3;
    _statement.bindLong(_argIndex, size);
    return Maybe.fromCallable(new Callable<List<DownloadTrackEntity>>() {
      @Override
      public List<DownloadTrackEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "source_type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id_s");
          final int _cursorIndexOfAlbumTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "album_title");
          final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id_s");
          final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_name");
          final int _cursorIndexOfArtistsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "artists_ids");
          final int _cursorIndexOfArtistsNames = CursorUtil.getColumnIndexOrThrow(_cursor, "artists_names");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfRepresent = CursorUtil.getColumnIndexOrThrow(_cursor, "represent");
          final int _cursorIndexOfTopPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top_popular");
          final int _cursorIndexOfDiscNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "disc_number");
          final int _cursorIndexOfTrackNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "track_number");
          final int _cursorIndexOfAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
          final int _cursorIndexOfHasLyric = CursorUtil.getColumnIndexOrThrow(_cursor, "has_lyric");
          final int _cursorIndexOfMusicianLeague = CursorUtil.getColumnIndexOrThrow(_cursor, "is_musician_league");
          final int _cursorIndexOfContentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "content_path");
          final int _cursorIndexOfContentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "content_length");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "download_state");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfLikeIt = CursorUtil.getColumnIndexOrThrow(_cursor, "like_it");
          final int _cursorIndexOfLikeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "like_date");
          final int _cursorIndexOfExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expired_date");
          final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insert_date");
          final int _cursorIndexOfLegacyAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
          final int _cursorIndexOfLegacyArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id");
          final int _cursorIndexOfEqMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "eq_metadata");
          final int _cursorIndexOfIsKaraokeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_karaoke_enabled");
          // List size equals the number of groups returned in this page.
          final List<DownloadTrackEntity> _result = new ArrayList<DownloadTrackEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadTrackEntity _item;
            _item = new DownloadTrackEntity();
            final String _tmpTrackId;
            _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
            _item.setTrackId(_tmpTrackId);
            final String _tmpSourceId;
            _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            _item.setSourceId(_tmpSourceId);
            final int _tmpSourceType;
            _tmpSourceType = _cursor.getInt(_cursorIndexOfSourceType);
            _item.setSourceType(_tmpSourceType);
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
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            _item.setImageUrl(_tmpImageUrl);
            final boolean _tmpRepresent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRepresent);
            _tmpRepresent = _tmp != 0;
            _item.setRepresent(_tmpRepresent);
            final boolean _tmpTopPopular;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTopPopular);
            _tmpTopPopular = _tmp_1 != 0;
            _item.setTopPopular(_tmpTopPopular);
            final int _tmpDiscNumber;
            _tmpDiscNumber = _cursor.getInt(_cursorIndexOfDiscNumber);
            _item.setDiscNumber(_tmpDiscNumber);
            final int _tmpTrackNumber;
            _tmpTrackNumber = _cursor.getInt(_cursorIndexOfTrackNumber);
            _item.setTrackNumber(_tmpTrackNumber);
            final boolean _tmpAdult;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAdult);
            _tmpAdult = _tmp_2 != 0;
            _item.setAdult(_tmpAdult);
            final boolean _tmpHasLyric;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasLyric);
            _tmpHasLyric = _tmp_3 != 0;
            _item.setHasLyric(_tmpHasLyric);
            final boolean _tmpMusicianLeague;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMusicianLeague);
            _tmpMusicianLeague = _tmp_4 != 0;
            _item.setMusicianLeague(_tmpMusicianLeague);
            final String _tmpContentPath;
            _tmpContentPath = _cursor.getString(_cursorIndexOfContentPath);
            _item.setContentPath(_tmpContentPath);
            final long _tmpContentLength;
            _tmpContentLength = _cursor.getLong(_cursorIndexOfContentLength);
            _item.setContentLength(_tmpContentLength);
            final int _tmpDownloadState;
            _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
            _item.setDownloadState(_tmpDownloadState);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final boolean _tmpLikeIt;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfLikeIt);
            _tmpLikeIt = _tmp_5 != 0;
            _item.setLikeIt(_tmpLikeIt);
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLikeDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfLikeDate);
            }
            _item.setLikeDate(DateTypeConverter.toDate(_tmp_6));
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfExpiredDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfExpiredDate);
            }
            _item.setExpiredDate(DateTypeConverter.toDate(_tmp_7));
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfInsertDate)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfInsertDate);
            }
            _item.setInsertDate(DateTypeConverter.toDate(_tmp_8));
            final int _tmpLegacyAlbumId;
            _tmpLegacyAlbumId = _cursor.getInt(_cursorIndexOfLegacyAlbumId);
            _item.setLegacyAlbumId(_tmpLegacyAlbumId);
            final int _tmpLegacyArtistId;
            _tmpLegacyArtistId = _cursor.getInt(_cursorIndexOfLegacyArtistId);
            _item.setLegacyArtistId(_tmpLegacyArtistId);
            final String _tmpEqMetadata;
            _tmpEqMetadata = _cursor.getString(_cursorIndexOfEqMetadata);
            _item.setEqMetadata(_tmpEqMetadata);
            final boolean _tmpIsKaraokeEnabled;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsKaraokeEnabled);
            _tmpIsKaraokeEnabled = _tmp_9 != 0;
            _item.setKaraokeEnabled(_tmpIsKaraokeEnabled);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Counts download_master rows whose source_type is one of the given types. COUNT always produces
   * one non-NULL row, so the Single emits a number, 0 when nothing matches.
   */
  @Override
  Single<Integer> countBySourceTypes(final DownloadSourceType... sourceType) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // With no types the placeholder list is empty; SQLite treats an empty IN () as false, so the
    // count is 0.
    _stringBuilder.append("SELECT COUNT(1) AS count FROM download_master WHERE source_type IN (");
    final int _inputSize = sourceType.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // Only type placeholders: with 2 types argCount is 2.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (DownloadSourceType _item : sourceType) {
      _statement.bindLong(_argIndex, DownloadTypeConverter.toDownloadSourceTypeCode(_item));
      _argIndex ++;
    }
    // Single.fromCallable must produce a non-null value, hence the explicit null check below.
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // Single cannot carry null, so a missing or NULL result becomes an
          // EmptyResultSetException, which the Single delivers as an error.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads one master row by source_id; the Maybe completes empty when there is none.
   */
  @Override
  Maybe<DownloadMasterEntity> loadMaster(final String source_id) {
    // Only the first matching row is mapped below.
    final String _sql = "SELECT * FROM download_master WHERE source_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (source_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, source_id);
    }
    return Maybe.fromCallable(new Callable<DownloadMasterEntity>() {
      @Override
      public DownloadMasterEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "source_type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id");
          final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_name");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "release_date");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfTrackCount = CursorUtil.getColumnIndexOrThrow(_cursor, "track_count");
          final int _cursorIndexOfContentUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "content_update_date");
          final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insert_date");
          final DownloadMasterEntity _result;
          // An unknown source_id leaves the cursor empty, so the callable returns null.
          if(_cursor.moveToFirst()) {
            _result = new DownloadMasterEntity();
            final String _tmpSourceId;
            _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            _result.setSourceId(_tmpSourceId);
            final int _tmpSourceType;
            _tmpSourceType = _cursor.getInt(_cursorIndexOfSourceType);
            _result.setSourceType(_tmpSourceType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            _result.setSubtitle(_tmpSubtitle);
            final String _tmpArtistId;
            _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
            _result.setArtistId(_tmpArtistId);
            final String _tmpArtistName;
            _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
            _result.setArtistName(_tmpArtistName);
            final String _tmpGenre;
            _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            _result.setGenre(_tmpGenre);
            final String _tmpReleaseDate;
            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            _result.setReleaseDate(_tmpReleaseDate);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            _result.setImageUrl(_tmpImageUrl);
            final int _tmpTrackCount;
            _tmpTrackCount = _cursor.getInt(_cursorIndexOfTrackCount);
            _result.setTrackCount(_tmpTrackCount);
            final String _tmpContentUpdateDate;
            _tmpContentUpdateDate = _cursor.getString(_cursorIndexOfContentUpdateDate);
            _result.setContentUpdateDate(_tmpContentUpdateDate);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertDate);
            }
            // insert_date NULL stays null after conversion; the two date-like text columns above
            // are read as plain strings.
            _result.setInsertDate(DateTypeConverter.toDate(_tmp));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads a master row together with all of its download_track rows, inside one read transaction.
   * The cursor is walked twice: first to collect source_id keys, then, after attachTracks has
   * filled the lists, to build the result.
   */
  @Override
  Maybe<DownloadMasterTuple> loadMasterTuple(final String source_id) {
    final String _sql = "SELECT * FROM download_master WHERE source_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (source_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, source_id);
    }
    return Maybe.fromCallable(new Callable<DownloadMasterTuple>() {
      @Override
      public DownloadMasterTuple call() throws Exception {
        // Both the master query and the track query in attachTracks run in this transaction, so a
        // write in between cannot pair the master with a different set of tracks.
        __db.beginTransaction();
        try {
          // true, unlike the other reads, lets DBUtil.query copy the result into memory when
          // needed, which suits the second pass over the cursor below.
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
            final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "source_type");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
            final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id");
            final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_name");
            final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
            final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "release_date");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfTrackCount = CursorUtil.getColumnIndexOrThrow(_cursor, "track_count");
            final int _cursorIndexOfContentUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "content_update_date");
            final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insert_date");
            // Maps each source_id to the list that attachTracks will fill; ArrayMap keeps this
            // small map compact.
            final ArrayMap<String, ArrayList<DownloadTrackEntity>> _collectionTrackEntities = new ArrayMap<String, ArrayList<DownloadTrackEntity>>();
            // First pass: registers one empty list per distinct non-null source_id, even if the
            // key appears twice.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfSourceId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfSourceId);
              }
              // A null source_id is skipped; such a row later gets an empty track list.
              if (_tmpKey != null) {
                if (!_collectionTrackEntities.containsKey(_tmpKey)) {
                  _collectionTrackEntities.put(_tmpKey, new ArrayList<DownloadTrackEntity>());
                }
              }
            }
            // Rewinds to before the first row so the second pass can start fresh; attachTracks
            // must run between the passes so the lists are full before they are attached.
            _cursor.moveToPosition(-1);
            // Issues the track query and adds each track to the list of its source_id; the lists
            // in the map are changed in place.
            attachTracks(_collectionTrackEntities);
            final DownloadMasterTuple _result;
            // Only the first master row becomes the tuple; without a row the result is null and
            // the Maybe completes empty.
            if(_cursor.moveToFirst()) {
              final DownloadMasterEntity _tmpEntity;
              final boolean _isNull;
              // If every column is NULL the entity is left null; any row with a non-null column is
              // mapped in full.
              _isNull = _cursor.isNull(_cursorIndexOfSourceId) && _cursor.isNull(_cursorIndexOfSourceType) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfArtistId) && _cursor.isNull(_cursorIndexOfArtistName) && _cursor.isNull(_cursorIndexOfGenre) && _cursor.isNull(_cursorIndexOfReleaseDate) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfTrackCount) && _cursor.isNull(_cursorIndexOfContentUpdateDate) && _cursor.isNull(_cursorIndexOfInsertDate);
              if (_isNull) {
                _tmpEntity = null;
              } else {
                _tmpEntity = new DownloadMasterEntity();
                final String _tmpSourceId;
                _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
                _tmpEntity.setSourceId(_tmpSourceId);
                final int _tmpSourceType;
                _tmpSourceType = _cursor.getInt(_cursorIndexOfSourceType);
                _tmpEntity.setSourceType(_tmpSourceType);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _tmpEntity.setTitle(_tmpTitle);
                final String _tmpSubtitle;
                _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                _tmpEntity.setSubtitle(_tmpSubtitle);
                final String _tmpArtistId;
                _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
                _tmpEntity.setArtistId(_tmpArtistId);
                final String _tmpArtistName;
                _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
                _tmpEntity.setArtistName(_tmpArtistName);
                final String _tmpGenre;
                _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
                _tmpEntity.setGenre(_tmpGenre);
                final String _tmpReleaseDate;
                _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
                _tmpEntity.setReleaseDate(_tmpReleaseDate);
                final String _tmpImageUrl;
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                _tmpEntity.setImageUrl(_tmpImageUrl);
                final int _tmpTrackCount;
                _tmpTrackCount = _cursor.getInt(_cursorIndexOfTrackCount);
                _tmpEntity.setTrackCount(_tmpTrackCount);
                final String _tmpContentUpdateDate;
                _tmpContentUpdateDate = _cursor.getString(_cursorIndexOfContentUpdateDate);
                _tmpEntity.setContentUpdateDate(_tmpContentUpdateDate);
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfInsertDate)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfInsertDate);
                }
                _tmpEntity.setInsertDate(DateTypeConverter.toDate(_tmp));
              }
              final ArrayList<DownloadTrackEntity> _tmpTrackEntitiesCollection;
              final String _tmpKey_1;
              // The key is read again from the same row so the matching list can be looked up.
              if (_cursor.isNull(_cursorIndexOfSourceId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfSourceId);
              }
              if (_tmpKey_1 != null) {
                _tmpTrackEntitiesCollection = _collectionTrackEntities.get(_tmpKey_1);
              } else {
                _tmpTrackEntitiesCollection = null;
              }
              ArrayList<DownloadTrackEntity> _tmpTrackEntities = _tmpTrackEntitiesCollection;
              // A master without tracks gets an empty list, never null.
              if(_tmpTrackEntities == null) {
                _tmpTrackEntities = new ArrayList<DownloadTrackEntity>();
              }
              _result = new DownloadMasterTuple();
              _result.setEntity(_tmpEntity);
              // trackEntities is assigned directly as a field, the same list object that
              // attachTracks filled.
              _result.trackEntities = _tmpTrackEntities;
            } else {
              _result = null;
            }
            // Marked successful before returning; the finally blocks then close the cursor and end
            // the transaction, in that order.
            __db.setTransactionSuccessful();
              return _result;
            } finally {
              _cursor.close();
            }
          } finally {
            // A read-only transaction: committing or rolling it back leaves the data unchanged.
            __db.endTransaction();
          }
        }

        @Override
        protected void finalize() {
          _statement.release();
        }
      });
    }

    /**
     * Counts tracks of a source whose state is not in the given list: each row adds 0 if its state
     * is listed and 1 otherwise. Example: states {A, B} and rows in states A, C and D give 0 + 1 +
     * 1 = 2.
     */
    @Override
    Maybe<Integer> countTracksByStates(final String sourceId, final DownloadState... dontCheckState) {
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // The CASE expression runs once per row of the source; the SUM totals the 0s and 1s.
      _stringBuilder.append("SELECT SUM(CASE WHEN download_state IN (");
      final int _inputSize = dontCheckState.length;
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(") THEN 0 ELSE 1 END) AS count FROM download_track WHERE source_id = ");
      _stringBuilder.append("?");
      final String _sql = _stringBuilder.toString();
      // States come first, then the source id at position n + 1: with 2 states argCount is 3.
      final int _argCount = _inputSize + 1;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      for (DownloadState _item : dontCheckState) {
        _statement.bindLong(_argIndex, DownloadTypeConverter.toDownloadStateCode(_item));
        _argIndex ++;
      }
      // Source id bound after all state placeholders, matching where `source_id = ?` sits in the
      // SQL.
      _argIndex = 1 + _inputSize;
      if (sourceId == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, sourceId);
      }
      return Maybe.fromCallable(new Callable<Integer>() {
        @Override
        public Integer call() throws Exception {
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            final Integer _result;
            // SUM over zero rows is NULL, so a source with no tracks yields null and the Maybe
            // completes empty instead of emitting 0.
            if(_cursor.moveToFirst()) {
              final Integer _tmp;
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(0);
              }
              _result = _tmp;
            } else {
              _result = null;
            }
            // Unlike the Single counts, null is allowed here; Maybe turns it into completion
            // without a value.
            return _result;
          } finally {
            _cursor.close();
          }
        }

        @Override
        protected void finalize() {
          _statement.release();
        }
      });
    }

    /**
     * Counts rows with this track id, across all sources, whose state is in the list; here the
     * dontCheckState values select rows instead of excluding them. Example: track T under S1 in
     * state A and under S2 in state C, with states {A}, gives 1.
     */
    @Override
    Single<Integer> countSourceTracksByStates(final String trackId,
        final DownloadState... dontCheckState) {
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // track_id placeholder first, then the state list.
      _stringBuilder.append("SELECT COUNT(1) AS count FROM download_track WHERE track_id = ");
      _stringBuilder.append("?");
      _stringBuilder.append(" AND download_state IN (");
      final int _inputSize = dontCheckState.length;
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(") ");
      final String _sql = _stringBuilder.toString();
      // One id plus n states: with 3 states argCount is 4.
      final int _argCount = 1 + _inputSize;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      if (trackId == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, trackId);
      }
      // The track id is parameter 1, so the states start at 2, the reverse of the layout in
      // countTracksByStates.
      _argIndex = 2;
      for (DownloadState _item : dontCheckState) {
        _statement.bindLong(_argIndex, DownloadTypeConverter.toDownloadStateCode(_item));
        _argIndex ++;
      }
      return Single.fromCallable(new Callable<Integer>() {
        @Override
        public Integer call() throws Exception {
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            final Integer _result;
            if(_cursor.moveToFirst()) {
              final Integer _tmp;
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(0);
              }
              _result = _tmp;
            } else {
              _result = null;
            }
            // COUNT returns a row even when nothing matches, so this error path needs a missing or
            // NULL first column.
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            return _result;
          } finally {
            _cursor.close();
          }
        }

        @Override
        protected void finalize() {
          _statement.release();
        }
      });
    }

    /**
     * COUNT(DISTINCT track_id) counts a track once even when several sources hold it; for example
     * T1 under S1 and S2, both in a listed state, counts as 1.
     */
    @Override
    Single<Integer> countByStates(final DownloadState... dontCheckState) {
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // Covers all sources; no source_id filter is applied.
      _stringBuilder.append("SELECT COUNT(DISTINCT track_id) AS count FROM download_track WHERE download_state IN (");
      final int _inputSize = dontCheckState.length;
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(") ");
      final String _sql = _stringBuilder.toString();
      final int _argCount = 0 + _inputSize;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      for (DownloadState _item : dontCheckState) {
        _statement.bindLong(_argIndex, DownloadTypeConverter.toDownloadStateCode(_item));
        _argIndex ++;
      }
      return Single.fromCallable(new Callable<Integer>() {
        @Override
        public Integer call() throws Exception {
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            final Integer _result;
            if(_cursor.moveToFirst()) {
              final Integer _tmp;
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(0);
              }
              _result = _tmp;
            } else {
              _result = null;
            }
            // Same conversion of a missing value into EmptyResultSetException as in
            // countBySourceTypes.
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            return _result;
          } finally {
            _cursor.close();
          }
        }

        @Override
        protected void finalize() {
          _statement.release();
        }
      });
    }

    /**
     * Runs a caller-built query and maps each row through readTrack, which skips columns the query
     * does not return: a projection of only track_id and title yields entities with just those two
     * fields set.
     */
    @Override
    Maybe<List<DownloadTrackEntity>> queryTracks(final SupportSQLiteQuery query) {
      return Maybe.fromCallable(new Callable<List<DownloadTrackEntity>>() {
        @Override
        public List<DownloadTrackEntity> call() throws Exception {
          // The caller's query object is used as is; no pooled RoomSQLiteQuery is acquired, so
          // there is nothing to release in a finalize.
          final Cursor _cursor = DBUtil.query(__db, query, false);
          try {
            // Each subscription runs the query again and builds a fresh list.
            final List<DownloadTrackEntity> _result = new ArrayList<DownloadTrackEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DownloadTrackEntity _item;
              _item = DownloadTrackDao_Impl.this.readTrack(_cursor);
              _result.add(_item);
            }
            return _result;
          } finally {
            _cursor.close();
          }
        }
      });
    }

    /**
     * Runs a caller-built query and maps each row through readMaster, with the same tolerance for
     * missing columns as queryTracks.
     */
    @Override
    Maybe<List<DownloadMasterEntity>> queryMasters(final SupportSQLiteQuery query) {
      return Maybe.fromCallable(new Callable<List<DownloadMasterEntity>>() {
        @Override
        public List<DownloadMasterEntity> call() throws Exception {
          final Cursor _cursor = DBUtil.query(__db, query, false);
          try {
            final List<DownloadMasterEntity> _result = new ArrayList<DownloadMasterEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DownloadMasterEntity _item;
              // readMaster resolves column positions by name, so the caller's query may return
              // columns in any order.
              _item = DownloadTrackDao_Impl.this.readMaster(_cursor);
              _result.add(_item);
            }
            return _result;
          } finally {
            _cursor.close();
          }
        }
      });
    }

    /**
     * Runs immediately on the calling thread, unlike the Rx reads, and returns column 0 of each
     * row whatever that column is named.
     */
    @Override
    List<String> querySourceIds(final SupportSQLiteQuery query) {
      // Checked here because this method queries right away instead of deferring to a
      // subscription.
      __db.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(__db, query, false);
      try {
        final List<String> _result = new ArrayList<String>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final String _item;
          // NULL in column 0 is kept as a null entry, so the list size always equals the row
          // count.
          if (_cursor.isNull(0)) {
            _item = null;
          } else {
            _item = _cursor.getString(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
      }
    }

    /**
     * Fills the lists in the given map with every download_track row whose source_id matches a
     * key. The lists are the caller's own objects, so adding to them here is how the caller
     * receives the result; nothing is returned.
     */
    private void attachTracks(final ArrayMap<String, ArrayList<DownloadTrackEntity>> _sourceIdCollection) {
      // The key set doubles as the list of values for the IN clause below.
      final java.util.Set<String> __mapKeySet = _sourceIdCollection.keySet();
      // No keys means no query at all; the caller's lists stay empty.
      if (__mapKeySet.isEmpty()) {
        return;
      }
      // Too many keys for one query: split into chunks within SQLite's bind parameter limit.
      if(_sourceIdCollection.size() > androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT) {
        // The chunk map holds the caller's list objects, so tracks attached through a chunk land
        // in the original lists; clearing the chunk afterwards drops only its references.
        final ArrayMap<String, ArrayList<DownloadTrackEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<DownloadTrackEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
        int _tmpIndex = 0;
        final int _limit = _sourceIdCollection.size();
        // Walks entries by index; with Room's limit of 999 and 2100 keys the chunks hold 999, 999
        // and 102 keys.
        for (int i = 0 ; i < _limit ; i++) {
          _tmpInnerMap.put(_sourceIdCollection.keyAt(i), _sourceIdCollection.valueAt(i));
          _tmpIndex++;
          // Each full chunk is sent through a recursive call, which goes to the single-query path
          // because its size no longer exceeds the limit.
          if (_tmpIndex == androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            attachTracks(_tmpInnerMap);
            _tmpInnerMap.clear();
            _tmpIndex = 0;
          }
        }
        // Sends the leftover keys that did not fill a whole chunk.
        if (_tmpIndex > 0) {
          attachTracks(_tmpInnerMap);
        }
        return;
      }
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // Explicit column list in table order; all thirty are resolved by name below, so the order
      // itself is not relied on.
      _stringBuilder.append("SELECT `track_id`,`source_id`,`source_type`,`title`,`album_id_s`,`album_title`,`artist_id_s`,`artist_name`,`artists_ids`,`artists_names`,`image_url`,`represent`,`is_top_popular`,`disc_number`,`track_number`,`is_adult`,`has_lyric`,`is_musician_league`,`content_path`,`content_length`,`download_state`,`user_id`,`like_it`,`like_date`,`expired_date`,`insert_date`,`album_id`,`artist_id`,`eq_metadata`,`is_karaoke_enabled` FROM `download_track` WHERE `source_id` IN (");
      final int _inputSize = __mapKeySet.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      final String _sql = _stringBuilder.toString();
      final int _argCount = 0 + _inputSize;
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      // Binds one value per key in key-set order, so the number of bound values equals the number
      // of placeholders.
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex ++;
      }
      // false: a single forward pass over this cursor is enough.
      final Cursor _cursor = DBUtil.query(__db, _stmt, false);
      try {
        // getColumnIndex, not the throwing variant, returns -1 when there is no source_id column;
        // then no row can be matched to a list and the method returns with the lists unchanged.
        final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "source_id");
        if (_itemKeyIndex == -1) {
          return;
        }
        final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
        final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
        final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "source_type");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id_s");
        final int _cursorIndexOfAlbumTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "album_title");
        final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id_s");
        final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_name");
        final int _cursorIndexOfArtistsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "artists_ids");
        final int _cursorIndexOfArtistsNames = CursorUtil.getColumnIndexOrThrow(_cursor, "artists_names");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
        final int _cursorIndexOfRepresent = CursorUtil.getColumnIndexOrThrow(_cursor, "represent");
        final int _cursorIndexOfTopPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top_popular");
        final int _cursorIndexOfDiscNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "disc_number");
        final int _cursorIndexOfTrackNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "track_number");
        final int _cursorIndexOfAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
        final int _cursorIndexOfHasLyric = CursorUtil.getColumnIndexOrThrow(_cursor, "has_lyric");
        final int _cursorIndexOfMusicianLeague = CursorUtil.getColumnIndexOrThrow(_cursor, "is_musician_league");
        final int _cursorIndexOfContentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "content_path");
        final int _cursorIndexOfContentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "content_length");
        final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "download_state");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final int _cursorIndexOfLikeIt = CursorUtil.getColumnIndexOrThrow(_cursor, "like_it");
        final int _cursorIndexOfLikeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "like_date");
        final int _cursorIndexOfExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expired_date");
        final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insert_date");
        final int _cursorIndexOfLegacyAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
        final int _cursorIndexOfLegacyArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id");
        final int _cursorIndexOfEqMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "eq_metadata");
        final int _cursorIndexOfIsKaraokeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_karaoke_enabled");
        while(_cursor.moveToNext()) {
          final String _tmpKey;
          if (_cursor.isNull(_itemKeyIndex)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_itemKeyIndex);
          }
          // Rows whose source_id has no entry in the map are skipped; a found list receives a
          // newly mapped entity.
          final ArrayList<DownloadTrackEntity> _tmpRelation = _sourceIdCollection.get(_tmpKey);
          if (_tmpRelation != null) {
            final DownloadTrackEntity _item_1;
            _item_1 = new DownloadTrackEntity();
            final String _tmpTrackId;
            _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
            _item_1.setTrackId(_tmpTrackId);
            final String _tmpSourceId;
            _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            _item_1.setSourceId(_tmpSourceId);
            final int _tmpSourceType;
            _tmpSourceType = _cursor.getInt(_cursorIndexOfSourceType);
            _item_1.setSourceType(_tmpSourceType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item_1.setTitle(_tmpTitle);
            final String _tmpAlbumId;
            _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
            _item_1.setAlbumId(_tmpAlbumId);
            final String _tmpAlbumTitle;
            _tmpAlbumTitle = _cursor.getString(_cursorIndexOfAlbumTitle);
            _item_1.setAlbumTitle(_tmpAlbumTitle);
            final String _tmpArtistId;
            _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
            _item_1.setArtistId(_tmpArtistId);
            final String _tmpArtistName;
            _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
            _item_1.setArtistName(_tmpArtistName);
            final String _tmpArtistsIds;
            _tmpArtistsIds = _cursor.getString(_cursorIndexOfArtistsIds);
            _item_1.setArtistsIds(_tmpArtistsIds);
            final String _tmpArtistsNames;
            _tmpArtistsNames = _cursor.getString(_cursorIndexOfArtistsNames);
            _item_1.setArtistsNames(_tmpArtistsNames);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            _item_1.setImageUrl(_tmpImageUrl);
            final boolean _tmpRepresent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRepresent);
            _tmpRepresent = _tmp != 0;
            _item_1.setRepresent(_tmpRepresent);
            final boolean _tmpTopPopular;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTopPopular);
            _tmpTopPopular = _tmp_1 != 0;
            _item_1.setTopPopular(_tmpTopPopular);
            final int _tmpDiscNumber;
            _tmpDiscNumber = _cursor.getInt(_cursorIndexOfDiscNumber);
            _item_1.setDiscNumber(_tmpDiscNumber);
            final int _tmpTrackNumber;
            _tmpTrackNumber = _cursor.getInt(_cursorIndexOfTrackNumber);
            _item_1.setTrackNumber(_tmpTrackNumber);
            final boolean _tmpAdult;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAdult);
            _tmpAdult = _tmp_2 != 0;
            _item_1.setAdult(_tmpAdult);
            final boolean _tmpHasLyric;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasLyric);
            _tmpHasLyric = _tmp_3 != 0;
            _item_1.setHasLyric(_tmpHasLyric);
            final boolean _tmpMusicianLeague;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMusicianLeague);
            _tmpMusicianLeague = _tmp_4 != 0;
            _item_1.setMusicianLeague(_tmpMusicianLeague);
            final String _tmpContentPath;
            _tmpContentPath = _cursor.getString(_cursorIndexOfContentPath);
            _item_1.setContentPath(_tmpContentPath);
            final long _tmpContentLength;
            _tmpContentLength = _cursor.getLong(_cursorIndexOfContentLength);
            _item_1.setContentLength(_tmpContentLength);
            final int _tmpDownloadState;
            _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
            _item_1.setDownloadState(_tmpDownloadState);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item_1.setUserId(_tmpUserId);
            final boolean _tmpLikeIt;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfLikeIt);
            _tmpLikeIt = _tmp_5 != 0;
            _item_1.setLikeIt(_tmpLikeIt);
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLikeDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfLikeDate);
            }
            _item_1.setLikeDate(DateTypeConverter.toDate(_tmp_6));
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfExpiredDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfExpiredDate);
            }
            _item_1.setExpiredDate(DateTypeConverter.toDate(_tmp_7));
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfInsertDate)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfInsertDate);
            }
            _item_1.setInsertDate(DateTypeConverter.toDate(_tmp_8));
            final int _tmpLegacyAlbumId;
            _tmpLegacyAlbumId = _cursor.getInt(_cursorIndexOfLegacyAlbumId);
            _item_1.setLegacyAlbumId(_tmpLegacyAlbumId);
            final int _tmpLegacyArtistId;
            _tmpLegacyArtistId = _cursor.getInt(_cursorIndexOfLegacyArtistId);
            _item_1.setLegacyArtistId(_tmpLegacyArtistId);
            final String _tmpEqMetadata;
            _tmpEqMetadata = _cursor.getString(_cursorIndexOfEqMetadata);
            _item_1.setEqMetadata(_tmpEqMetadata);
            final boolean _tmpIsKaraokeEnabled;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsKaraokeEnabled);
            _tmpIsKaraokeEnabled = _tmp_9 != 0;
            _item_1.setKaraokeEnabled(_tmpIsKaraokeEnabled);
            // Multiple rows for one source are appended in cursor order; with no ORDER BY in the
            // query, that order is whatever SQLite returns.
            _tmpRelation.add(_item_1);
          }
        }
      } finally {
        // Closed in finally; the caller's open master cursor is unaffected.
        _cursor.close();
      }
    }

    /**
     * Maps the current row of any cursor to a DownloadTrackEntity, setting only fields whose
     * column is present; absent columns leave the entity's default values. Column positions are
     * looked up again on every call, that is once per row from queryTracks.
     */
    private DownloadTrackEntity readTrack(final Cursor _cursor) {
      final int _cursorIndexOfTrackId = _cursor.getColumnIndex("track_id");
      final int _cursorIndexOfSourceId = _cursor.getColumnIndex("source_id");
      final int _cursorIndexOfSourceType = _cursor.getColumnIndex("source_type");
      final int _cursorIndexOfTitle = _cursor.getColumnIndex("title");
      final int _cursorIndexOfAlbumId = _cursor.getColumnIndex("album_id_s");
      final int _cursorIndexOfAlbumTitle = _cursor.getColumnIndex("album_title");
      final int _cursorIndexOfArtistId = _cursor.getColumnIndex("artist_id_s");
      final int _cursorIndexOfArtistName = _cursor.getColumnIndex("artist_name");
      final int _cursorIndexOfArtistsIds = _cursor.getColumnIndex("artists_ids");
      final int _cursorIndexOfArtistsNames = _cursor.getColumnIndex("artists_names");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndex("image_url");
      final int _cursorIndexOfRepresent = _cursor.getColumnIndex("represent");
      final int _cursorIndexOfTopPopular = _cursor.getColumnIndex("is_top_popular");
      final int _cursorIndexOfDiscNumber = _cursor.getColumnIndex("disc_number");
      final int _cursorIndexOfTrackNumber = _cursor.getColumnIndex("track_number");
      final int _cursorIndexOfAdult = _cursor.getColumnIndex("is_adult");
      final int _cursorIndexOfHasLyric = _cursor.getColumnIndex("has_lyric");
      final int _cursorIndexOfMusicianLeague = _cursor.getColumnIndex("is_musician_league");
      final int _cursorIndexOfContentPath = _cursor.getColumnIndex("content_path");
      final int _cursorIndexOfContentLength = _cursor.getColumnIndex("content_length");
      final int _cursorIndexOfDownloadState = _cursor.getColumnIndex("download_state");
      final int _cursorIndexOfUserId = _cursor.getColumnIndex("user_id");
      final int _cursorIndexOfLikeIt = _cursor.getColumnIndex("like_it");
      final int _cursorIndexOfLikeDate = _cursor.getColumnIndex("like_date");
      final int _cursorIndexOfExpiredDate = _cursor.getColumnIndex("expired_date");
      final int _cursorIndexOfInsertDate = _cursor.getColumnIndex("insert_date");
      final int _cursorIndexOfLegacyAlbumId = _cursor.getColumnIndex("album_id");
      final int _cursorIndexOfLegacyArtistId = _cursor.getColumnIndex("artist_id");
      final int _cursorIndexOfEqMetadata = _cursor.getColumnIndex("eq_metadata");
      final int _cursorIndexOfIsKaraokeEnabled = _cursor.getColumnIndex("is_karaoke_enabled");
      final DownloadTrackEntity _item;
      _item = new DownloadTrackEntity();
      // -1 from getColumnIndex means the column is absent from the query, and the field is then
      // left as constructed.
      if (_cursorIndexOfTrackId != -1) {
        final String _tmpTrackId;
        _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
        _item.setTrackId(_tmpTrackId);
      }
      if (_cursorIndexOfSourceId != -1) {
        final String _tmpSourceId;
        _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
        _item.setSourceId(_tmpSourceId);
      }
      if (_cursorIndexOfSourceType != -1) {
        final int _tmpSourceType;
        _tmpSourceType = _cursor.getInt(_cursorIndexOfSourceType);
        _item.setSourceType(_tmpSourceType);
      }
      if (_cursorIndexOfTitle != -1) {
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
      }
      if (_cursorIndexOfAlbumId != -1) {
        final String _tmpAlbumId;
        _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
        _item.setAlbumId(_tmpAlbumId);
      }
      if (_cursorIndexOfAlbumTitle != -1) {
        final String _tmpAlbumTitle;
        _tmpAlbumTitle = _cursor.getString(_cursorIndexOfAlbumTitle);
        _item.setAlbumTitle(_tmpAlbumTitle);
      }
      if (_cursorIndexOfArtistId != -1) {
        final String _tmpArtistId;
        _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
        _item.setArtistId(_tmpArtistId);
      }
      if (_cursorIndexOfArtistName != -1) {
        final String _tmpArtistName;
        _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
        _item.setArtistName(_tmpArtistName);
      }
      if (_cursorIndexOfArtistsIds != -1) {
        final String _tmpArtistsIds;
        _tmpArtistsIds = _cursor.getString(_cursorIndexOfArtistsIds);
        _item.setArtistsIds(_tmpArtistsIds);
      }
      if (_cursorIndexOfArtistsNames != -1) {
        final String _tmpArtistsNames;
        _tmpArtistsNames = _cursor.getString(_cursorIndexOfArtistsNames);
        _item.setArtistsNames(_tmpArtistsNames);
      }
      if (_cursorIndexOfImageUrl != -1) {
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.setImageUrl(_tmpImageUrl);
      }
      if (_cursorIndexOfRepresent != -1) {
        final boolean _tmpRepresent;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRepresent);
        _tmpRepresent = _tmp != 0;
        _item.setRepresent(_tmpRepresent);
      }
      if (_cursorIndexOfTopPopular != -1) {
        final boolean _tmpTopPopular;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTopPopular);
        _tmpTopPopular = _tmp_1 != 0;
        _item.setTopPopular(_tmpTopPopular);
      }
      if (_cursorIndexOfDiscNumber != -1) {
        final int _tmpDiscNumber;
        _tmpDiscNumber = _cursor.getInt(_cursorIndexOfDiscNumber);
        _item.setDiscNumber(_tmpDiscNumber);
      }
      if (_cursorIndexOfTrackNumber != -1) {
        final int _tmpTrackNumber;
        _tmpTrackNumber = _cursor.getInt(_cursorIndexOfTrackNumber);
        _item.setTrackNumber(_tmpTrackNumber);
      }
      if (_cursorIndexOfAdult != -1) {
        final boolean _tmpAdult;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAdult);
        _tmpAdult = _tmp_2 != 0;
        _item.setAdult(_tmpAdult);
      }
      if (_cursorIndexOfHasLyric != -1) {
        final boolean _tmpHasLyric;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasLyric);
        _tmpHasLyric = _tmp_3 != 0;
        _item.setHasLyric(_tmpHasLyric);
      }
      if (_cursorIndexOfMusicianLeague != -1) {
        final boolean _tmpMusicianLeague;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMusicianLeague);
        _tmpMusicianLeague = _tmp_4 != 0;
        _item.setMusicianLeague(_tmpMusicianLeague);
      }
      if (_cursorIndexOfContentPath != -1) {
        final String _tmpContentPath;
        _tmpContentPath = _cursor.getString(_cursorIndexOfContentPath);
        _item.setContentPath(_tmpContentPath);
      }
      if (_cursorIndexOfContentLength != -1) {
        final long _tmpContentLength;
        _tmpContentLength = _cursor.getLong(_cursorIndexOfContentLength);
        _item.setContentLength(_tmpContentLength);
      }
      if (_cursorIndexOfDownloadState != -1) {
        final int _tmpDownloadState;
        _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
        _item.setDownloadState(_tmpDownloadState);
      }
      if (_cursorIndexOfUserId != -1) {
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
      }
      if (_cursorIndexOfLikeIt != -1) {
        final boolean _tmpLikeIt;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfLikeIt);
        _tmpLikeIt = _tmp_5 != 0;
        _item.setLikeIt(_tmpLikeIt);
      }
      // A present but NULL date column becomes null through the converter; an absent column is not
      // set at all.
      if (_cursorIndexOfLikeDate != -1) {
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLikeDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfLikeDate);
        }
        _item.setLikeDate(DateTypeConverter.toDate(_tmp_6));
      }
      if (_cursorIndexOfExpiredDate != -1) {
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfExpiredDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfExpiredDate);
        }
        _item.setExpiredDate(DateTypeConverter.toDate(_tmp_7));
      }
      if (_cursorIndexOfInsertDate != -1) {
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfInsertDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfInsertDate);
        }
        _item.setInsertDate(DateTypeConverter.toDate(_tmp_8));
      }
      if (_cursorIndexOfLegacyAlbumId != -1) {
        final int _tmpLegacyAlbumId;
        _tmpLegacyAlbumId = _cursor.getInt(_cursorIndexOfLegacyAlbumId);
        _item.setLegacyAlbumId(_tmpLegacyAlbumId);
      }
      if (_cursorIndexOfLegacyArtistId != -1) {
        final int _tmpLegacyArtistId;
        _tmpLegacyArtistId = _cursor.getInt(_cursorIndexOfLegacyArtistId);
        _item.setLegacyArtistId(_tmpLegacyArtistId);
      }
      if (_cursorIndexOfEqMetadata != -1) {
        final String _tmpEqMetadata;
        _tmpEqMetadata = _cursor.getString(_cursorIndexOfEqMetadata);
        _item.setEqMetadata(_tmpEqMetadata);
      }
      if (_cursorIndexOfIsKaraokeEnabled != -1) {
        final boolean _tmpIsKaraokeEnabled;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsKaraokeEnabled);
        _tmpIsKaraokeEnabled = _tmp_9 != 0;
        _item.setKaraokeEnabled(_tmpIsKaraokeEnabled);
      }
      // The entity is never null, even if none of the columns were present.
      return _item;
    }

    /**
     * Same tolerant mapping for master rows. Here artist_id is the master's string artist id,
     * while in download_track the same column name holds the legacy numeric id that readTrack
     * reads as an int.
     */
    private DownloadMasterEntity readMaster(final Cursor _cursor) {
      final int _cursorIndexOfSourceId = _cursor.getColumnIndex("source_id");
      final int _cursorIndexOfSourceType = _cursor.getColumnIndex("source_type");
      final int _cursorIndexOfTitle = _cursor.getColumnIndex("title");
      final int _cursorIndexOfSubtitle = _cursor.getColumnIndex("subtitle");
      final int _cursorIndexOfArtistId = _cursor.getColumnIndex("artist_id");
      final int _cursorIndexOfArtistName = _cursor.getColumnIndex("artist_name");
      final int _cursorIndexOfGenre = _cursor.getColumnIndex("genre");
      final int _cursorIndexOfReleaseDate = _cursor.getColumnIndex("release_date");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndex("image_url");
      final int _cursorIndexOfTrackCount = _cursor.getColumnIndex("track_count");
      final int _cursorIndexOfContentUpdateDate = _cursor.getColumnIndex("content_update_date");
      final int _cursorIndexOfInsertDate = _cursor.getColumnIndex("insert_date");
      final DownloadMasterEntity _item;
      _item = new DownloadMasterEntity();
      // Each field is set only when its column is in the cursor, so callers can select any subset
      // of master columns.
      if (_cursorIndexOfSourceId != -1) {
        final String _tmpSourceId;
        _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
        _item.setSourceId(_tmpSourceId);
      }
      if (_cursorIndexOfSourceType != -1) {
        final int _tmpSourceType;
        _tmpSourceType = _cursor.getInt(_cursorIndexOfSourceType);
        _item.setSourceType(_tmpSourceType);
      }
      if (_cursorIndexOfTitle != -1) {
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
      }
      if (_cursorIndexOfSubtitle != -1) {
        final String _tmpSubtitle;
        _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        _item.setSubtitle(_tmpSubtitle);
      }
      if (_cursorIndexOfArtistId != -1) {
        final String _tmpArtistId;
        _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
        _item.setArtistId(_tmpArtistId);
      }
      if (_cursorIndexOfArtistName != -1) {
        final String _tmpArtistName;
        _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
        _item.setArtistName(_tmpArtistName);
      }
      if (_cursorIndexOfGenre != -1) {
        final String _tmpGenre;
        _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        _item.setGenre(_tmpGenre);
      }
      if (_cursorIndexOfReleaseDate != -1) {
        final String _tmpReleaseDate;
        _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
        _item.setReleaseDate(_tmpReleaseDate);
      }
      if (_cursorIndexOfImageUrl != -1) {
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.setImageUrl(_tmpImageUrl);
      }
      if (_cursorIndexOfTrackCount != -1) {
        final int _tmpTrackCount;
        _tmpTrackCount = _cursor.getInt(_cursorIndexOfTrackCount);
        _item.setTrackCount(_tmpTrackCount);
      }
      if (_cursorIndexOfContentUpdateDate != -1) {
        final String _tmpContentUpdateDate;
        _tmpContentUpdateDate = _cursor.getString(_cursorIndexOfContentUpdateDate);
        _item.setContentUpdateDate(_tmpContentUpdateDate);
      }
      if (_cursorIndexOfInsertDate != -1) {
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfInsertDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfInsertDate);
        }
        // insert_date goes through DateTypeConverter.toDate, with NULL kept as null by the isNull
        // check.
        _item.setInsertDate(DateTypeConverter.toDate(_tmp));
      }
      // A row lacking every known column still yields an empty DownloadMasterEntity rather than
      // null.
      return _item;
    }
  }
