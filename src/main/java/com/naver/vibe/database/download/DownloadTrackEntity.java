/*
 * Holds one downloaded track as a mutable row: the source it was downloaded under (sourceId plus
 * an int sourceType code), the track's display metadata, and the state of the local file. The
 * overloads setSourceType(DownloadSourceType) and setDownloadState(DownloadState) store the enum's
 * int code, so the matching getters always return ints, and readers must map them back.
 * DownloadTrackMapper does this with DownloadState.Utils.findByCode.
 * DownloadTrackMapper.toTrackEntity fills a row from a download request. toTrack and toTrackItem
 * rebuild the playable model from it.
 */
package com.naver.vibe.database.download;

import com.naver.vibe.download.DownloadSourceType;
import com.naver.vibe.download.DownloadState;

import java.util.Date;

public class DownloadTrackEntity {
	/**
	 * sourceId and sourceType identify the album, playlist or other source this track was
	 * downloaded as part of; the same track can appear under more than one source.
	 */
	private String sourceId;
	/**
	 * Holds a DownloadSourceType code, not the enum itself.
	 */
	private int sourceType;
	private String trackId;

	private String title;
	private String imageUrl;
	private String albumId;
	private String albumTitle;
	/**
	 * artistId and artistName describe the primary artist. artistsIds and artistsNames hold every
	 * artist, joined into single strings by ArtistItemUtils.concatArtistsIds and
	 * concatArtistsNames. ArtistItemUtils.createArtists splits them back when reading.
	 */
	private String artistId;
	private String artistName;
	private String artistsIds;
	private String artistsNames;
	private boolean adult;
	private boolean hasLyric;
	private boolean topPopular;
	private boolean represent;
	private boolean musicianLeague;
	private int discNumber;
	private int trackNumber;

	/**
	 * contentPath is the local file location, passed on as the content URL when mapping back.
	 * contentLength is the file size.
	 */
	private String contentPath;
	private long contentLength;
	/**
	 * A DownloadState code. Only the SUCCESS code makes the mapped Track streamable.
	 */
	private int downloadState;
	private Date expiredDate;

	private boolean likeIt;
	private Date insertDate;
	private Date likeDate;

	/**
	 * Kept as an uninterpreted string and passed straight through to the track item.
	 */
	private String eqMetadata;

	private boolean karaokeEnabled;

	private String userId;

	@Deprecated
	private int legacyAlbumId;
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

	/**
	 * Stores the enum's code. A null argument throws NullPointerException because getCode is
	 * called on it.
	 */
	public void setSourceType(DownloadSourceType downloadSourceType) {
		this.setSourceType(downloadSourceType.getCode());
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

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public boolean isRepresent() {
		return represent;
	}

	public void setRepresent(boolean represent) {
		this.represent = represent;
	}

	public boolean isTopPopular() {
		return topPopular;
	}

	public void setTopPopular(boolean topPopular) {
		this.topPopular = topPopular;
	}

	public int getDiscNumber() {
		return discNumber;
	}

	public void setDiscNumber(int discNumber) {
		this.discNumber = discNumber;
	}

	public int getTrackNumber() {
		return trackNumber;
	}

	public void setTrackNumber(int trackNumber) {
		this.trackNumber = trackNumber;
	}

	public boolean isAdult() {
		return adult;
	}

	public void setAdult(boolean adult) {
		this.adult = adult;
	}

	/**
	 * Getter for hasLyric; the name keeps the "is" prefix in front of the field name.
	 */
	public boolean isHasLyric() {
		return hasLyric;
	}

	public void setHasLyric(boolean hasLyric) {
		this.hasLyric = hasLyric;
	}

	public boolean isMusicianLeague() {
		return musicianLeague;
	}

	public void setMusicianLeague(boolean musicianLeague) {
		this.musicianLeague = musicianLeague;
	}

	public String getContentPath() {
		return contentPath;
	}

	public void setContentPath(String contentPath) {
		this.contentPath = contentPath;
	}

	public long getContentLength() {
		return contentLength;
	}

	public void setContentLength(long contentLength) {
		this.contentLength = contentLength;
	}

	public int getDownloadState() {
		return downloadState;
	}

	public void setDownloadState(int downloadState) {
		this.downloadState = downloadState;
	}

	/**
	 * Stores the enum's code. A null argument throws NullPointerException. The int getter returns
	 * the code, which readers convert with DownloadState.Utils.findByCode.
	 */
	public void setDownloadState(DownloadState downloadState) {
		this.setDownloadState(downloadState.getCode());
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public boolean isLikeIt() {
		return likeIt;
	}

	public void setLikeIt(boolean likeIt) {
		this.likeIt = likeIt;
	}

	public Date getLikeDate() {
		return likeDate;
	}

	public void setLikeDate(Date likeDate) {
		this.likeDate = likeDate;
	}

	public Date getExpiredDate() {
		return expiredDate;
	}

	public void setExpiredDate(Date expiredDate) {
		this.expiredDate = expiredDate;
	}

	public Date getInsertDate() {
		return insertDate;
	}

	public void setInsertDate(Date insertDate) {
		this.insertDate = insertDate;
	}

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

	public String getEqMetadata() {
		return eqMetadata;
	}

	public void setEqMetadata(String eqMetadata) {
		this.eqMetadata = eqMetadata;
	}

	public void setKaraokeEnabled(boolean karaokeEnabled) {
		this.karaokeEnabled = karaokeEnabled;
	}

	public boolean isKaraokeEnabled() {
		return this.karaokeEnabled;
	}
}
