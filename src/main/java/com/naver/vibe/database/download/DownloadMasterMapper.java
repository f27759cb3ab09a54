/*
 * Converts between download requests, stored master rows for a downloaded album, playlist or
 * my-album, and the models the screens use (album items, local playlists, my-albums, library
 * items). createMasterEntity builds a row from a request and stamps the insert time and track
 * count. The to* methods read rows back. Several of them turn the insert time into a localized
 * "downloaded on" label through formatDownloadDate. toLocalPlaylist hands its track rows to
 * DownloadTrackMapper. Every method is a stateless static, so calls can come in any order.
 */
package com.naver.vibe.database.download;

import android.text.TextUtils;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.download.DownloadRequestParameter;
import com.naver.vibe.download.DownloadSourceType;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.repository.model.LibraryItem;
import com.naver.vibe.repository.model.LocalPlaylist;
import com.naver.vibe.repository.model.MyAlbum;
import com.naver.vibe.repository.model.item.AlbumItem;
import com.naver.vibe.repository.model.item.LocalAlbum;
import com.naver.vibe.util.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

class DownloadMasterMapper {
	/**
	 * The track count is the size of the request's track item list, or 0 when that list is null.
	 * The insert date is the current time; formatDownloadDate later shows it as the download date.
	 */
	static DownloadMasterEntity createMasterEntity(DownloadRequestParameter downloadRequestParameter) {
		DownloadMasterEntity entity = new DownloadMasterEntity();
		entity.setSourceId(downloadRequestParameter.getSourceId());
		entity.setSourceType(downloadRequestParameter.getSourceType().getCode());
		entity.setTitle(downloadRequestParameter.getSourceTitle());
		entity.setSubtitle(downloadRequestParameter.getSourceSubtitle());
		entity.setImageUrl(downloadRequestParameter.getSourceImageUrl());
		entity.setArtistId(downloadRequestParameter.getArtistId());
		entity.setArtistName(downloadRequestParameter.getArtistName());
		entity.setGenre(downloadRequestParameter.getGenre());
		entity.setReleaseDate(downloadRequestParameter.getReleaseDate());
		entity.setContentUpdateDate(downloadRequestParameter.getContentUpdateDate());
		entity.setTrackCount(downloadRequestParameter.getTrackItems() != null ? downloadRequestParameter.getTrackItems().size() : 0);
		entity.setInsertDate(new Date());
		return entity;
	}

	/**
	 * A master row stores only one artist id and name pair, so the result always holds exactly
	 * that one artist.
	 */
	private static Artist toArtist(DownloadMasterEntity entity) {
		return new Artist.Builder()
				.setArtistId(entity.getArtistId())
				.setArtistName(entity.getArtistName())
				.build();
	}

	/**
	 * Joins two values with a space: the date formatted with the pattern from the
	 * downloadedalbum_date resource, and the downloadedalbum_description text. Any exception while
	 * loading resources or formatting is logged and gives "", so callers always get a non-null
	 * label.
	 */
	private static String formatDownloadDate(Date date) {
		try {
			return String.format("%s %s", DateUtils.newInstance().setDateFormat(AppResources.getString(R.string.downloadedalbum_date)).format(date), AppResources.getString(R.string.downloadedalbum_description));
		} catch (Exception e) {
			Timber.e(e);
			return "";
		}
	}

	/**
	 * The album's release-date field gets the download-date label, not the row's stored release
	 * date. The artist list is a mutable one-element list and the total count is fixed at 1 to
	 * match it.
	 */
	static AlbumItem toAlbumItem(DownloadMasterEntity entity) {
		return LocalAlbum.builder()
				.setAlbum(new Album.Builder()
						.setAlbumId(entity.getSourceId())
						.setAlbumTitle(entity.getTitle())
						.setImageUrl(entity.getImageUrl())
						.setAlbumGenres(entity.getGenre())
						.setReleaseDate(formatDownloadDate(entity.getInsertDate()))
						.setArtists(new ArrayList<>(Collections.singletonList(toArtist(entity))))
						.setArtistTotalCount(1)
						.build())
				.build();
	}

	static List<AlbumItem> toAlbumItems(List<DownloadMasterEntity> entities) {
		List<AlbumItem> items = new ArrayList<>();
		for (DownloadMasterEntity entity : entities) {
			// Rows with a null or empty source id are dropped, so the result can be shorter than
			// the input. An empty input gives an empty list.
			if (!TextUtils.isEmpty(entity.getSourceId()))
				items.add(toAlbumItem(entity));
		}
		return items;
	}

	/**
	 * The tuple carries the master row and its track rows. The track rows are mapped in list
	 * order, and the download-date label goes into the second subtitle.
	 */
	static LocalPlaylist toLocalPlaylist(DownloadMasterTuple masterTuple) {
		DownloadMasterEntity entity = masterTuple.getEntity();
		LocalPlaylist playlist = new LocalPlaylist();
		playlist.setPlaylistId(entity.getSourceId());
		playlist.setTitle(entity.getTitle());
		playlist.setSubTitle(entity.getSubtitle());
		playlist.setSub2Title(formatDownloadDate(entity.getInsertDate()));
		playlist.setImageUrl(entity.getImageUrl());
		playlist.setTrackItems(DownloadTrackMapper.toTrackItems(masterTuple.getTrackEntities()));
		return playlist;
	}

	/**
	 * Only the id, title, track count and image URL are copied. The other MyAlbum fields keep
	 * their defaults.
	 */
	static MyAlbum toMyAlbum(DownloadMasterEntity entity) {
		MyAlbum myAlbum = new MyAlbum();
		myAlbum.myAlbumId = entity.getSourceId();
		myAlbum.title = entity.getTitle();
		myAlbum.trackCount = entity.getTrackCount();
		myAlbum.imageUrl = entity.getImageUrl();
		return myAlbum;
	}

	/**
	 * Same as toMyAlbum, with the given image URL list attached afterwards.
	 */
	static MyAlbum toMyAlbumWithImages(DownloadMasterEntity entity, List<String> images) {
		MyAlbum myAlbum = toMyAlbum(entity);
		myAlbum.setAlbumImageUrls(images);
		return myAlbum;
	}


	private static LibraryItem toLibraryItem(DownloadMasterEntity entity) {
		LibraryItem item = new LibraryItem();

		// The type is set only for the PLAYLIST and MY_ALBUM source codes. For any other code,
		// item.type keeps the LibraryItem default.
		if (entity.getSourceType() == DownloadSourceType.PLAYLIST.getCode())
			item.type = LibraryItem.LibraryPlaylistType.PLAYLIST.name();
		else if (entity.getSourceType() == DownloadSourceType.MY_ALBUM.getCode()) {
			item.type = LibraryItem.LibraryPlaylistType.MYLIST.name();
		}

		item.id = entity.getSourceId();
		item.title = entity.getTitle();
		// A null or empty subtitle is stored as "", so library items never carry a null subtitle.
		item.subtitle = TextUtils.isEmpty(entity.getSubtitle()) ? "" : entity.getSubtitle();
		item.imageUrl = entity.getImageUrl();
		item.trackCount = entity.getTrackCount();

		return item;
	}

	/**
	 * Makes one item per row, in order, with no filtering by source id, unlike toAlbumItems.
	 */
	static List<LibraryItem> toLibraryItems(List<DownloadMasterEntity> entities) {
		List<LibraryItem> items = new ArrayList<>();
		for (DownloadMasterEntity entity : entities) {
			items.add(toLibraryItem(entity));
		}
		return items;
	}

}
