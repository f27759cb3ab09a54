/*
 * Describes one row of the download_queue table, mapping each field to a named column. The
 * composite primary key of source_id and track_id lets one track sit in the queue once per source,
 * and the DAO's insert replaces a row with an equal pair. Download state is kept as an int code,
 * and the insert date is stored as a number through a date converter.
 */
package com.naver.vibe.database.download;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.naver.vibe.download.DownloadState;

import java.util.Date;

@Entity(tableName = "download_queue", primaryKeys = {"source_id", "track_id"})
public class DownloadQueueEntity {
    // First half of the primary key; an insert with an existing (sourceId, trackId) pair replaces
    // that row.
    @ColumnInfo(name = "source_id")
    private String sourceId;

    @ColumnInfo(name = "source_type")
    private int sourceType;

    @ColumnInfo(name = "source_title")
    private String sourceTitle;

    @ColumnInfo(name = "track_id")
    private String trackId;

    @ColumnInfo(name = "track_title")
    private String trackTitle;

    // Field and column names differ here: the string album id lives in album_id_s, while the
    // album_id column holds legacyAlbumId.
    @ColumnInfo(name = "album_id_s")
    private String albumId;

    @ColumnInfo(name = "album_title")
    private String albumTitle;

    @ColumnInfo(name = "artist_id_s")
    private String artistId;

    @ColumnInfo(name = "artist_name")
    private String artistName;

    @ColumnInfo(name = "image_url")
    private String imageUrl;

    // Holds the numeric code of a DownloadState; the queue query keeps rows whose code is below a
    // given code, so the numeric order of codes matters.
    @ColumnInfo(name = "download_state")
    private int downloadState;

    @ColumnInfo(name = "insert_date")
    private Date insertDate;

    // Integer ids in the album_id and artist_id columns beside the string ids; the DAO still
    // writes and reads both on every row.
    @ColumnInfo(name = "album_id")
    @Deprecated
    private int legacyAlbumId;

    @ColumnInfo(name = "artist_id")
    @Deprecated
    private int legacyArtistId;

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceTitle() {
        return sourceTitle;
    }

    public void setSourceTitle(String sourceTitle) {
        this.sourceTitle = sourceTitle;
    }

    public String getTrackId() {
        return trackId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public String getTrackTitle() {
        return trackTitle;
    }

    public void setTrackTitle(String trackTitle) {
        this.trackTitle = trackTitle;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public void setAlbumTitle(String albumTitle) {
        this.albumTitle = albumTitle;
    }

    public String getArtistId() {
        return artistId;
    }

    public void setArtistId(String artistId) {
        this.artistId = artistId;
    }

    public String getArtistName() {
        return artistName;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Date getInsertDate() {
        return insertDate;
    }

    public void setInsertDate(Date insertDate) {
        this.insertDate = insertDate;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }

    // Stores the enum's code through the int setter, so both setters leave the same kind of value;
    // a null state throws when getCode is called.
    public void setDownloadState(DownloadState state) {
        setDownloadState(state.getCode());
    }

    @Deprecated
    public int getLegacyAlbumId() {
        return legacyAlbumId;
    }

    @Deprecated
    public void setLegacyAlbumId(int albumId) {
        this.legacyAlbumId = albumId;
    }

    @Deprecated
    public int getLegacyArtistId() {
        return legacyArtistId;
    }

    @Deprecated
    public void setLegacyArtistId(int artistId) {
        this.legacyArtistId = artistId;
    }
}
