/*
 * Maps one row of the playlist table to a plain object that Room reads and fills through its
 * getters and setters. Each field carries the column name the schema check expects. Primitive
 * fields become NOT NULL integer columns, booleans are stored as 1 or 0, and String and Date
 * fields may be null. Album and artist ids are kept twice: as text in album_id_s and artist_id_s,
 * and as deprecated ints in album_id and artist_id.
 */
package com.naver.vibe.database.playlist;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * Changing a column name, switching a field between primitive and object type, or adding a field
 * changes the table Room expects. An existing database then fails its schema check on open unless
 * a migration reshapes the table.
 */
@Entity(tableName = "playlist")
public class PlaylistItemEntity {

    @PrimaryKey
    @ColumnInfo(name = "item_id")
    private long itemId;

    /**
     * Nullable, and there is no foreign key to the channel table, so rows stay until they are
     * deleted by this id.
     */
    @ColumnInfo(name = "channel_id")
    private String channelId;

    /**
     * item_order and item_last_order are NOT NULL ints, so an unset value is stored as 0, not
     * null.
     */
    @ColumnInfo(name = "item_order")
    private int itemOrder;

    @ColumnInfo(name = "item_last_order")
    private int itemLastOrder;

    @ColumnInfo(name = "track_id")
    private String trackId;

    @ColumnInfo(name = "title")
    private String title;

    /**
     * The albumId field maps to column album_id_s, not album_id; album_id belongs to
     * legacyAlbumId.
     */
    @ColumnInfo(name = "album_id_s")
    private String albumId;

    @ColumnInfo(name = "album_title")
    private String albumTitle;

    @ColumnInfo(name = "artist_id_s")
    private String artistId;

    @ColumnInfo(name = "artist_name")
    private String artistName;

    @ColumnInfo(name = "artists_ids")
    private String artistsIds;

    @ColumnInfo(name = "artists_names")
    private String artistsNames;

    /**
     * videoId is a primitive int, so it can never be null and an unset value is stored as 0.
     */
    @ColumnInfo(name = "video_id")
    private int videoId;

    @ColumnInfo(name = "image_url")
    private String imageUrl;

    @ColumnInfo(name = "content_url")
    private String contentUrl;

    /**
     * Each boolean flag is stored in a NOT NULL INTEGER column, as 1 for true and 0 for false.
     */
    @ColumnInfo(name = "has_lyric")
    private boolean hasLyric;

    @ColumnInfo(name = "is_adult")
    private boolean adult;

    @ColumnInfo(name = "is_streaming")
    private boolean streaming;

    @ColumnInfo(name = "is_mp3_download")
    private boolean mp3Download;

    @ColumnInfo(name = "is_drm_download")
    private boolean drmDownload;

    @ColumnInfo(name = "is_hqs")
    private boolean hqs;

    @ColumnInfo(name = "is_plug")
    private boolean plug;

    @ColumnInfo(name = "source_id")
    private String sourceId;

    @ColumnInfo(name = "source_title")
    private String sourceTitle;

    /**
     * sourceType, contentType and downloadType are stored as given, with no range check here.
     */
    @ColumnInfo(name = "source_type")
    private int sourceType;

    @ColumnInfo(name = "source_desc")
    private String sourceDesc;

    @ColumnInfo(name = "content_type")
    private int contentType;

    @ColumnInfo(name = "download_type")
    private int downloadType;

    /**
     * This is the only nullable non-text field. Room needs a Date-to-number type converter
     * registered on the database to write it into the INTEGER column insert_date.
     */
    @ColumnInfo(name = "insert_date")
    private Date insertDate;

    /** 앨범 id int 필드 */
    @Deprecated
    @ColumnInfo(name = "album_id")
    private int legacyAlbumId;

    /** 아티스트 id int 필드 */
    @Deprecated
    @ColumnInfo(name = "artist_id")
    private int legacyArtistId;

    /**
     * karaokeEnabled is primitive, so its column is NOT NULL and false is stored as 0.
     */
    @ColumnInfo(name = "is_karaoke_enabled")
    private boolean karaokeEnabled;


    /**
     * The fields are private, so Room reads and fills them through these accessors, and each
     * accessor name must keep matching its field.
     */
    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getItemOrder() {
        return itemOrder;
    }

    public void setItemOrder(int itemOrder) {
        this.itemOrder = itemOrder;
    }

    public int getItemLastOrder() {
        return itemLastOrder;
    }

    public void setItemLastOrder(int itemLastOrder) {
        this.itemLastOrder = itemLastOrder;
    }

    public String getTrackId() {
        return trackId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getArtistsIds() {
        return artistsIds;
    }

    public void setArtistsIds(String artistsIds) {
        this.artistsIds = artistsIds;
    }

    public String getArtistsNames() {
        return artistsNames;
    }

    public void setArtistsNames(String artistsNames) {
        this.artistsNames = artistsNames;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public boolean isHasLyric() {
        return hasLyric;
    }

    public void setHasLyric(boolean hasLyric) {
        this.hasLyric = hasLyric;
    }

    public boolean isAdult() {
        return adult;
    }

    public void setAdult(boolean adult) {
        this.adult = adult;
    }

    public boolean isStreaming() {
        return streaming;
    }

    public void setStreaming(boolean streaming) {
        this.streaming = streaming;
    }

    public boolean isMp3Download() {
        return mp3Download;
    }

    public void setMp3Download(boolean mp3Download) {
        this.mp3Download = mp3Download;
    }

    public boolean isDrmDownload() {
        return drmDownload;
    }

    public void setDrmDownload(boolean drmDownload) {
        this.drmDownload = drmDownload;
    }

    public boolean isHqs() {
        return hqs;
    }

    public void setHqs(boolean hqs) {
        this.hqs = hqs;
    }

    public boolean isPlug() {
        return plug;
    }

    public void setPlug(boolean plug) {
        this.plug = plug;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceTitle() {
        return sourceTitle;
    }

    public void setSourceTitle(String sourceTitle) {
        this.sourceTitle = sourceTitle;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceDesc() {
        return sourceDesc;
    }

    public void setSourceDesc(String sourceDesc) {
        this.sourceDesc = sourceDesc;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getDownloadType() {
        return downloadType;
    }

    public void setDownloadType(int downloadType) {
        this.downloadType = downloadType;
    }

    public Date getInsertDate() {
        return insertDate;
    }

    public void setInsertDate(Date insertDate) {
        this.insertDate = insertDate;
    }

    public boolean isKaraokeEnabled() {
        return karaokeEnabled;
    }

    public void setKaraokeEnabled(boolean karaokeEnabled) {
        this.karaokeEnabled = karaokeEnabled;
    }

    /**
     * The deprecated album_id and artist_id columns are still NOT NULL. Rows saved without setting
     * them hold 0, while the text ids are read through getAlbumId and getArtistId.
     */
    @Deprecated
    public int getLegacyAlbumId() {
        return legacyAlbumId;
    }

    @Deprecated
    public void setLegacyAlbumId(int legacyAlbumId) {
        this.legacyAlbumId = legacyAlbumId;
    }

    @Deprecated
    public int getLegacyArtistId() {
        return legacyArtistId;
    }

    @Deprecated
    public void setLegacyArtistId(int legacyArtistId) {
        this.legacyArtistId = legacyArtistId;
    }
}
