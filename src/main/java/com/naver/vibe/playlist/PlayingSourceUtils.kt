/*
 * Builds PlayingSource values from album, artist, chart, playlist, my-album and station models,
 * and returns PlayingSource.unspecified() whenever the model is null. It also reads source-ID
 * strings of the form name#id back into a type, a name and an ID. findSourceType does the prefix
 * match that isStationSource, isAutoplaySource, isInstantSource and parseName rely on. The
 * Int-based checks first map a type ID through SourceType.findSourceTypeByTypeId. The
 * firstNotNullOrElse overloads pick the first non-null source and fall back lazily.
 */
package com.naver.vibe.playlist

import com.naver.vibe.repository.model.Album
import com.naver.vibe.repository.model.Artist
import com.naver.vibe.repository.model.Chart
import com.naver.vibe.repository.model.MyAlbum
import com.naver.vibe.repository.model.Playlist
import com.naver.vibe.repository.model.Station
import com.naver.vibe.util.EnumUtils
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object PlayingSourceUtils {

    @JvmStatic
    @JvmOverloads
    fun playlist(playlist: Playlist?, isDownload: Boolean = false): PlayingSource {
        return when {
            playlist == null -> PlayingSource.unspecified()
            else -> {
                // A non-blank snapshotId takes precedence; a null or blank one falls back to
                // playlistId.
                val playlistId = playlist.snapshotId
                    ?.takeIf(String::isNotBlank)
                    ?: playlist.playlistId
                // The download variant is given only the ID; the title is passed only for the
                // streaming playlist source.
                when (isDownload) {
                    true -> PlayingSource.downloadPlaylist(playlistId)
                    else -> PlayingSource.playlist(playlistId, playlist.title)
                }
            }
        }
    }

    @JvmStatic
    fun chart(chart: Chart?): PlayingSource = when (chart) {
        null -> PlayingSource.unspecified()
        else -> PlayingSource.chart(chart.chartId, chart.type, chart.title)
    }

    @JvmStatic
    @JvmOverloads
    fun myAlbum(myAlbum: MyAlbum?, isDownload: Boolean = false): PlayingSource {
        return when {
            myAlbum == null -> PlayingSource.unspecified()
            // A downloaded my-album is reported as a download playlist, not as a my-album source.
            isDownload -> PlayingSource.downloadPlaylist(myAlbum.myAlbumId)
            else -> PlayingSource.myAlbum(myAlbum.myAlbumId, myAlbum.title)
        }
    }

    @JvmStatic
    fun station(station: Station?): PlayingSource = when (station) {
        null -> PlayingSource.unspecified()
        else -> PlayingSource.station(station.stationNo, station.stationName, station.imageUrl)
    }

    @JvmStatic
    fun thisMoment(station: Station?): PlayingSource = when (station) {
        null -> PlayingSource.unspecified()
        else -> PlayingSource.thisMoment(station.stationNo, station.stationName, station.imageUrl)
    }

    @JvmStatic
    @JvmOverloads
    fun album(album: Album?, isDownload: Boolean = false): PlayingSource {
        return when {
            album == null -> PlayingSource.unspecified()
            else -> when (isDownload) {
                true -> PlayingSource.downloadAlbum(album.albumId)
                else -> PlayingSource.album(album.albumId, album.albumTitle)
            }
        }
    }

    @JvmStatic
    fun artist(artist: Artist?): PlayingSource = when (artist) {
        null -> PlayingSource.unspecified()
        else -> PlayingSource.artist(artist.artistId)
    }

    @JvmStatic
    fun isStationSource(sourceId: String?): Boolean = PlayingSource.SourceType.STATION == findSourceType(sourceId)

    @JvmStatic
    fun isAutoplaySource(sourceId: String?): Boolean = PlayingSource.SourceType.AUTOPLAY == findSourceType(sourceId)

    @JvmStatic
    fun isInstantSource(sourceId: String?): Boolean = isStationSource(sourceId) || isAutoplaySource(sourceId)

    @JvmStatic
    fun findSourceType(sourceId: String?): PlayingSource.SourceType {
        // Checks the types in declaration order and returns the first whose sourceName plus '#'
        // prefixes the ID. A null ID or no match gives UNSPECIFIED.
        PlayingSource.SourceType.values().forEach {
            if (sourceId?.startsWith("${it.sourceName}#") == true) {
                return it
            }
        }
        return PlayingSource.SourceType.UNSPECIFIED
    }

    @JvmStatic
    fun parseId(sourceId: String?): String {
        // Returns the text after the first '#', so NAME#42 gives 42, and an ID with no '#' gives
        // an empty string. A null ID reaches the else branch, where the safe call skips substring,
        // so it also returns an empty string.
        return when (val index = sourceId?.indexOf("#")) {
            -1 -> ""
            else -> sourceId?.substring(index!! + 1) ?: ""
        }
    }

    @JvmStatic
    fun parseName(sourceId: String?): String = findSourceType(sourceId).sourceName

    @JvmStatic
    fun isUnspecifiedType(sourceType: PlayingSource.SourceType): Boolean = EnumUtils.contains(sourceType, PlayingSource.SourceType.UNSPECIFIED)

    @JvmStatic
    fun isInstantTypes(sourceTypeId: Int): Boolean = isStationType(sourceTypeId) || isAutoplayType(sourceTypeId)

    @JvmStatic
    fun isStationType(sourceTypeId: Int): Boolean = isStationType(PlayingSource.SourceType.findSourceTypeByTypeId(sourceTypeId))

    /**
     * THIS_MOMENT and AI_DJ also count as station types here, while isStationSource matches only
     * STATION-prefixed IDs.
     */
    @JvmStatic
    fun isStationType(sourceType: PlayingSource.SourceType): Boolean = EnumUtils.contains(
        sourceType,
        PlayingSource.SourceType.THIS_MOMENT,
        PlayingSource.SourceType.STATION,
        PlayingSource.SourceType.AI_DJ
    )

    @JvmStatic
    fun isAutoplayType(sourceTypeId: Int): Boolean = EnumUtils.contains(PlayingSource.SourceType.findSourceTypeByTypeId(sourceTypeId), PlayingSource.SourceType.AUTOPLAY)

    /**
     * defaultValue is called only when both t1 and t2 are null.
     */
    @JvmStatic
    fun firstNotNullOrElse(t1: PlayingSource?, t2: PlayingSource?, defaultValue: () -> PlayingSource): PlayingSource = t1 ?: t2 ?: defaultValue()

    @JvmStatic
    fun firstNotNullOrElse(t1: PlayingSource?, defaultValue: () -> PlayingSource): PlayingSource = t1 ?: defaultValue()
}
