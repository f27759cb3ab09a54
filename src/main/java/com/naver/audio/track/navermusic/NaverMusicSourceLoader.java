/*
 * Turns track parameters into a playable progressive-download source. It asks the music API for a
 * stream URL, blocks for the answer, and assembles a PlaybackSource with cache id, equalizer data,
 * log-report spec, display message and a one-minute clip for pre-play tracks. A RetryInterceptor
 * is shared between loadPlaybackSource and cancel: each load cancels the previous interceptor's
 * retries and installs a new one, and cancel stops the current one. Failures other than
 * PlaybackException inside the request block are wrapped as PlaybackSourceLoadingException
 * carrying the stack trace.
 */
package com.naver.audio.track.navermusic;

import android.text.TextUtils;
import android.util.Log;

import com.naver.audio.NaverMusicSettings;
import com.naver.audio.Sori;
import com.naver.audio.SoriUtils;
import com.naver.audio.logreport.navermusic.NaverMusicLogReportSpec;
import com.naver.audio.service.RetryInterceptor;
import com.naver.audio.service.music.AudioplatformEqualizer;
import com.naver.audio.service.music.TrackResult;
import com.naver.audio.service.music.TrackResultMessage;
import com.naver.audio.service.music.vibemusic.VibeMusicApi;
import com.naver.playback.DisplayMessage;
import com.naver.playback.MetadataSource;
import com.naver.playback.PlaybackSource;
import com.naver.playback.PlaybackSourceLoader;
import com.naver.playback.cache.StreamingCacheTarget;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.exception.PlaybackException;
import com.naver.playback.exception.PlaybackSourceLoadingException;
import com.naver.playback.timeline.TimelineOptions;
import com.naver.playback.utils.StringUtils;

import io.reactivex.Single;

import java.io.Serializable;
import java.util.HashMap;

public class NaverMusicSourceLoader extends PlaybackSourceLoader {

    private final NaverMusicPlaybackSourceParams playbackSourceParams;
    private final MetadataSource metadataSource;
    private final TimelineOptions timelineOptions;
    private final AudioEffectParams audioEffectParams;
    private final HashMap<String, Serializable> extras;
    private final HashMap<String, String> requestHeaders;
    private final int flags;
    /**
     * Not final, because each load replaces it; cancel reads it to stop the retries of the most
     * recent request.
     */
    private RetryInterceptor retryInterceptor;

    public NaverMusicSourceLoader(NaverMusicPlaybackSourceParams playbackSourceParams,
                                  MetadataSource metadataSource,
                                  HashMap<String, Serializable> extras, HashMap<String, String> requestHeaders) {
        // Delegating constructor with no timeline, no audio effect and flags 0.
        this(playbackSourceParams, metadataSource, null, null, extras, requestHeaders, 0);
    }

    public NaverMusicSourceLoader(NaverMusicPlaybackSourceParams playbackSourceParams,
                                  MetadataSource metadataSource, TimelineOptions timelineOptions,
                                  AudioEffectParams audioEffectParams,
                                  HashMap<String, Serializable> extras, HashMap<String, String> requestHeaders,
                                  int flags) {

        this.playbackSourceParams = playbackSourceParams;
        this.metadataSource = metadataSource;
        this.timelineOptions = timelineOptions;
        this.audioEffectParams = audioEffectParams;
        this.extras = extras;
        this.requestHeaders = requestHeaders;
        this.flags = flags;
    }

    @Override
    protected PlaybackSource loadPlaybackSource() throws PlaybackException {
        final String trackId = playbackSourceParams.getTrackId();
        final String deviceType = playbackSourceParams.getDeviceType();
        final String deviceId = playbackSourceParams.getDeviceId();
        final String userId = playbackSourceParams.getUserId();
        final String bitrate = playbackSourceParams.getPreferredStreamingBitrate();
        final String playHistoryGroupId = playbackSourceParams.getPlayHistoryGroupId();

        int maxNetworkRetryCount = SoriUtils.getMaxNetworkRetryCount();

        // Copied to a local so the null check and cancelRetry act on the same object; retries left
        // over from an earlier load are stopped before a new request begins.
        RetryInterceptor previousInterceptor = retryInterceptor;
        if (previousInterceptor != null) {
            previousInterceptor.cancelRetry();
        }

        // The settings supply the server for the interceptor. This throw sits outside the try, so
        // it propagates as IllegalStateException rather than being wrapped.
        NaverMusicSettings naverMusicSettings = Sori.getConfiguration().getNaverMusicSettings();
        if (naverMusicSettings == null) {
            throw new IllegalStateException("NaverMusicSettings == null");
        }

        // The interceptor is created inline and stored in the field before the request runs, so
        // cancel() can stop its retries while the request is pending.
        Single<TrackResultMessage> trackResultMessageSingle = VibeMusicApi.getTrackUrl(trackId, deviceType, deviceId,
                bitrate, retryInterceptor = new RetryInterceptor(naverMusicSettings.getServer(),
                        requestHeaders, maxNetworkRetryCount));

        try {
            // blockingGet waits on the calling thread for the response; an error from the Single
            // is rethrown and lands in the generic catch below.
            TrackResultMessage trackResultMessage = trackResultMessageSingle.blockingGet();
            if (trackResultMessage == null) {
                throw new PlaybackSourceLoadingException("TrackResultMessage == null");
            }

            TrackResult trackResult = trackResultMessage.getResult();
            if (trackResult == null) {
                throw new PlaybackSourceLoadingException("TrackResult == null");
            }

            // Throws DisallowedPlaybackException for STOP or STOP_AND_START, which passes through
            // the first catch unwrapped. Returns null when nothing is to be displayed.
            DisplayMessage displayMessage = TrackResultEventHelper.parseAndProcessEvent(trackResult);

            // Only the exact string PRE_PLAY marks a preview, which triggers the clip below.
            boolean isPrePlay = "PRE_PLAY".equals(trackResult.getPlayType());

            AudioplatformEqualizer audioplatformEqualizer = trackResult.getAudioplatformEqualizer();
            String equalizerMetadataEncoded = audioplatformEqualizer != null ? audioplatformEqualizer.getEncodedMetaData() : null;

            String logToken = trackResult.getLogToken();
            String logInfo = trackResult.getLogInfo();
            boolean isLogFailStop = trackResult.isLogFailStop();

            NaverMusicLogReportSpec logReportAgentsSpec =
                    new NaverMusicLogReportSpec.Builder(trackId, deviceType, deviceId)
                            .setUserId(userId)
                            .setLogToken(logToken)
                            .setLogInfo(logInfo)
                            .setIsLogFailStop(isLogFailStop)
                            .setPlayHistoryGroupId(playHistoryGroupId)
                            .build();

            String url = trackResult.getTrackPlayUrl();
            // TextUtils.isEmpty rejects both a null URL and an empty one.
            if (TextUtils.isEmpty(url)) {
                throw new PlaybackSourceLoadingException("url == null");
            }

            // Stays null when the track is not cacheable or its media source type is empty. A
            // listed type uses its enum id, so MP3_320 gives "1". An unlisted type is lower-cased,
            // so "XYZ" gives "xyz".
            String cacheTargetId = null;
            if (trackResult.getIsCacheable()) {
                String mediaSourceType = trackResult.getMediaSourceType();
                PreferredStreamingBitrate preferredStreamingBitrate =
                        PreferredStreamingBitrate.findByName(mediaSourceType);

                if (preferredStreamingBitrate != null) {
                    cacheTargetId = StreamingCacheTarget.generateId(PlaybackSource.PROGRESSIVE_DOWNLOAD_STREAMING,
                            trackId, String.valueOf(preferredStreamingBitrate.getId()));
                } else if (StringUtils.isNotEmpty(mediaSourceType)) {
                    cacheTargetId = StreamingCacheTarget.generateId(PlaybackSource.PROGRESSIVE_DOWNLOAD_STREAMING,
                            trackId, mediaSourceType.toLowerCase());
                }
            }

            // Falls back to a fresh map when none was given. Otherwise the caller's own map is
            // modified, so the equalizer entry remains in it after this load.
            HashMap<String, Serializable> extras = this.extras == null ? new HashMap<>() : this.extras;
            if (equalizerMetadataEncoded != null) {
                extras.put(NaverMusicTrackItem.EQ_METADATA_BASE64_ENCODED, equalizerMetadataEncoded);
            }
            PlaybackSource.Builder builder = new PlaybackSource.Builder(PlaybackSource.PROGRESSIVE_DOWNLOAD_STREAMING, trackId, url)
                    .setMetadataSource(metadataSource)
                    .setTimelineOptions(timelineOptions)
                    .setAudioEffectParams(audioEffectParams)
                    .setCacheTargetId(cacheTargetId)
                    .setExtras(extras)
                    .setLogReportAgentsInfo(logReportAgentsSpec)
                    .setDisplayMessage(displayMessage)
                    .setRequestHeaders(requestHeaders)
                    .setFlags(flags);

            // pre-play tracks are clipped to the first minute
            if (isPrePlay) {
                // Bounds are in milliseconds: 0 to 60 * 1000 = 60,000.
                builder.setClippingRange(0L, 60 * 1000L);
            }

            return builder.build();

        } catch (PlaybackException e) {
            // PlaybackExceptions, including DisallowedPlaybackException, are rethrown as is, so
            // callers can still read the next action and display message.
            throw e;

        } catch (Exception e) {
            // Anything else, including runtime errors from the blocking call, becomes a loading
            // failure whose message is the full stack trace.
            throw new PlaybackSourceLoadingException(Log.getStackTraceString(e));
        }
    }

    @Override
    public void cancel() {
        super.cancel();

        // After the base cancel, stops retries of the request started by the latest load, if there
        // is one.
        RetryInterceptor currentInterceptor = retryInterceptor;
        if (currentInterceptor != null) {
            currentInterceptor.cancelRetry();
        }
    }

    @Override
    public boolean isOnlyAvailableOnline() {
        return true;
    }
}
