/*
 * Builds the parts of a MediaStore audio query from one QueryRequestOption: the selection, its
 * arguments, a row limit and a sort order. Subclasses use these to return the matching items as a
 * Maybe of a list. The selection always keeps music rows and filters by the MIME types
 * PlaybackFeatures reports as supported, then adds one condition chosen by the option's select
 * type. The select type also decides whether arguments, a limit and a sort order are produced, so
 * the four getters are meant to be called with the same option.
 */
package com.naver.vibe.repository.medialocal.loader;

import android.content.ContentResolver;
import android.provider.BaseColumns;
import android.provider.MediaStore.Audio.AudioColumns;

import com.naver.vibe.database.download.OrderQueryProvider;
import com.naver.vibe.repository.medialocal.AudioMimeType;
import com.naver.vibe.repository.medialocal.PlaybackFeatures;
import com.naver.vibe.repository.medialocal.QueryRequestOption;
import com.naver.vibe.sort.SortOptionCriteria;

import io.reactivex.Maybe;

import java.util.List;

public abstract class MediaLocalItemLoader<T> {
    protected final ContentResolver mContentResolver;
    protected final String[] mTrackProjection = new String[]{
            AudioColumns.TITLE,
            AudioColumns.ALBUM,
            AudioColumns.ALBUM_ID,
            AudioColumns.ARTIST,
            AudioColumns.ARTIST_ID,
            AudioColumns.DATA,
            AudioColumns.DATE_ADDED,
            AudioColumns.DATE_MODIFIED,
            AudioColumns.DURATION,
            AudioColumns.MIME_TYPE,
            BaseColumns._ID
    };
    private final OrderQueryProvider orderQueryProvider = new OrderQueryProvider();

    /**
     * Package-private, so only subclasses declared in this package can extend the loader.
     */
    MediaLocalItemLoader(ContentResolver mContentResolver) {
        this.mContentResolver = mContentResolver;
    }

    public abstract Maybe<List<T>> queryForList(QueryRequestOption queryRequestOption);

    protected String getSelection(QueryRequestOption option) {
        StringBuilder sb = new StringBuilder();
        // Rows with IS_MUSIC equal to zero are dropped whatever the select type is.
        sb.append(AudioColumns.IS_MUSIC + " != 0");
        sb.append(" AND ");
        List<AudioMimeType> playbackSupportMimeTypeList = PlaybackFeatures.getSupportAudioMimeTypes();

        // Each supported type is quoted and joined with commas; for two types named A and B this
        // appends MIME_TYPE IN ('A','B').
        if (playbackSupportMimeTypeList.size() > 0) {
            sb.append(AudioColumns.MIME_TYPE).append(" IN (");
            int index = 0;
            for (AudioMimeType type : playbackSupportMimeTypeList) {
                if (index > 0) {
                    sb.append(",");
                }
                sb.append("'").append(type.getTypeName()).append("'");
                index++;
            }
            sb.append(")");
        }

        // Cases 0 to 3 add one ? placeholder, which getSelectionArgs fills; any other value,
        // including -1, adds nothing in this switch apart from cases 5 and 6.
        switch (option.getSelectType()) {
            case 0:
                sb.append(" AND ").append(AudioColumns.ARTIST_ID).append("=?");
                break;
            case 1:
                sb.append(" AND ").append(AudioColumns.ALBUM_ID).append("=?");
                break;
            case 2:
                // Paired with an argument ending in %, so this matches every file whose path
                // starts with the request ID.
                sb.append(" AND ").append(AudioColumns.DATA).append(" like ? ");
                break;
            case 3:
                sb.append(" AND ").append(BaseColumns._ID).append("=?");
                break;
            // Unlike the ID cases this appends no placeholder: it keeps rows with a non-null
            // artist ID and adds a GROUP BY on that column.
            case 5:
                sb.append(" AND ").append(AudioColumns.ARTIST_ID).append(" IS NOT NULL)")
                        .append(" GROUP BY (").append(AudioColumns.ARTIST_ID);
                break;
            // Same as case 5, but filtered and grouped by album ID instead of artist ID.
            case 6:
                sb.append(" AND ").append(AudioColumns.ALBUM_ID).append(" IS NOT NULL)")
                        .append(" GROUP BY (").append(AudioColumns.ALBUM_ID);
                break;
            default:
                break;
        }
        return sb.toString();
    }

    protected String[] getSelectionArgs(QueryRequestOption option) {
        String[] idSelectionArgs = null;
        // Arguments are returned only when a request ID is set and the select type is not -1;
        // otherwise null is returned, meaning no bound arguments.
        if (option.getRequestId() != null && option.getSelectType() != -1) {
            if (option.getSelectType() == 2) {
                // Appends % for the LIKE prefix match of case 2, so request ID /music/a becomes
                // /music/a%.
                idSelectionArgs = new String[]{option.getRequestId() + "%"};
            } else {
                idSelectionArgs = new String[]{option.getRequestId()};
            }
        }
        return idSelectionArgs;
    }

    /**
     * Returns an offset and count in SQLite form; start index 40 and display count 20 give "40,
     * 20", which skips 40 rows and returns the next 20.
     */
    protected String getLimit(QueryRequestOption option) {
        String limit;

        // no limit for get track
        if (option.getSelectType() == 3
                || option.getSelectType() == 7) {
            // Types 3 and 7 return every matching row.
            limit = null;
        } else {
            limit = option.getStartIndex() + ", " + option.getDisplayCount();
        }
        return limit;
    }

    protected String getSortOrder(QueryRequestOption option) {
        String sortOrder = null;
        // Type 3 selects a single row ID, so no order is requested.
        if (option.getSelectType() == 3) {
            sortOrder = null;
        } else {
            sortOrder = buildSortOrder(option.getSortOption());
        }
        return sortOrder;
    }

    /**
     * Maps the criterion to a column, falling back to DATE_ADDED for criteria not listed, and lets
     * OrderQueryProvider turn column and criterion into the order clause; a null criterion throws
     * NullPointerException at the switch.
     */
    private String buildSortOrder(SortOptionCriteria sortOption) {
        String columnName = AudioColumns.DATE_ADDED;
        switch (sortOption) {
            case SORT_ARTIST_NAME:
            case SORT_NAME:
            case SORT_MEDIA_LOCAL_FILES_ARTIST:
                columnName = AudioColumns.ARTIST;
                break;
            case SORT_TRACK_TITLE:
            case SORT_LIBRARY_TITLE:
            case SORT_MEDIA_LOCAL_FILES_TITLE:
                columnName = AudioColumns.TITLE;
                break;
            case SORT_ALBUM_TITLE:
                columnName = AudioColumns.ALBUM;
                break;
        }
        return orderQueryProvider.getMediaLocalOrderQuery(columnName, sortOption);
    }
}
