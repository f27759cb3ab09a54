/*
 * Stores playback-quality log rows and their record rows in two SQLite tables through Room, and
 * reads the newest logs back with their records attached. The constructor builds five statement
 * adapters: for each table, one inserter that ignores key conflicts and one that replaces on
 * conflict, plus a deleter for the log table keyed by uuid. insert and replace each write one log
 * entity and its record list inside a single transaction, so both tables change together or not at
 * all. getEntities reads up to 100 log rows, gathers their uuids into a map of empty lists, then
 * fills those lists by querying the record table with IN over those uuids, linking the two tables
 * by the shared uuid column.
 */
package com.naver.audio.logreport.audioplatform;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.naver.audio.logreport.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class PlayQualityLogDao_Impl implements PlayQualityLogDao {
    /**
     * Database that every adapter and query runs against; all transactions in this class begin and
     * end on it.
     */
    private final RoomDatabase __db;
    /**
     * Inserter for play_quality_log used by insert; with INSERT OR IGNORE, a row whose key already
     * exists is skipped silently rather than raising an error.
     */
    private final EntityInsertionAdapter<PlayQualityLogEntity> __insertionAdapterOfPlayQualityLogEntity;
    /**
     * Inserter for play_quality_record_log used by insert, with the same ignore-on-conflict rule
     * as the log inserter.
     */
    private final EntityInsertionAdapter<PlayQualityRecordEntity> __insertionAdapterOfPlayQualityRecordEntity;
    /**
     * Replace-on-conflict inserter for play_quality_log used by replace; a row with a conflicting
     * key is removed and the new values are written in its place.
     */
    private final EntityInsertionAdapter<PlayQualityLogEntity> __insertionAdapterOfPlayQualityLogEntity_1;
    /**
     * Replace-on-conflict inserter for play_quality_record_log used by replace.
     */
    private final EntityInsertionAdapter<PlayQualityRecordEntity> __insertionAdapterOfPlayQualityRecordEntity_1;
    /**
     * Deleter used by delete; it only touches play_quality_log, so record rows with the same uuid
     * are left in their table.
     */
    private final EntityDeletionOrUpdateAdapter<PlayQualityLogEntity> __deletionAdapterOfPlayQualityLogEntity;

    /**
     * Each adapter pairs a SQL string from createQuery with a bind method that fills that SQL's ?
     * placeholders from one entity, using 1-based indexes in the same order as the column list.
     */
    public PlayQualityLogDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPlayQualityLogEntity = new EntityInsertionAdapter<PlayQualityLogEntity>(__db) {
            @Override
            public String createQuery() {
                // The 26 columns named here must match bind's indexes 1 to 26 one for one; adding
                // a column means adding its name, one more ?, and a bind call at the matching
                // position.
                return "INSERT OR IGNORE INTO `play_quality_log`(`uuid`,`target_id`,`sid`,`aid`,`pv`,`cdn`,`cc`,`it`,`st`,`ct`,`ns`,`d`,`du`,`os`,`osv`,`pt`,`cip`,`age`,`g`,`uid`,`ucc`,`ua`,`cookie`,`created_date`,`extra`,`stg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PlayQualityLogEntity value) {
                // Each nullable getter is checked first because a null value has to go through
                // bindNull; bindString is only reached with a non-null string.
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
                // target_id comes from a primitive long getter, so it is bound directly and can
                // never be stored as NULL by this adapter.
                stmt.bindLong(2, value.getTargetId());
                if (value.getSid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSid());
                }
                if (value.getAid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAid());
                }
                if (value.getPv() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPv());
                }
                if (value.getCdn() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCdn());
                }
                if (value.getCc() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCc());
                }
                if (value.getIt() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getIt());
                }
                if (value.getSt() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getSt());
                }
                if (value.getCt() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getCt());
                }
                if (value.getNs() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getNs());
                }
                if (value.getD() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getD());
                }
                if (value.getDu() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getDu());
                }
                if (value.getOs() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getOs());
                }
                if (value.getOsv() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getOsv());
                }
                if (value.getPt() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getPt());
                }
                if (value.getCip() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getCip());
                }
                if (value.getAge() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getAge());
                }
                if (value.getG() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getG());
                }
                if (value.getUid() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getUid());
                }
                if (value.getUcc() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getUcc());
                }
                if (value.getUa() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getUa());
                }
                if (value.getCookie() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getCookie());
                }
                // createdDate is turned into a Long by DateConverter.toTimestamp and stored in
                // created_date; whenever that call returns null, the column is set to NULL.
                final Long _tmp = DateConverter.toTimestamp(value.getCreatedDate());
                if (_tmp == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, _tmp);
                }
                if (value.getExtra() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getExtra());
                }
                if (value.getStg() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getStg());
                }
            }
        };
        this.__insertionAdapterOfPlayQualityRecordEntity = new EntityInsertionAdapter<PlayQualityRecordEntity>(__db) {
            @Override
            public String createQuery() {
                // Eight columns and eight placeholders; bind below fills indexes 1 to 8 in this
                // exact order.
                return "INSERT OR IGNORE INTO `play_quality_record_log`(`uuid`,`target_id`,`q`,`qit`,`bt`,`bc`,`wt`,`sp`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PlayQualityRecordEntity value) {
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
                // As with the log table, target_id is a primitive long and is always bound as a
                // number.
                stmt.bindLong(2, value.getTargetId());
                if (value.getQ() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getQ());
                }
                if (value.getQit() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getQit());
                }
                if (value.getBt() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getBt());
                }
                if (value.getBc() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getBc());
                }
                if (value.getWt() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getWt());
                }
                if (value.getSp() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSp());
                }
            }
        };
        this.__insertionAdapterOfPlayQualityLogEntity_1 = new EntityInsertionAdapter<PlayQualityLogEntity>(__db) {
            @Override
            public String createQuery() {
                // Same column list and placeholders as the ignore-on-conflict log inserter; only
                // the conflict clause differs, so both bind bodies must be changed together
                // whenever a column is added or moved.
                return "INSERT OR REPLACE INTO `play_quality_log`(`uuid`,`target_id`,`sid`,`aid`,`pv`,`cdn`,`cc`,`it`,`st`,`ct`,`ns`,`d`,`du`,`os`,`osv`,`pt`,`cip`,`age`,`g`,`uid`,`ucc`,`ua`,`cookie`,`created_date`,`extra`,`stg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PlayQualityLogEntity value) {
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
                stmt.bindLong(2, value.getTargetId());
                if (value.getSid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSid());
                }
                if (value.getAid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAid());
                }
                if (value.getPv() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPv());
                }
                if (value.getCdn() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCdn());
                }
                if (value.getCc() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCc());
                }
                if (value.getIt() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getIt());
                }
                if (value.getSt() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getSt());
                }
                if (value.getCt() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getCt());
                }
                if (value.getNs() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getNs());
                }
                if (value.getD() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getD());
                }
                if (value.getDu() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getDu());
                }
                if (value.getOs() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getOs());
                }
                if (value.getOsv() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getOsv());
                }
                if (value.getPt() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getPt());
                }
                if (value.getCip() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getCip());
                }
                if (value.getAge() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getAge());
                }
                if (value.getG() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getG());
                }
                if (value.getUid() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getUid());
                }
                if (value.getUcc() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getUcc());
                }
                if (value.getUa() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getUa());
                }
                if (value.getCookie() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getCookie());
                }
                // Same date conversion as the other log inserter, so a log row stores created_date
                // the same way whichever path wrote it.
                final Long _tmp = DateConverter.toTimestamp(value.getCreatedDate());
                if (_tmp == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, _tmp);
                }
                if (value.getExtra() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getExtra());
                }
                if (value.getStg() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getStg());
                }
            }
        };
        this.__insertionAdapterOfPlayQualityRecordEntity_1 = new EntityInsertionAdapter<PlayQualityRecordEntity>(__db) {
            @Override
            public String createQuery() {
                // Same eight columns as the ignore-on-conflict record inserter; keep both bind
                // bodies in step.
                return "INSERT OR REPLACE INTO `play_quality_record_log`(`uuid`,`target_id`,`q`,`qit`,`bt`,`bc`,`wt`,`sp`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PlayQualityRecordEntity value) {
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
                stmt.bindLong(2, value.getTargetId());
                if (value.getQ() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getQ());
                }
                if (value.getQit() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getQit());
                }
                if (value.getBt() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getBt());
                }
                if (value.getBc() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getBc());
                }
                if (value.getWt() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getWt());
                }
                if (value.getSp() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSp());
                }
            }
        };
        this.__deletionAdapterOfPlayQualityLogEntity = new EntityDeletionOrUpdateAdapter<PlayQualityLogEntity>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched on uuid alone; every other field of the passed entity is
                // ignored by this delete.
                return "DELETE FROM `play_quality_log` WHERE `uuid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PlayQualityLogEntity value) {
                // A null uuid binds NULL, and in SQL `uuid` = NULL is never true, so such a call
                // deletes nothing and reports 0 rows.
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
            }
        };
    }

    /**
     * Writes the log row first, then all its records, in one transaction; if either insert throws,
     * the success mark is skipped and endTransaction rolls back both. Rows whose key already
     * exists are kept as they are.
     */
    @Override
    public void insert(final PlayQualityLogEntity entity,
            final List<PlayQualityRecordEntity> recordEntities) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfPlayQualityLogEntity.insert(entity);
            __insertionAdapterOfPlayQualityRecordEntity.insert(recordEntities);
            // Marking success only after both inserts have returned is what makes the log row and
            // its records commit as one unit.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on every path; it commits only when the transaction was marked successful,
            // otherwise it rolls back.
            __db.endTransaction();
        }
    }

    /**
     * Same transactional pairing as insert, but conflicting rows are overwritten instead of
     * skipped. No DELETE is issued here, so record rows already stored for this uuid stay unless a
     * new record conflicts with their key.
     */
    @Override
    public void replace(final PlayQualityLogEntity entity,
            final List<PlayQualityRecordEntity> recordEntity) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfPlayQualityLogEntity_1.insert(entity);
            __insertionAdapterOfPlayQualityRecordEntity_1.insert(recordEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns how many log rows were removed, 0 when no row has the entity's uuid.
     */
    @Override
    public int delete(final PlayQualityLogEntity logInfo) {
        __db.beginTransaction();
        try {
            int _total = 0;
            // handle runs the DELETE for this one entity and returns its affected-row count, which
            // becomes the result.
            _total +=__deletionAdapterOfPlayQualityLogEntity.handle(logInfo);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns one tuple per log row, each holding the entity and a list of its records. Example:
     * with 150 stored logs, the 100 with the largest created_date come back, newest first; in
     * SQLite, NULL sorts as the smallest value, so rows with a NULL created_date come last.
     */
    @Override
    public List<PlayQualityLogTuple> getEntities() {
        final String _sql = "SELECT * FROM play_quality_log ORDER BY created_date DESC LIMIT 100";
        // The query has no parameters, so the pooled statement is acquired with zero bind slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Reading logs and then records inside one transaction keeps both reads consistent with
        // each other if another writer runs in between.
        __db.beginTransaction();
        try {
            final Cursor _cursor = __db.query(_statement);
            try {
                // Maps each log uuid to the list that will receive its records; the tuples hold
                // these same list objects, so filling the map later also fills the tuples.
                final ArrayMap<String, ArrayList<PlayQualityRecordEntity>> _collectionrecordEntities = new ArrayMap<String, ArrayList<PlayQualityRecordEntity>>();
                // Column indexes are looked up by name once, before the loop;
                // getColumnIndexOrThrow fails fast if a column is absent from the SELECT * result.
                final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
                final int _cursorIndexOfTargetId = _cursor.getColumnIndexOrThrow("target_id");
                final int _cursorIndexOfSid = _cursor.getColumnIndexOrThrow("sid");
                final int _cursorIndexOfAid = _cursor.getColumnIndexOrThrow("aid");
                final int _cursorIndexOfPv = _cursor.getColumnIndexOrThrow("pv");
                final int _cursorIndexOfCdn = _cursor.getColumnIndexOrThrow("cdn");
                final int _cursorIndexOfCc = _cursor.getColumnIndexOrThrow("cc");
                final int _cursorIndexOfIt = _cursor.getColumnIndexOrThrow("it");
                final int _cursorIndexOfSt = _cursor.getColumnIndexOrThrow("st");
                final int _cursorIndexOfCt = _cursor.getColumnIndexOrThrow("ct");
                final int _cursorIndexOfNs = _cursor.getColumnIndexOrThrow("ns");
                final int _cursorIndexOfD = _cursor.getColumnIndexOrThrow("d");
                final int _cursorIndexOfDu = _cursor.getColumnIndexOrThrow("du");
                final int _cursorIndexOfOs = _cursor.getColumnIndexOrThrow("os");
                final int _cursorIndexOfOsv = _cursor.getColumnIndexOrThrow("osv");
                final int _cursorIndexOfPt = _cursor.getColumnIndexOrThrow("pt");
                final int _cursorIndexOfCip = _cursor.getColumnIndexOrThrow("cip");
                final int _cursorIndexOfAge = _cursor.getColumnIndexOrThrow("age");
                final int _cursorIndexOfG = _cursor.getColumnIndexOrThrow("g");
                final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
                final int _cursorIndexOfUcc = _cursor.getColumnIndexOrThrow("ucc");
                final int _cursorIndexOfUa = _cursor.getColumnIndexOrThrow("ua");
                final int _cursorIndexOfCookie = _cursor.getColumnIndexOrThrow("cookie");
                final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("created_date");
                final int _cursorIndexOfExtra = _cursor.getColumnIndexOrThrow("extra");
                final int _cursorIndexOfStg = _cursor.getColumnIndexOrThrow("stg");
                // Pre-sized to the row count, which the LIMIT keeps at 100 or fewer.
                final List<PlayQualityLogTuple> _result = new ArrayList<PlayQualityLogTuple>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final PlayQualityLogEntity _item_1;
                    // An entity is built only when at least one column is non-null; a row whose
                    // columns are all NULL leaves the tuple with a null entity.
                    if (!(_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfTargetId) && _cursor.isNull(_cursorIndexOfSid) && _cursor.isNull(_cursorIndexOfAid) && _cursor.isNull(_cursorIndexOfPv) && _cursor.isNull(_cursorIndexOfCdn) && _cursor.isNull(_cursorIndexOfCc) && _cursor.isNull(_cursorIndexOfIt) && _cursor.isNull(_cursorIndexOfSt) && _cursor.isNull(_cursorIndexOfCt) && _cursor.isNull(_cursorIndexOfNs) && _cursor.isNull(_cursorIndexOfD) && _cursor.isNull(_cursorIndexOfDu) && _cursor.isNull(_cursorIndexOfOs) && _cursor.isNull(_cursorIndexOfOsv) && _cursor.isNull(_cursorIndexOfPt) && _cursor.isNull(_cursorIndexOfCip) && _cursor.isNull(_cursorIndexOfAge) && _cursor.isNull(_cursorIndexOfG) && _cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfUcc) && _cursor.isNull(_cursorIndexOfUa) && _cursor.isNull(_cursorIndexOfCookie) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfExtra) && _cursor.isNull(_cursorIndexOfStg))) {
                        _item_1 = new PlayQualityLogEntity();
                        final String _tmpUuid;
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        _item_1.setUuid(_tmpUuid);
                        final long _tmpTargetId;
                        _tmpTargetId = _cursor.getLong(_cursorIndexOfTargetId);
                        _item_1.setTargetId(_tmpTargetId);
                        final String _tmpSid;
                        _tmpSid = _cursor.getString(_cursorIndexOfSid);
                        _item_1.setSid(_tmpSid);
                        final String _tmpAid;
                        _tmpAid = _cursor.getString(_cursorIndexOfAid);
                        _item_1.setAid(_tmpAid);
                        final String _tmpPv;
                        _tmpPv = _cursor.getString(_cursorIndexOfPv);
                        _item_1.setPv(_tmpPv);
                        final String _tmpCdn;
                        _tmpCdn = _cursor.getString(_cursorIndexOfCdn);
                        _item_1.setCdn(_tmpCdn);
                        final String _tmpCc;
                        _tmpCc = _cursor.getString(_cursorIndexOfCc);
                        _item_1.setCc(_tmpCc);
                        final String _tmpIt;
                        _tmpIt = _cursor.getString(_cursorIndexOfIt);
                        _item_1.setIt(_tmpIt);
                        final String _tmpSt;
                        _tmpSt = _cursor.getString(_cursorIndexOfSt);
                        _item_1.setSt(_tmpSt);
                        final String _tmpCt;
                        _tmpCt = _cursor.getString(_cursorIndexOfCt);
                        _item_1.setCt(_tmpCt);
                        final String _tmpNs;
                        _tmpNs = _cursor.getString(_cursorIndexOfNs);
                        _item_1.setNs(_tmpNs);
                        final String _tmpD;
                        _tmpD = _cursor.getString(_cursorIndexOfD);
                        _item_1.setD(_tmpD);
                        final String _tmpDu;
                        _tmpDu = _cursor.getString(_cursorIndexOfDu);
                        _item_1.setDu(_tmpDu);
                        final String _tmpOs;
                        _tmpOs = _cursor.getString(_cursorIndexOfOs);
                        _item_1.setOs(_tmpOs);
                        final String _tmpOsv;
                        _tmpOsv = _cursor.getString(_cursorIndexOfOsv);
                        _item_1.setOsv(_tmpOsv);
                        final String _tmpPt;
                        _tmpPt = _cursor.getString(_cursorIndexOfPt);
                        _item_1.setPt(_tmpPt);
                        final String _tmpCip;
                        _tmpCip = _cursor.getString(_cursorIndexOfCip);
                        _item_1.setCip(_tmpCip);
                        final String _tmpAge;
                        _tmpAge = _cursor.getString(_cursorIndexOfAge);
                        _item_1.setAge(_tmpAge);
                        final String _tmpG;
                        _tmpG = _cursor.getString(_cursorIndexOfG);
                        _item_1.setG(_tmpG);
                        final String _tmpUid;
                        _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        _item_1.setUid(_tmpUid);
                        final String _tmpUcc;
                        _tmpUcc = _cursor.getString(_cursorIndexOfUcc);
                        _item_1.setUcc(_tmpUcc);
                        final String _tmpUa;
                        _tmpUa = _cursor.getString(_cursorIndexOfUa);
                        _item_1.setUa(_tmpUa);
                        final String _tmpCookie;
                        _tmpCookie = _cursor.getString(_cursorIndexOfCookie);
                        _item_1.setCookie(_tmpCookie);
                        final Date _tmpCreatedDate;
                        final Long _tmp;
                        // The NULL check comes before getLong so that a NULL created_date reaches
                        // DateConverter.toDate as null rather than as a number.
                        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
                        }
                        _tmpCreatedDate = DateConverter.toDate(_tmp);
                        _item_1.setCreatedDate(_tmpCreatedDate);
                        final String _tmpExtra;
                        _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
                        _item_1.setExtra(_tmpExtra);
                        final String _tmpStg;
                        _tmpStg = _cursor.getString(_cursorIndexOfStg);
                        _item_1.setStg(_tmpStg);
                    } else {
                        _item_1 = null;
                    }
                    final PlayQualityLogTuple _item;
                    _item = new PlayQualityLogTuple();
                    // Only rows with a non-null uuid get a record list; for a NULL uuid,
                    // recordEntities is not assigned here.
                    if (!_cursor.isNull(_cursorIndexOfUuid)) {
                        final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
                        ArrayList<PlayQualityRecordEntity> _tmpRecordEntitiesCollection = _collectionrecordEntities.get(_tmpKey);
                        // The first row with a given uuid creates the list; a later row with the
                        // same uuid reuses it, so both tuples share one list of records.
                        if (_tmpRecordEntitiesCollection == null) {
                            _tmpRecordEntitiesCollection = new ArrayList<PlayQualityRecordEntity>();
                            _collectionrecordEntities.put(_tmpKey, _tmpRecordEntitiesCollection);
                        }
                        _item.recordEntities = _tmpRecordEntitiesCollection;
                    }
                    _item.setEntity(_item_1);
                    _result.add(_item);
                }
                // Called after the loop so every uuid is already in the map; records are then
                // fetched with one IN query per chunk of keys instead of one query per log row.
                __fetchRelationshipplayQualityRecordLogAscomNaverAudioLogreportAudioplatformPlayQualityRecordEntity(_collectionrecordEntities);
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor is closed and the statement released back to its pool even when
                // reading throws.
                _cursor.close();
                _statement.release();
            }
        } finally {
            // Ends the transaction on every path; it commits only if setTransactionSuccessful was
            // reached.
            __db.endTransaction();
        }
    }

    /**
     * Adds to each list in _map the record rows whose uuid equals that list's key. An empty map
     * returns at once without running any query.
     */
    private void __fetchRelationshipplayQualityRecordLogAscomNaverAudioLogreportAudioplatformPlayQualityRecordEntity(
            final ArrayMap<String, ArrayList<PlayQualityRecordEntity>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // A statement can hold at most MAX_BIND_PARAMETER_CNT parameters, so a larger map is
        // split. With twice that limit plus one keys, the loop below makes two recursive calls
        // with exactly the limit each, then one call with the single leftover key.
        if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Split into chunks that fit within the bind parameter limit
            ArrayMap<String, ArrayList<PlayQualityRecordEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<PlayQualityRecordEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The chunk map holds the caller's own list objects, so records added while
                // handling a chunk land in the original lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipplayQualityRecordLogAscomNaverAudioLogreportAudioplatformPlayQualityRecordEntity(_tmpInnerMap);
                    // A new map is started for the next chunk; the one just passed down has
                    // already been handled in full.
                    _tmpInnerMap = new ArrayMap<String, ArrayList<PlayQualityRecordEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Handles the remaining keys, fewer than the limit, that did not fill a whole chunk.
            if (_tmpIndex > 0) {
                __fetchRelationshipplayQualityRecordLogAscomNaverAudioLogreportAudioplatformPlayQualityRecordEntity(_tmpInnerMap);
            }
            // Returning here keeps the single query below from running again over the full,
            // oversized map.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The record columns are named explicitly, so the indexes found below follow this list.
        _stringBuilder.append("SELECT `uuid`,`target_id`,`q`,`qit`,`bt`,`bc`,`wt`,`sp` FROM `play_quality_record_log` WHERE `uuid` IN (");
        final int _inputSize = __mapKeySet.size();
        // Appends one comma-separated ? per key; for example, 3 keys give "?,?,?".
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Only the IN list takes parameters, so the argument count equals the number of keys.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        // Bind indexes are 1-based; the order of keys does not matter for an IN test.
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            // A null key binds NULL, which matches no row because IN never compares equal to NULL.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        final Cursor _cursor = __db.query(_stmt);
        try {
            final int _itemKeyIndex = _cursor.getColumnIndex("uuid");
            // If the result had no uuid column, records could not be matched to lists, so every
            // list stays as it is.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
            final int _cursorIndexOfTargetId = _cursor.getColumnIndexOrThrow("target_id");
            final int _cursorIndexOfQ = _cursor.getColumnIndexOrThrow("q");
            final int _cursorIndexOfQit = _cursor.getColumnIndexOrThrow("qit");
            final int _cursorIndexOfBt = _cursor.getColumnIndexOrThrow("bt");
            final int _cursorIndexOfBc = _cursor.getColumnIndexOrThrow("bc");
            final int _cursorIndexOfWt = _cursor.getColumnIndexOrThrow("wt");
            final int _cursorIndexOfSp = _cursor.getColumnIndexOrThrow("sp");
            while (_cursor.moveToNext()) {
                // Record rows with a NULL uuid are skipped, since they cannot match any key.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey = _cursor.getString(_itemKeyIndex);
                    // Looks up the list by the exact uuid string; a record is added only when some
                    // key in the map equals its uuid.
                    final ArrayList<PlayQualityRecordEntity> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final PlayQualityRecordEntity _item_1;
                        _item_1 = new PlayQualityRecordEntity();
                        final String _tmpUuid;
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        _item_1.setUuid(_tmpUuid);
                        final long _tmpTargetId;
                        _tmpTargetId = _cursor.getLong(_cursorIndexOfTargetId);
                        _item_1.setTargetId(_tmpTargetId);
                        final String _tmpQ;
                        _tmpQ = _cursor.getString(_cursorIndexOfQ);
                        _item_1.setQ(_tmpQ);
                        final String _tmpQit;
                        _tmpQit = _cursor.getString(_cursorIndexOfQit);
                        _item_1.setQit(_tmpQit);
                        final String _tmpBt;
                        _tmpBt = _cursor.getString(_cursorIndexOfBt);
                        _item_1.setBt(_tmpBt);
                        final String _tmpBc;
                        _tmpBc = _cursor.getString(_cursorIndexOfBc);
                        _item_1.setBc(_tmpBc);
                        final String _tmpWt;
                        _tmpWt = _cursor.getString(_cursorIndexOfWt);
                        _item_1.setWt(_tmpWt);
                        final String _tmpSp;
                        _tmpSp = _cursor.getString(_cursorIndexOfSp);
                        _item_1.setSp(_tmpSp);
                        // Records are appended in the order the cursor returns them; the query has
                        // no ORDER BY, so nothing here sets the order of records within a list.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // The cursor is closed even if building a record throws; the statement here is not
            // released back to the pool.
            _cursor.close();
        }
    }
}
