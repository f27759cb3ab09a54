/*
 * Declares the queries for downloaded tracks and their source masters, and builds several
 * operations on top of them. Deleting by track runs the two row deletes keyed on the track id,
 * then queries for sources that still hold a row of that track and no row in the SUCCESS state,
 * and deletes each such source with its master. The sort methods build raw SQL through the nested
 * builder and pass it to the raw track or master query. Sorting ranks rows by the first character
 * of the sort column before applying a localized collation.
 */
package com.naver.vibe.database.download;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.naver.vibe.download.DownloadSourceType;
import com.naver.vibe.download.DownloadState;
import com.naver.vibe.sort.SortOptionCriteria;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public abstract class DownloadTrackDao {

    abstract Maybe<DownloadTrackEntity> loadTrack(String sourceId, String trackId);

    abstract Maybe<List<DownloadTrackEntity>> loadTracksBySourceId(String sourceId);

    abstract Maybe<List<DownloadTrackEntity>> loadTracksByStates(String sourceId, DownloadState... states);

    abstract Maybe<List<DownloadTrackEntity>> loadTracksByStateRange(int offset, int limit, DownloadState... states);

    abstract Maybe<List<DownloadTrackEntity>> loadTracksInSourceRange(String sourceId, int offset, int limit);

    abstract Maybe<List<DownloadTrackEntity>> loadTracksInRange(String sourceId, int offset, int limit);

    abstract Maybe<List<DownloadTrackEntity>> loadTracksByType(String sourceId, DownloadSourceType sourceType, int offset, int limit);

    abstract Maybe<DownloadMasterEntity> loadMaster(String sourceId);

    abstract Maybe<DownloadMasterTuple> loadMasterTuple(String sourceId);

    abstract Maybe<List<DownloadMasterEntity>> queryMasters(SupportSQLiteQuery query);

    abstract Maybe<List<DownloadTrackEntity>> queryTracks(SupportSQLiteQuery query);

    abstract Single<Integer> countByStates(DownloadState... states);

    abstract Maybe<Integer> countTracksByStates(String sourceId, DownloadState... states);

    abstract Single<Integer> countSourceTracksByStates(String sourceId, DownloadState... states);

    abstract Single<Integer> countBySourceTypes(DownloadSourceType... sourceTypes);

    abstract void insertTrack(DownloadTrackEntity track);

    abstract void insertTracks(List<DownloadTrackEntity> tracks);

    abstract void insertMasterWithTracks(DownloadMasterEntity master, List<DownloadTrackEntity> tracks);

    abstract void updateInsertDate(String id, long timestamp);

    abstract void updateDownloadState(String id, boolean flag, long timestamp);

    abstract void deleteTracksBySourceId(String sourceId);

    abstract void deleteMasterBySourceId(String sourceId);

    abstract void deleteTrackRowsByTrackId(String trackId);

    abstract void deleteMasterRowsByTrackId(String trackId);

    /**
     * Track rows are deleted first and the master row second, both by the same source id.
     */
    public void deleteBySourceId(String sourceId) {
        deleteTracksBySourceId(sourceId);
        deleteMasterBySourceId(sourceId);
    }

    public void deleteByTrackId(String trackId) {
        deleteTrackRowsByTrackId(trackId);
        deleteMasterRowsByTrackId(trackId);

        // This query runs after the two deletes above, so it sees the table as they left it.
        SimpleSQLiteQuery sourceQuery = SortQueryBuilder.buildSourceIdsQuery(trackId);
        List<String> sourceIds = querySourceIds(sourceQuery);
        // Each source returned is removed with its tracks and master through deleteBySourceId; an
        // empty result deletes nothing more.
        for (String sourceId : sourceIds) {
            deleteBySourceId(sourceId);
        }
    }

    abstract List<String> querySourceIds(SupportSQLiteQuery sourceQuery);

    public Maybe<List<DownloadTrackEntity>> sortTrackByOrder(int offset, int limit, SortOptionCriteria criteria) {
        SimpleSQLiteQuery query = SortQueryBuilder.buildTrackSortQuery(offset, limit, criteria);
        return queryTracks(query);
    }

    public Maybe<List<DownloadMasterEntity>> sortAlbumByOrder(int offset, int limit, SortOptionCriteria criteria) {
        SimpleSQLiteQuery query = SortQueryBuilder.buildAlbumSortQuery(offset, limit, criteria);
        return queryMasters(query);
    }

    public Maybe<List<DownloadMasterEntity>> sortPlaylistByOrder(int offset, int limit, SortOptionCriteria criteria) {
        SimpleSQLiteQuery query = SortQueryBuilder.buildPlaylistSortQuery(offset, limit, criteria);
        return queryMasters(query);
    }

    /**
     * Builds the raw SQL for the operations above. The track id in the source query is passed as a
     * bound argument, while the sort builders splice state and type codes, numbers and the
     * criteria's order text into the SQL itself.
     */
    private static class SortQueryBuilder {

        static SimpleSQLiteQuery buildSourceIdsQuery(String trackId) {
            StringBuilder rawQuery = new StringBuilder();
            // Groups the rows of each source containing the track and keeps a source only when the
            // CASE sum counts zero SUCCESS rows. A source with one SUCCESS row and one row in
            // another state sums to 1 and is dropped; one whose rows are all in other states sums
            // to 0 and is returned.
            rawQuery.append(" SELECT source_id FROM download_track ")
                    .append("      WHERE source_id IN (")
                    .append("          SELECT source_id FROM download_track WHERE track_id = ? ")
                    .append("      )")
                    .append(" GROUP BY source_id ")
                    .append(" HAVING SUM(CASE WHEN download_state = ? THEN 1 ELSE 0 END) = 0");
            return new SimpleSQLiteQuery(rawQuery.toString(), new Object[]{ trackId, DownloadState.SUCCESS.getCode() });
        }

        /**
         * SQLite reads LIMIT a, b as offset a and count b, so offset 20 and limit 10 return rows
         * 21 through 30 of the ordered result.
         */
        static SimpleSQLiteQuery buildTrackSortQuery(int offset, int limit, SortOptionCriteria criteria) {
            final StringBuilder rawQuery = new StringBuilder();
            // GROUP BY track_id yields one row per track even when the same track was downloaded
            // under several sources; SQLite takes the remaining columns from one of the grouped
            // rows.
            rawQuery.append("SELECT * FROM download_track")
                    .append(" WHERE download_state IN ('").append(DownloadState.SUCCESS.getCode()).append("')")
                    .append(" GROUP BY track_id ") //as distinct
                    .append("ORDER BY ").append(sortOrderClause(sortColumn(criteria), criteria))
                    .append(" LIMIT ").append(offset).append(", ").append(limit);
            return new SimpleSQLiteQuery(rawQuery.toString());
        }

        static SimpleSQLiteQuery buildAlbumSortQuery(int offset, int limit, SortOptionCriteria criteria) {
            final StringBuilder rawQuery = new StringBuilder();
            // Only album masters match; the playlist builder below differs only in accepting the
            // PLAYLIST and MY_ALBUM codes.
            rawQuery.append("SELECT * FROM download_master")
                    .append(" WHERE source_type IN ('").append(DownloadSourceType.ALBUM.getCode()).append("') ")
                    .append("ORDER BY ").append(sortOrderClause(sortColumn(criteria), criteria))
                    .append(" LIMIT ").append(offset).append(", ").append(limit);
            return new SimpleSQLiteQuery(rawQuery.toString());
        }

        static SimpleSQLiteQuery buildPlaylistSortQuery(int offset, int limit, SortOptionCriteria criteria) {
            final StringBuilder rawQuery = new StringBuilder();
            rawQuery.append("SELECT * FROM download_master")
                    .append(" WHERE source_type IN ('").append(DownloadSourceType.PLAYLIST.getCode())
                            .append("', '").append(DownloadSourceType.MY_ALBUM.getCode()).append("') ")
                    .append("ORDER BY ").append(sortOrderClause(sortColumn(criteria), criteria))
                    .append(" LIMIT ").append(offset).append(", ").append(limit);
            return new SimpleSQLiteQuery(rawQuery.toString());
        }

        /**
         * Title and artist criteria compare through UPPER; every other criterion falls back to
         * insert_date.
         */
        private static String sortColumn(SortOptionCriteria criteria) {
            switch (criteria) {
                case SORT_TRACK_TITLE:
                    return "UPPER(title)";
                case SORT_ARTIST_NAME:
                    return "UPPER(artist_name)";
                default:
                    return "insert_date";
            }
        }

        private static String sortOrderClause(String column, SortOptionCriteria criteria) {
            StringBuilder rawQuery = new StringBuilder();
            // The CASE ranks the first character: Hangul jamo and syllables 1, A–Z 3, a–z 4, 0–9
            // 5, anything else 6, so 'Beatles' ranks 3, '7 Rings' 5 and '!Hey' 6. The rank has no
            // direction and is always ascending; only the second key, the column under the
            // LOCALIZED collation, takes the criteria's order. UPPER has already turned ASCII
            // lowercase into uppercase. A numeric insert_date begins with a digit, so every dated
            // row ranks 5 and its order rests on the second key.
            rawQuery.append("case when substr(").append(column).append(", 1,1) BETWEEN 'ㄱ' AND 'ㅣ' then 1 ")
                    .append("when substr(").append(column).append(", 1,1) BETWEEN '가' AND '힣' then 1 ")
                    .append("when substr(").append(column).append(", 1,1) BETWEEN 'A' AND 'Z' then 3 ")
                    .append("when substr(").append(column).append(", 1,1) BETWEEN 'a' AND 'z' then 4 ")
                    .append("when substr(").append(column).append(", 1,1) BETWEEN '0' AND '9' then 5 ")
                    .append("else 6 end, ")
                    .append(column).append(" COLLATE LOCALIZED ").append(criteria.getSortOrder());
            return rawQuery.toString();
        }
    }
}
