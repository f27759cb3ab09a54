/*
 * Turns a playback snapshot into one LINE log message, or returns null when logging is not
 * initialized or the source is still loading or preparing. It reads the playlist source and
 * station transaction id from a VibeMetadataSource, the play type from LineMusic extras, and the
 * duration and position in seconds. These feed an Extra, then a Body whose reference type depends
 * on the source type, and finally a LineLog event that copies values from both. The caller's
 * LogTypeFactory supplies the log type and subtype.
 */
package com.naver.vibe.playback

import com.naver.playback.PlaybackSnapshot
import com.naver.playback.PlaybackState
import com.naver.playback.utils.NetworkUtil
import com.naver.vibe.VibeApplication
import com.naver.vibe.login.LoginManager
import com.naver.vibe.network.utils.UserAgent
import com.naver.vibe.playback.notification.VibeMetadataSource
import com.naver.vibe.playback.source.LineMusicPlaybackSourceExtras
import com.naver.vibe.playlist.PlaylistSource
import com.naver.vibe.playlist.PlaylistSourceUtils
import com.naver.vibe.util.DateFormatUtils
import com.naver.vibe.vlog.LogModule
import com.naver.vibe.vlog.service.event.LineMessage
import com.naver.vibe.vlog.service.event.data.Body
import com.naver.vibe.vlog.service.event.data.Extra
import com.naver.vibe.vlog.service.event.data.LineLog
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic

object LineMessageFactory {
    @JvmStatic
    fun create(snapshot: PlaybackSnapshot, logTypeFactory: LogTypeFactory): LineMessage? {
        if (!LogModule.isInitialized()) {
            return null
        }

        // Snapshots that are still loading or preparing their source produce no message.
        val skipStates = setOf(PlaybackState.LOADING_SOURCE, PlaybackState.PREPARING_SOURCE)
        if (skipStates.contains(snapshot.playback.state)) {
            return null
        }

        var stationTxId: String? = null
        var playType: String? = null
        val playbackSource = snapshot.playback.source
        val sessionMetadataSource = playbackSource.metadataSource
        val playlistSourceBuilder = PlaylistSource.builder()
        // Only a VibeMetadataSource supplies the source type, id, description and station
        // transaction id; with any other metadata source these stay unset and stationTxId stays
        // null.
        if (sessionMetadataSource is VibeMetadataSource) {
            val metadataSource = sessionMetadataSource.source
            val sourceId = metadataSource.sourceId.orEmpty()

            playlistSourceBuilder
                .setType(
                    PlaylistSource.SourceType.findSourceTypeByTypeId(metadataSource.sourceType)
                )
                .setId(sourceId)
                .setDesc(metadataSource.sourceDesc)

            stationTxId = metadataSource.transactionId
        }

        val objectId = PlaybackSourceUtils.parseTrackIdInPlaybackSource(playbackSource)
        val playlistSource = playlistSourceBuilder.build()

        val extras = playbackSource.extras
        if (extras is LineMusicPlaybackSourceExtras) {
            playType = extras.playType
        }

        // A non-positive duration or position becomes 0.0; a positive millisecond value is
        // narrowed to Int and rounded to three decimals, so 215432 ms becomes 215.432.
        val totalTime = if (snapshot.duration <= 0) 0.0 else toSeconds(snapshot.duration.toInt())
        val playTime = if (snapshot.position <= 0) 0.0 else toSeconds(snapshot.position.toInt())

        val extra = Extra.Builder()
            .setStationTxId(stationTxId)
            .setTt(totalTime)
            .setPt(playTime)
            .setUuid(snapshot.playback.id.toString())
            .build()

        // CHART uses the source description as its reference id, LIBRARY uses the fixed MYLIKE
        // pair, and every other type uses resolveLogType with the parsed source id.
        val body: Body = when (playlistSource.type) {
            PlaylistSource.SourceType.CHART ->
                Body.Builder()
                    .setTp("TRACK")
                    .setId(objectId)
                    .setReft("CHART")
                    .setRefId(playlistSource.desc)
                    .setExt(extra)
                    .build()

            PlaylistSource.SourceType.LIBRARY ->
                Body.Builder()
                    .setTp("TRACK")
                    .setId(objectId)
                    .setReft("MYLIKE")
                    .setRefId("MYLIKE")
                    .setExt(extra)
                    .build()

            else ->
                Body.Builder()
                    .setTp("TRACK")
                    .setId(objectId)
                    .setReft(resolveLogType(playlistSource))
                    .setRefId(PlaylistSourceUtils.parseId(playlistSource.id))
                    .setExt(extra)
                    .build()
        }

        // The timestamp is the current time formatted as UTC, not a time taken from the snapshot;
        // the ref, time and uuid fields are copied from body and extra so the event carries them
        // too.
        val event = LineLog.Builder()
            .setT(DateFormatUtils.toFormatUtcString(Date()))
            .setPlayType(playType)
            .setIdNo(LoginManager.getInstance().loginId)
            .setUserAgent(UserAgent.getUserAgent("LineMusic/aOS/%s (%s)", "1.7.1"))
            .setDeviceId(LogModule.getRuntimeDataDispatcher().getDeviceId())
            .setDeviceModel(UserAgent.getDeviceName())
            .setQueryParam(extra.query)
            .setObjectId(objectId)
            .setLogType(logTypeFactory.createLogType())
            .setLogSubType(logTypeFactory.createLogSubType())
            .setRefType(body.reft)
            .setRefId(body.refId)
            .setUuid(extra.uuid)
            .setPt(extra.pt)
            .setTt(extra.tt)
            .setStationTxId(extra.stationTxId)
            .setIp(NetworkUtil.getCurrentNetworkIPAddress(VibeApplication.getContext()))
            .build()

        val message = LineMessage.Builder.builder()
            .addEvent(event)
            .build()

        return message
    }

    private fun toSeconds(ms: Int): Double {
        return String.format(Locale.US, "%.3f", ms / 1000f).toDouble()
    }

    /**
     * The checks run in order and the first match wins, so a station id is classified before the
     * album, playlist and my-list tests; THIS_MOMENT stations get their own name, and an id that
     * matches nothing gives null.
     */
    private fun resolveLogType(source: PlaylistSource): String? {
        val sourceId = source.id
        return when {
            PlaylistSourceUtils.isStationSource(sourceId) ->
                if (source.type == PlaylistSource.SourceType.THIS_MOMENT) {
                    "THIS_MOMENT"
                } else {
                    "STATION"
                }

            PlaylistSourceUtils.isAlbumSource(sourceId) ->
                "ALBUM"

            PlaylistSourceUtils.isPlaylistSource(sourceId) ->
                "PLAYLIST"

            PlaylistSourceUtils.isMyListSource(sourceId) ->
                "MYALBUM"

            else ->
                null
        }
    }

    /**
     * Lets each caller pick the event's log type and an optional subtype, while this object fills
     * in every other field.
     */
    interface LogTypeFactory {
        fun createLogType(): String
        fun createLogSubType(): String?
    }
}
