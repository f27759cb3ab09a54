/*
 * Resolves a streaming URL when the source is loaded. loadPlaybackSource builds a
 * LineMusicSourceParameter request from the streaming params and blocks on
 * TrackPlayService.getTrackUrl. It checks the response and turns it into a PlaybackSource carrying
 * a display message, an optional cache target, request headers and play type extras. Every play
 * type except PRE_PLAY also gets an ONLINE log report spec. PlaybackExceptions pass through
 * unchanged, and any other Exception is wrapped in a PlaybackSourceLoadingException.
 */
package com.naver.vibe.playback.source;

import android.text.TextUtils;
import android.util.Log;

import com.naver.audio.service.music.MusicRequestHeader;
import com.naver.audio.service.music.TrackResult;
import com.naver.audio.service.music.TrackResultMessage;
import com.naver.audio.track.navermusic.TrackResultEventHelper;
import com.naver.playback.DisplayMessage;
import com.naver.playback.MetadataSource;
import com.naver.playback.PlaybackSource;
import com.naver.playback.PlaybackSourceLoader;
import com.naver.playback.cache.StreamingCacheTarget;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.exception.PlaybackException;
import com.naver.playback.exception.PlaybackSourceLoadingException;
import com.naver.vibe.network.api.client.ApiClientHelper;
import com.naver.vibe.network.api.request.service.TrackPlayService;
import com.naver.vibe.playback.PlaybackLogSourceType;
import com.naver.vibe.playback.log.LineMusicLogReportSpec;
import com.naver.vibe.playback.message.KaraokeDisplayMessageFactory;

public class LineMusicSourceLoader extends PlaybackSourceLoader {

  private final LineMusicStreamingPlaybackSourceParams sourceParams;
  private final MetadataSource metadataSource;

  public LineMusicSourceLoader(
      LineMusicStreamingPlaybackSourceParams sourceParams,
      MetadataSource metadataSource) {
    this.sourceParams = sourceParams;
    this.metadataSource = metadataSource;
  }

  @Override
  protected PlaybackSource loadPlaybackSource() throws PlaybackException {
    String trackId = sourceParams.getTrackId();
    String deviceType = sourceParams.getDeviceType();
    String deviceId = sourceParams.getDeviceId();
    String userId = sourceParams.getUserId();
    String playHistoryGroupId = sourceParams.getPlayHistoryGroupId();
    String preferredStreamingBitrate = sourceParams.getPreferredStreamingBitrate();
    AudioEffectParams effectParams = sourceParams.getEffectParams();

    LineMusicSourceParameter param = new LineMusicSourceParameter();
    param.setDeviceType(deviceType);
    param.setDeviceId(deviceId);
    param.setTrackId(trackId);
    // The preferred bitrate from settings is sent as the requested media source type.
    param.setMediaSourceType(preferredStreamingBitrate);
    try {
      TrackPlayService service = ApiClientHelper
          .createApiClientByService(TrackPlayService.class);
      // blockingGet holds the calling thread until the response arrives or the call fails; a
      // failure surfaces as an exception and is wrapped below.
      TrackResultMessage trackResultMessage = service.getTrackUrl(param).blockingGet();

      if (trackResultMessage == null) {
        throw new PlaybackSourceLoadingException("TrackResultMessage == null");
      }

      TrackResult trackResult = trackResultMessage.getResult();
      if (trackResult == null) {
        throw new PlaybackSourceLoadingException("TrackResult == null");
      }

      // When parsing yields no message, a karaoke display message from
      // KaraokeDisplayMessageFactory is used instead.
      DisplayMessage displayMessage = TrackResultEventHelper.parseAndProcessEvent(trackResult);
      if (displayMessage == null) {
        displayMessage = KaraokeDisplayMessageFactory.INSTANCE.create();
      }

      // The log token, log info and fail-stop flag come from the response, which is why this spec
      // is built after the call.
      LineMusicLogReportSpec logReportSpec = new LineMusicLogReportSpec.Builder()
          .setTrackId(trackId)
          .setDeviceType(deviceType)
          .setDeviceId(deviceId)
          .setUserId(userId)
          .setLogToken(trackResult.getLogToken())
          .setLogInfo(trackResult.getLogInfo())
          .setLogFailStop(trackResult.isLogFailStop())
          .setPlayHistoryGroupId(playHistoryGroupId)
          .setSourceType(PlaybackLogSourceType.ONLINE.getCode())
          .build();

      String playType = trackResult.getPlayType();
      String mediaUrl = trackResult.getTrackPlayUrl();
      // An empty or null URL aborts loading, even though the log spec has already been built.
      if (TextUtils.isEmpty(mediaUrl)) {
        throw new PlaybackSourceLoadingException("mediaUrl is empty");
      }

      // The cache target is set only when the server marks the result cacheable and names a media
      // source type; otherwise the id stays null. The id is generated from 1, the track id and
      // that type.
      String cacheTargetId = null;
      if (trackResult.getIsCacheable()) {
        final String mediaSourceType = trackResult.getMediaSourceType();
        if (mediaSourceType != null) {
          cacheTargetId =
              StreamingCacheTarget.generateId(1, trackId,
                  mediaSourceType);
        }
      }

      LineMusicPlaybackSourceExtras sourceExtras = new LineMusicPlaybackSourceExtras();
      sourceExtras.setPlayType(playType);

      // Default headers are built with an empty argument.
      PlaybackSource.Builder builder = new PlaybackSource.Builder(
          1,
          trackId,
          mediaUrl)
          .setAudioEffectParams(effectParams)
          .setMetadataSource(metadataSource)
          .setCacheTargetId(cacheTargetId)
          .setDisplayMessage(displayMessage)
          .setRequestHeaders(MusicRequestHeader.getDefaultHeader(""))
          .setExtras(sourceExtras);

      // A PRE_PLAY result is clipped to the range 0 to 60000 and gets no log report spec; any
      // other play type, including null, gets the spec.
      if ("PRE_PLAY".equals(playType)) {
        builder.setClippingRange(0L, 60000L);
      } else {
        builder.setLogReportAgentsInfo(logReportSpec);
      }

      return builder.build();
    } catch (PlaybackException e) {
      // pass through
      throw e;
    } catch (Exception e) {
      // Wraps any other exception, using its full stack trace as the message.
      throw new PlaybackSourceLoadingException(Log.getStackTraceString(e));
    }
  }

  @Override
  public boolean isOnlyAvailableOnline() {
    // Loading depends on the track URL request above, so this source is marked online-only.
    return true;
  }
}
