/*
 * Describes where the current playback came from: a source type, a composite id string, an
 * optional title, description and image URL. Every factory in the companion starts from builder()
 * and overrides only the fields that source has, so fields it leaves alone keep the builder's
 * defaults. The type-specific sourceId is built by makeId as the type's sourceName, the delimiter,
 * and then the raw id. SourceType pairs each kind with a numeric id for lookup and a name prefix
 * for makeId, and findSourceTypeByTypeId maps a numeric id back to its kind.
 */
package com.naver.vibe.playlist

import com.naver.vibe.AppResources
import com.naver.vibe.R
import java.io.Serializable
import org.parceler.Parcel
import org.parceler.ParcelConstructor

/**
 * Parceler builds instances through the annotated constructor. Being a data class, two sources are
 * equal only when all five fields match, so titles count as well as type and id.
 */
@Parcel(Parcel.Serialization.BEAN)
data class PlayingSource @ParcelConstructor constructor(
		val sourceType: SourceType,
		val sourceId: String,
		val sourceTitle: String?,
		val sourceDesc: String?,
		val sourceImageUrl: String?
) : Serializable {

	companion object {
		/**
		 * Separates the type prefix from the raw id in sourceId, and the chart type from the chart
		 * title in a chart's sourceDesc.
		 */
		const val ID_DELIMITER = "#"

		@JvmStatic
		fun unspecified(): PlayingSource {
			return builder()
		}

		@JvmStatic
		fun unspecified(title: String?): PlayingSource {
			// Only the title is replaced, so the type stays UNSPECIFIED and the id stays
			// "UNSPECIFIED".
			return builder().copy(sourceTitle = title)
		}

		@JvmStatic
		fun video(): PlayingSource {
			// Keeps the UNSPECIFIED type and id; only the localized title marks it as a video
			// source.
			return builder().copy(
					sourceTitle = AppResources.getString(R.string.player_play_source_mv)
			)
		}

		@JvmStatic
		fun videoFeed(feedUniqId: String?): PlayingSource {
			return builder().copy(
					sourceType = SourceType.FEED,
					sourceId = makeId(SourceType.FEED, feedUniqId),
					sourceTitle = AppResources.getString(R.string.search_label_video)
			)
		}

		@JvmStatic
		fun mvPicks(): PlayingSource {
			return builder().copy(
					sourceType = SourceType.MVPICKS,
					sourceId = makeId(SourceType.MVPICKS),
					sourceTitle = AppResources.getString(R.string.card_title_today_mvpicks)
			)
		}

		@JvmStatic
		fun billboard(billboardContentId: String?): PlayingSource {
			return builder().copy(
					sourceType = SourceType.BILLBOARD,
					sourceId = makeId(SourceType.BILLBOARD, billboardContentId),
					sourceTitle = AppResources.getString(R.string.player_play_source_this_moment)
			)
		}

		@JvmStatic
		fun chart(chartId: String?, chartType: String?, chartTitle: String?): PlayingSource {
			return builder().copy(
					sourceType = SourceType.CHART,
					sourceId = makeId(SourceType.CHART, chartId),
					sourceTitle = chartTitle,
					sourceDesc = "${chartType ?: ""}${ID_DELIMITER}${chartTitle}"
			)
		}

		@JvmStatic
		fun album(albumId: String?, albumTitle: String?): PlayingSource {
			return builder().copy(
					sourceType = SourceType.ALBUM,
					sourceId = makeId(SourceType.ALBUM, albumId),
					sourceTitle = albumTitle
			)
		}

		@JvmStatic
		fun artist(artistId: String?): PlayingSource {
			// The title is not set, so it keeps the builder default. artistVideo below yields the
			// same type and id and differs only by its title.
			return builder().copy(
					sourceType = SourceType.ARTIST,
					sourceId = makeId(SourceType.ARTIST, artistId)
			)
		}

		@JvmStatic
		fun artistVideo(artistId: String?): PlayingSource {
			return builder().copy(
					sourceType = SourceType.ARTIST,
					sourceId = makeId(SourceType.ARTIST, artistId),
					sourceTitle = AppResources.getString(R.string.card_title_video)
			)
		}

		@JvmStatic
		fun recentlyPlayed(): PlayingSource {
			return builder().copy(
					sourceType = SourceType.RECENT,
					sourceId = makeId(SourceType.RECENT),
					sourceTitle = AppResources.getString(R.string.card_title_recent_played)
			)
		}

		@JvmStatic
		fun friendNow(): PlayingSource {
			return builder().copy(
					sourceType = SourceType.FRIEND_NOW,
					sourceId = makeId(SourceType.FRIEND_NOW),
					sourceTitle = AppResources.getString(R.string.today_friendsnow)
			)
		}

		@JvmStatic
		fun friendPlay(): PlayingSource {
			return builder().copy(
					sourceType = SourceType.FRIEND_PLAY,
					sourceId = makeId(SourceType.FRIEND_PLAY),
					sourceTitle = AppResources.getString(R.string.card_title_social_friend_listen_tracks)
			)
		}

		@JvmStatic
		fun newSong(): PlayingSource {
			return builder().copy(
					sourceType = SourceType.NEW_SONG,
					sourceId = makeId(SourceType.NEW_SONG),
					sourceTitle = AppResources.getString(R.string.card_title_newsongs)
			)
		}

		@JvmStatic
		fun search(query: String?): PlayingSource {
			// Same type and id as searchVideo for the same query; only the title tells them apart.
			return builder().copy(
					sourceType = SourceType.SEARCH,
					sourceId = makeId(SourceType.SEARCH, query)
			)
		}

		@JvmStatic
		fun searchVideo(query: String?): PlayingSource {
			return builder().copy(
					sourceType = SourceType.SEARCH,
					sourceId = makeId(SourceType.SEARCH, query),
					sourceTitle = AppResources.getString(R.string.search_label_video)
			)
		}

		@JvmStatic
		fun recognize(): PlayingSource {
			return builder().copy(
					sourceType = SourceType.RECOGNIZE,
					sourceId = makeId(SourceType.RECOGNIZE)
			)
		}

		@JvmStatic
		fun received(): PlayingSource {
			return builder().copy(
					sourceType = SourceType.RECEIVED,
					sourceId = makeId(SourceType.RECEIVED),
					sourceTitle = AppResources.getString(R.string.library_tab_received_track)
			)
		}

		@JvmStatic
		fun trackTheme(themeId: String, themeTitle: String?): PlayingSource {
			// themeId is non-null here, unlike the other id parameters, so the id part is always
			// present.
			return builder().copy(
					sourceType = SourceType.THEME_TRACK,
					sourceId = makeId(SourceType.THEME_TRACK, themeId),
					sourceTitle = themeTitle
			)
		}

		@JvmStatic
		fun topics(topicId: String?): PlayingSource {
			return builder().copy(
					sourceType = SourceType.TOPICS,
					sourceId = makeId(SourceType.TOPICS, topicId),
					sourceTitle = AppResources.getString(R.string.today_topics)
			)
		}

		@JvmStatic
		fun playlist(playlistId: String?, playlistTitle: String?): PlayingSource {
			return builder().copy(
					sourceType = SourceType.PLAYLIST,
					sourceId = makeId(SourceType.PLAYLIST, playlistId),
					sourceTitle = playlistTitle
			)
		}

		@JvmStatic
		fun myAlbum(myListId: String?, myListTitle: String?): PlayingSource {
			return builder().copy(
					sourceType = SourceType.MY_ALBUM,
					sourceId = makeId(SourceType.MY_ALBUM, myListId),
					sourceTitle = myListTitle
			)
		}

		@JvmStatic
		fun station(stationNo: String?, stationName: String?, imageUrl: String?): PlayingSource {
			return builder().copy(
					sourceType = SourceType.STATION,
					sourceId = makeId(SourceType.STATION, stationNo),
					sourceTitle = stationName,
					sourceImageUrl = imageUrl
			)
		}

		@JvmStatic
		fun fromStation(stationNo: String?): PlayingSource {
			return builder().copy(
					sourceType = SourceType.FROM_STATION,
					sourceId = makeId(SourceType.FROM_STATION, stationNo)
			)
		}

		@JvmStatic
		fun thisMoment(stationNo: String?, stationName: String?, imageUrl: String?): PlayingSource {
			return builder().copy(
					sourceType = SourceType.THIS_MOMENT,
					sourceId = makeId(SourceType.THIS_MOMENT, stationNo),
					sourceTitle = stationName,
					sourceImageUrl = imageUrl
			)
		}

		@JvmStatic
		fun fromThisMoment(stationNo: String?): PlayingSource {
			return builder().copy(
					sourceType = SourceType.FROM_THIS_MOMENT,
					sourceId = makeId(SourceType.FROM_THIS_MOMENT, stationNo)
			)
		}

		@JvmStatic
		fun downloadTrack(): PlayingSource {
			return builder().copy(
					sourceType = SourceType.DOWNLOAD_TRACK,
					sourceId = makeId(SourceType.DOWNLOAD_TRACK),
					sourceTitle = AppResources.getString(R.string.library_tab_downloads)
			)
		}

		@JvmStatic
		fun downloadAlbum(albumId: String? = ""): PlayingSource {
			return builder().copy(
					sourceType = SourceType.DOWNLOAD_ALBUM,
					sourceId = makeId(SourceType.DOWNLOAD_ALBUM, albumId),
					sourceTitle = AppResources.getString(R.string.library_tab_downloads)
			)
		}

		@JvmStatic
		fun downloadArtist(artistId: String? = ""): PlayingSource {
			return builder().copy(
					sourceType = SourceType.DOWNLOAD_ARTIST,
					sourceId = makeId(SourceType.DOWNLOAD_ARTIST, artistId),
					sourceTitle = AppResources.getString(R.string.library_tab_downloads)
			)
		}

		@JvmStatic
		fun downloadPlaylist(playlistId: String? = ""): PlayingSource {
			return builder().copy(
					sourceType = SourceType.DOWNLOAD_PLAYLIST,
					sourceId = makeId(SourceType.DOWNLOAD_PLAYLIST, playlistId),
					sourceTitle = AppResources.getString(R.string.library_tab_downloads)
			)
		}

		@JvmStatic
		fun local(): PlayingSource {
			return builder().copy(
					sourceType = SourceType.LOCAL,
					sourceId = makeId(SourceType.LOCAL),
					sourceTitle = AppResources.getString(R.string.library_tab_local)
			)
		}

		@JvmStatic
		fun myLike(sourceTitle: String?): PlayingSource {
			return builder().copy(
					sourceType = SourceType.MYLIKE,
					sourceId = makeId(SourceType.MYLIKE),
					sourceTitle = sourceTitle
			)
		}

		@JvmStatic
		fun autoplay(): PlayingSource {
			return builder().copy(
					sourceType = SourceType.AUTOPLAY,
					sourceId = makeId(SourceType.AUTOPLAY),
					sourceTitle = AppResources.getString(R.string.autoplay_autoplay)
			)
		}

		@JvmStatic
		fun fromAutoplay(): PlayingSource {
			return builder().copy(
					sourceType = SourceType.FROM_AUTOPLAY,
					sourceId = makeId(SourceType.FROM_AUTOPLAY)
			)
		}

		@JvmStatic
		fun fromExternalUnknown(location: String?): PlayingSource {
			return builder().copy(
					sourceType = SourceType.EXTERNAL_UNKNOWN,
					sourceId = makeId(SourceType.EXTERNAL_UNKNOWN, location)
			)
		}

		@JvmStatic
		fun fromLine(location: String?): PlayingSource {
			return builder().copy(
					sourceType = SourceType.LINE,
					sourceId = makeId(SourceType.LINE, location)
			)
		}

		@JvmStatic
		fun fromClova(location: String?): PlayingSource {
			return builder().copy(
					sourceType = SourceType.CLOVA,
					sourceId = makeId(SourceType.CLOVA, location)
			)
		}

		@JvmStatic
		fun builder(): PlayingSource {
			// Uses the enum constant's name "UNSPECIFIED" for the id, not its sourceName
			// "UNKNOWN". Title, description and image URL are empty strings rather than null.
			return PlayingSource(SourceType.UNSPECIFIED, SourceType.UNSPECIFIED.name, "", "", "")
		}

		@JvmStatic
		fun makeId(
				type: SourceType,
				id: Any? = null
		): String {
			// Result is "<sourceName>#<id>". For example, makeId(CHART, "42") gives "CHART#42",
			// and makeId(ALBUM, 7) gives "ALBUM#7".
			val sb = StringBuilder()
			when (id) {
				is Int -> {
					// Only an Int id is checked: zero or a negative value yields "UNSPECIFIED"
					// with no prefix. A Long or a String such as "0" passes through unchanged.
					if (id <= 0) return SourceType.UNSPECIFIED.name
				}
			}
			// Every constant in SourceType has a non-blank sourceName, so the prefix and delimiter
			// are always written.
			if (type.sourceName.isNotBlank()) {
				sb.append(type.sourceName).append(ID_DELIMITER)
			}
			// A null id leaves a trailing delimiter, so makeId(RECENT) returns "RECENT#".
			if (id != null) {
				sb.append(id)
			}
			return sb.toString()
		}
	}

	/**
	 * id is the stable numeric key used by findSourceTypeByTypeId. sourceName is the prefix makeId
	 * writes, and it is not unique across constants.
	 */
	enum class SourceType constructor(val id: Int, @param:PlayingSourceNames val sourceName: String) {
		UNSPECIFIED(0, "UNKNOWN"),
		CHART(1, "CHART"),
		PLAYLIST(2, "PLAYLIST"),
		MY_ALBUM(3, "MYALBUM"),
		THIS_MOMENT(4, "THIS_MOMENT"),
		STATION(5, "STATION"),
		ALBUM(6, "ALBUM"),
		/**
		 * Shares "UNKNOWN" with UNSPECIFIED, so ids built for this type carry the same prefix.
		 */
		LIBRARY(7, "UNKNOWN"),
		SEARCH(8, "SEARCH"),
		/**
		 * Shares "STATION" with STATION, so makeId(AI_DJ, "7") and makeId(STATION, "7") produce
		 * the same string.
		 */
		AI_DJ(9, "STATION"),
		AUTOPLAY(10, "AUTOPLAY"),
		FROM_AUTOPLAY(11, "FROM_AUTOPLAY"),
		FROM_STATION(12, "FROM_STATION"),
		FROM_THIS_MOMENT(13, "FROM_THIS_MOMENT"),
		ARTIST(14, "ARTIST"),
		RECENT(15, "RECENT"),
		MAGAZINE(16, "MAGAZINE"),
		TOPICS(17, "TOPICS"),
		FRIEND_PLAY(18, "FRIEND_PLAY"),
		FRIEND_NOW(19, "FRIEND_NOW"),
		NEW_SONG(20, "NEW_SONG"),
		MYLIKE(21, "MYLIKE"),
		RECEIVED(22, "RECEIVED"),
		DOWNLOAD_TRACK(23, "DOWNLOAD_TRACK"),
		DOWNLOAD_ARTIST(24, "DOWNLOAD_ARTIST"),
		DOWNLOAD_ALBUM(25, "DOWNLOAD_ALBUM"),
		DOWNLOAD_PLAYLIST(26, "DOWNLOAD_PLAYLIST"),
		LOCAL(27, "LOCAL"),
		RECOGNIZE(28, "RECOGNIZE"),
		THEME_TRACK(29, "THEME_TRACK"),
		/**
		 * Numeric ids skip from 29 to 50 and from 52 to 100, so ids in those gaps resolve to
		 * UNSPECIFIED.
		 */
		BILLBOARD(50, "BILLBOARD"),
		MVPICKS(51, "MVPICKS"),
		FEED(52, "FEED"),
		EXTERNAL_UNKNOWN(100, "EXTERNAL_UNKNOWN"),
		LINE(101, "LINE"),
		CLOVA(102, "CLOVA");

		companion object {
			/**
			 * sourceTypeId로 SourceType을 찾는다.
			 * 못 찾았을경우 SourceType.UNSPECIFIED 로 매핑
			 *
			 * @return SourceType
			 */
			@JvmStatic
			fun findSourceTypeByTypeId(sourceTypeId: Int): SourceType {
				// Scans the constants in declaration order and returns the first one with a
				// matching id; ids are unique, so at most one matches.
				val nSourceTypeCount = values().size
				for (i in 0 until nSourceTypeCount) {
					if (values()[i].id == sourceTypeId) {
						return values()[i]
					}
				}
				// Any id that is not declared, including negative ones, falls back here. Id 0 also
				// reaches UNSPECIFIED, by its own entry.
				return UNSPECIFIED
			}
		}

	}
}
