/*
 * Holds one stored lyric row: the track it belongs to, whether the text is synchronized, the lyric
 * text, and when the row was saved.
 */
package com.naver.vibe.database.download;

import java.util.Date;

public class DownloadLyricsEntity {

    /**
     * Matches the table name in the DAO's SQL statements.
     */
    public static final String TABLE_NAME = "download_lyrics";

    private String trackId;

    /**
     * Stored in the is_sync_lyrics column as 1 or 0.
     */
    private boolean syncLyric;

    private String lyric;

    private Date insertDate;

    public String getTrackId() {
        return trackId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public boolean isSyncLyric() {
        return syncLyric;
    }

    public void setSyncLyric(boolean syncLyric) {
        this.syncLyric = syncLyric;
    }

    public String getLyric() {
        return lyric;
    }

    public void setLyric(String lyric) {
        this.lyric = lyric;
    }

    public Date getInsertDate() {
        return insertDate;
    }

    public void setInsertDate(Date insertDate) {
        this.insertDate = insertDate;
    }
}
