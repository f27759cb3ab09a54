/*
 * Builds PlaylistSource values from repository models and classifies source ids and source type
 * ids. A source id is a group prefix, a '#' and an id, as in "PL#123". findGroupBySourceId
 * recovers the prefix, parseId returns the part after the first '#', and the is...Source checks
 * compare that prefix with fixed group strings. The type checks resolve a SourceType through
 * PlaylistSource.SourceType.findSourceTypeByTypeId instead.
 */
package com.naver.vibe.playlist

import com.naver.vibe.repository.model.Album
import com.naver.vibe.repository.model.MyAlbum
import com.naver.vibe.repository.model.Playlist
import com.naver.vibe.repository.model.Station
import com.naver.vibe.util.EnumUtils
import kotlin.jvm.JvmStatic

object PlaylistSourceUtils {
    @JvmStatic
    fun playlist(playlist: Playlist): PlaylistSource {
        // A non-blank snapshot id takes precedence over the playlist id, so the resulting source
        // id depends on whether a snapshot is present.
        return if (playlist.snapshotId.isNullOrBlank())
            PlaylistSource.playlist(playlist.playlistId, playlist.title)
        else PlaylistSource.playlist(playlist.snapshotId, playlist.title)
    }

    @JvmStatic
    fun myList(myAlbum: MyAlbum?): PlaylistSource {
        // A null album yields the unspecified source rather than failing.
        return if (myAlbum == null) PlaylistSource.unspecified().build() else PlaylistSource.myList(
            myAlbum.myAlbumId,
            myAlbum.title
        )
    }

    @JvmStatic
    fun station(station: Station): PlaylistSource {
        return PlaylistSource.station(station.stationNo, station.stationName, station.imageUrl)
    }

    @JvmStatic
    fun thisMoment(station: Station): PlaylistSource {
        return PlaylistSource.thisMoment(station.stationNo, station.stationName, station.imageUrl)
    }

    @JvmStatic
    fun album(album: Album): PlaylistSource {
        return PlaylistSource.album(album.albumId, album.albumTitle)
    }

    @JvmStatic
    fun autoPlay(): PlaylistSource {
        return PlaylistSource.autoplay()
    }

    @JvmStatic
    fun isStationSource(sourceId: String): Boolean {
        return "ST" == findGroupBySourceId(sourceId)
    }

    @JvmStatic
    fun isAutoplaySource(sourceId: String): Boolean {
        return "AP" == findGroupBySourceId(sourceId)
    }

    @JvmStatic
    fun isInstantSource(sourceId: String): Boolean {
        // True for the station or autoplay group; isInstantTypes makes the same split by type id.
        return isStationSource(sourceId) || isAutoplaySource(sourceId)
    }

    @JvmStatic
    fun isAlbumSource(sourceId: String): Boolean {
        return "AL" == findGroupBySourceId(sourceId)
    }

    @JvmStatic
    fun isPlaylistSource(sourceId: String): Boolean {
        return "PL" == findGroupBySourceId(sourceId)
    }

    @JvmStatic
    fun isMyListSource(sourceId: String): Boolean {
        return "MY" == findGroupBySourceId(sourceId)
    }

    @JvmStatic
    fun isInstantTypes(sourceTypeId: Int): Boolean {
        return isStationType(sourceTypeId) || isAutoplayType(sourceTypeId)
    }

    @JvmStatic
    fun isStationType(sourceTypeId: Int): Boolean {
        return EnumUtils.contains(
            PlaylistSource.SourceType.findSourceTypeByTypeId(sourceTypeId),
            *PlaylistSource.STATION_SOURCE_TYPES
        )
    }

    @JvmStatic
    fun isAutoplayType(sourceTypeId: Int): Boolean {
        return EnumUtils.contains(
            PlaylistSource.SourceType.findSourceTypeByTypeId(sourceTypeId),
            PlaylistSource.SourceType.AUTOPLAY
        )
    }

    @JvmStatic
    @PlaylistSource.SourceGroup
    fun findGroupBySourceId(sourceId: String?): String? {
        if (sourceId == null) return null
        val values = PlaylistSource.SourceType.values()
        // Null input returns null. SourceType constants are tried in declaration order, and the
        // first whose group plus '#' prefixes the id wins, so "ST#42" gives "ST". Constants with a
        // null group are skipped, and an id matching no prefix returns null.
        for (sourceType in values) {
            if (sourceType.sourceGroup != null && sourceId.startsWith(sourceType.sourceGroup + "#")) {
                return sourceType.sourceGroup
            }
        }
        return null
    }

    @JvmStatic
    fun parseId(sourceId: String?): String? {
        if (sourceId == null) return null
        val index = sourceId.indexOf("#")
        // Returns everything after the first '#', so "AL#7#x" gives "7#x", and an id without '#'
        // gives null. The group prefix is not checked.
        return if (index == -1 || sourceId.length <= index) null else sourceId.substring(index + 1)
    }
}
