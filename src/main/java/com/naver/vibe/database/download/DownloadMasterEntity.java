/*
 * Holds one group row that ties downloaded tracks together under a source id, along with display
 * data such as title, subtitle, artist, genre, release date and cover image. The download
 * repository builds this row from the request parameter when a grouped download is saved. It reads
 * the row back to make album, playlist and my-album models, and deletes it by source id.
 */
package com.naver.vibe.database.download;

import java.util.Date;

public class DownloadMasterEntity {

    private String sourceId;

    public String getSourceId() { return sourceId; }
    public void setSourceId(String sourceId) { this.sourceId = sourceId; }

    /**
     * Kept as a plain int rather than the source type enum.
     */
    private int sourceType;

    public int getSourceType() { return sourceType; }
    public void setSourceType(int sourceType) { this.sourceType = sourceType; }

    private String title;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    private String subtitle;

    public String getSubtitle() { return subtitle; }
    public void setSubtitle(String subtitle) { this.subtitle = subtitle; }

    private String artistId;

    public String getArtistId() { return artistId; }
    public void setArtistId(String artistId) { this.artistId = artistId; }

    private String artistName;

    public String getArtistName() { return artistName; }
    public void setArtistName(String artistName) { this.artistName = artistName; }

    private String genre;

    public String getGenre() { return genre; }
    public void setGenre(String genre) { this.genre = genre; }

    private String releaseDate;

    public String getReleaseDate() { return releaseDate; }
    public void setReleaseDate(String releaseDate) { this.releaseDate = releaseDate; }

    private String imageUrl;

    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }

    /**
     * Set from the size of the request list when the group is saved, so it reflects how many
     * tracks were requested, not how many downloads succeeded.
     */
    private int trackCount;

    public int getTrackCount() { return trackCount; }
    public void setTrackCount(int trackCount) { this.trackCount = trackCount; }

    /**
     * Held as a string, like releaseDate, while insertDate is a Date.
     */
    private String contentUpdateDate;

    public String getContentUpdateDate() { return contentUpdateDate; }
    public void setContentUpdateDate(String contentUpdateDate) { this.contentUpdateDate = contentUpdateDate; }

    private Date insertDate;

    public Date getInsertDate() { return insertDate; }
    public void setInsertDate(Date insertDate) { this.insertDate = insertDate; }
}
