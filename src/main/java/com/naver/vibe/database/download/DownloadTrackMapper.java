/*
 * Converts between stored track rows and track models in both directions. When reading,
 * toTrackItems calls toTrackItem for each row, and toTrackItem wraps the Track built by toTrack in
 * a DownloadLocalTrack carrying file and state data. When writing, toTrackEntities calls
 * toTrackEntity, which flattens a DownloadRequest and its TrackItem and Track into a row and
 * stamps the like and insert dates with the current time.
 */
package com.naver.vibe.database.download;

import com.naver.vibe.download.DownloadRequest;
import com.naver.vibe.download.DownloadState;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.item.DownloadLocalTrack;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.repository.model.util.ArtistItemUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class DownloadTrackMapper {
	/**
	 * Makes one item per row, in order. An empty list gives an empty list.
	 */
	static List<TrackItem> toTrackItems(List<DownloadTrackEntity> entities) {
		List<TrackItem> list = new ArrayList<>();
		for (DownloadTrackEntity entity : entities) {
			list.add(toTrackItem(entity));
		}
		return list;
	}

	/**
	 * The stored int state is mapped back to a DownloadState enum, and the file path becomes the
	 * content URL.
	 */
	static TrackItem toTrackItem(DownloadTrackEntity entity) {
		return DownloadLocalTrack.builder()
				.setTrack(toTrack(entity))
				.setContentUrl(entity.getContentPath())
				.setContentLength(entity.getContentLength())
				.setExpiredDate(entity.getExpiredDate())
				.setDownloadState(DownloadState.Utils.findByCode(entity.getDownloadState()))
				.setLike(entity.isLikeIt())
				.setEqMetadata(entity.getEqMetadata())
				.build();
	}

	private static Track toTrack(DownloadTrackEntity entity) {
		// Rebuilds the full artist list from the primary pair and the joined columns. The same
		// list instance is then shared by the album and the track.
		List<Artist> artists = ArtistItemUtils.createArtists(entity.getArtistId(), entity.getArtistName(), entity.getArtistsIds(), entity.getArtistsNames());

		return new Track.Builder()
				.setTrackId(entity.getTrackId())
				.setTrackTitle(entity.getTitle())
				.setStreaming(entity.getDownloadState() == DownloadState.SUCCESS.getCode())
				.setAdult(entity.isAdult())
				.setHasLyric(entity.isHasLyric())
				.setTopPopular(entity.isTopPopular())
				.setRepresent(entity.isRepresent())
				.setDiscNumber(entity.getDiscNumber())
				.setTrackNumber(entity.getTrackNumber())
				.setMusicianLeague(entity.isMusicianLeague())
				.setAlbum(new Album.Builder()
						.setAlbumId(entity.getAlbumId())
						.setAlbumTitle(entity.getAlbumTitle())
						.setImageUrl(entity.getImageUrl())
						.setArtists(artists)
						.build())
				.setArtists(artists)
				.setKaraokeEnabled(entity.isKaraokeEnabled())
				.build();
	}

	/**
	 * The request's TrackItem and its Track must be non-null, or this throws NullPointerException.
	 * likeDate is set to now even when the like flag is false.
	 */
	static DownloadTrackEntity toTrackEntity(DownloadRequest downloadRequest) {
		DownloadTrackEntity entity = new DownloadTrackEntity();
		entity.setSourceId(downloadRequest.getSourceId());
		entity.setSourceType(downloadRequest.getSourceType());
		entity.setContentPath(downloadRequest.getContentPath());
		entity.setContentLength(downloadRequest.getContentLength());
		entity.setDownloadState(downloadRequest.getDownloadState());
		entity.setExpiredDate(downloadRequest.getExpiredDate());
		entity.setLikeIt(downloadRequest.isLikeIt());
		entity.setLikeDate(new Date());
		entity.setInsertDate(new Date());
		entity.setEqMetadata(downloadRequest.getEqMetadata());

		TrackItem trackItem = downloadRequest.getTrackItem();

		entity.setTrackId(trackItem.getContentItemId());
		entity.setTitle(trackItem.getTitle());
		entity.setImageUrl(trackItem.getImageUrl());
		entity.setAlbumId(trackItem.getAlbumId());
		entity.setAlbumTitle(trackItem.getAlbumTitle());
		entity.setArtistId(trackItem.getArtistId());
		// The name column takes the TrackItem's display name string. The complete id and name
		// lists go into the joined columns below so toTrack can split them back.
		entity.setArtistName(trackItem.getArtistNames());

		Track track = trackItem.getTrack();

		entity.setArtistsIds(ArtistItemUtils.concatArtistsIds(track));
		entity.setArtistsNames(ArtistItemUtils.concatArtistsNames(track));
		entity.setAdult(track.isAdult());
		entity.setHasLyric(track.hasLyric());
		entity.setDiscNumber(track.getDiscNumber());
		entity.setTrackNumber(track.getTrackNumber());
		entity.setRepresent(track.isRepresent());
		entity.setTopPopular(track.isTopPopular());
		entity.setMusicianLeague(track.isMusicianLeague());
		entity.setKaraokeEnabled(track.isKaraokeEnabled());

		return entity;
	}

	/**
	 * Makes one row per request, in input order, with no filtering.
	 */
	static List<DownloadTrackEntity> toTrackEntities(List<DownloadRequest> downloadRequests) {
		List<DownloadTrackEntity> list = new ArrayList<>();
		for (DownloadRequest downloadRequest : downloadRequests) {
			list.add(toTrackEntity(downloadRequest));
		}
		return list;
	}

}
