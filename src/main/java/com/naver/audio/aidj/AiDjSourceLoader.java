/*
 * Turns an AI DJ track id into a playable streaming source. It asks the music API for a stream
 * URL, checks the reply and packs the URL with metadata, a log-report spec, a clipping range,
 * audio effects and request headers. loadPlaybackSource blocks the calling thread until the API
 * answers. The retryInterceptor field is shared with cancel(), which uses it to stop pending
 * network retries, and each load replaces it. Reply problems surface as PlaybackException
 * subclasses, and any other exception is wrapped with its stack trace as the message.
 */
package com.naver.audio.aidj;

import android.text.TextUtils;
import android.util.Log;

import com.naver.audio.NaverMusicSettings;
import com.naver.audio.Sori;
import com.naver.audio.SoriPlaybackEventUtils;
import com.naver.audio.SoriUtils;
import com.naver.audio.exception.SoriConfigurationException;
import com.naver.audio.logreport.navermusic.NaverMusicLogReportSpec;
import com.naver.audio.service.RetryInterceptor;
import com.naver.audio.service.Transition;
import com.naver.audio.service.music.TrackResult;
import com.naver.audio.service.music.TrackResultMessage;
import com.naver.audio.service.music.vibemusic.VibeMusicApi;
import com.naver.audio.track.navermusic.TrackResultEventHelper;
import com.naver.playback.DisplayMessage;
import com.naver.playback.MetadataSource;
import com.naver.playback.PlaybackSource;
import com.naver.playback.PlaybackSourceLoader;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.exception.PlaybackException;
import com.naver.playback.exception.PlaybackSourceLoadingException;

import io.reactivex.Single;

import java.util.HashMap;

/**
 * Created per item by AiDjTrackItem.createSourceLoader, so every field except retryInterceptor is
 * fixed for the loader's lifetime.
 */
class AiDjSourceLoader extends PlaybackSourceLoader {

    private final String trackId;
    private final String playHistoryGroupId;
    private final String userId;
    private final MetadataSource metadataSource;
    private final Transition transition;
    private final AudioEffectParams effectParams;
    private final HashMap<String, String> requestHeaders;

    /**
     * Null until the first load; reassigned on every load and read by cancel(), so it always
     * refers to the latest request's interceptor.
     */
    private RetryInterceptor retryInterceptor;

    public AiDjSourceLoader(String trackId, String playHistoryGroupId, String userId,
                            MetadataSource metadataSource, Transition transition,
                            AudioEffectParams effectParams, HashMap<String, String> requestHeaders) {
        this.trackId = trackId;
        this.playHistoryGroupId = playHistoryGroupId;
        this.userId = userId;
        this.metadataSource = metadataSource;
        this.transition = transition;
        this.effectParams = effectParams;
        this.requestHeaders = requestHeaders;
    }

    @Override
    protected PlaybackSource loadPlaybackSource() throws PlaybackException {
        // The loader cannot work without server, device id and bitrate settings, so a missing
        // configuration fails fast as a configuration error rather than a loading error.
        NaverMusicSettings naverMusicSettings = Sori.getConfiguration().getNaverMusicSettings();
        if (naverMusicSettings == null) {
            throw new SoriConfigurationException("naverMusicSettings == null");
        }

        // 최대 네트워크 재시도 횟수를 가져온다.
        int maxRetryCount = SoriUtils.getMaxNetworkRetryCount();

        // A repeated load would otherwise leave the earlier interceptor retrying in the background
        // after the field is overwritten.
        if (retryInterceptor != null) {
            retryInterceptor.cancelRetry();
        }

        retryInterceptor = new RetryInterceptor(naverMusicSettings.getServer(),
                requestHeaders, maxRetryCount);

        // The same client id string is reused below as the service id of the log-report spec, so
        // the two must stay in step.
        Single<TrackResultMessage> trackResult = VibeMusicApi.getTrackUrl(
                trackId,
                "VIBE_AIDJ_ANDROID",
                naverMusicSettings.getDeviceId(),
                naverMusicSettings.getPreferredStreamingBitrate(),
                retryInterceptor
        );


        try {

            // Blocks until the Single emits or fails; a failed request throws here and ends up in
            // the generic catch at the bottom.
            TrackResultMessage trackResultMessage = trackResult.blockingGet();

            if (trackResultMessage == null) {
                throw new MalformedAiDjTrackException("TrackResultMessage == null");
            }

            TrackResult result = trackResultMessage.getResult();
            if (result == null) {
                throw new MalformedAiDjTrackException("TrackResult == null");
            }

            // The display message is sent before the play-type check, so the user can see it even
            // when the track is then rejected.
            DisplayMessage displayMessage = TrackResultEventHelper.parseAndProcessEvent(result);
            if (displayMessage != null) {
                SoriPlaybackEventUtils.sendDisplayMessage("com.naver.playback.WILDCARD", displayMessage);
            }

            String playType = result.getPlayType();
            // Only a full-play reply is accepted; a null play type is rejected too, giving the
            // message "Not ALL PLAY : null".
            if (!"ALL_PLAY".equals(playType)) {
                throw new MalformedAiDjTrackException("Not ALL PLAY : " + playType);
            }
            String logToken = result.getLogToken();
            String logInfo = result.getLogInfo();
            boolean logFailStop = result.isLogFailStop();

            NaverMusicLogReportSpec reportSpec = new NaverMusicLogReportSpec.Builder(trackId,
                    "VIBE_AIDJ_ANDROID", naverMusicSettings.getDeviceId())
                    .setUserId(userId)
                    .setLogToken(logToken)
                    .setLogInfo(logInfo)
                    .setIsLogFailStop(logFailStop)
                    .setPlayHistoryGroupId(playHistoryGroupId)
                    .build();


            String url = result.getTrackPlayUrl();
            // Rejects both null and "" URLs, despite the message text.
            if (TextUtils.isEmpty(url)) {
                throw new MalformedAiDjTrackException("url == null");
            }

            // The transition's start and end become the clipping range, so playback covers only
            // that span of the stream.
            int startFadeInPos = transition.getPlayStart();
            int startFadeOutPos = transition.getPlayEnd();

            return new PlaybackSource.Builder(PlaybackSource.PROGRESSIVE_DOWNLOAD_STREAMING, trackId, url)
                    .setMetadataSource(metadataSource)
                    .setLogReportAgentsInfo(reportSpec)
                    .setClippingRange(startFadeInPos, startFadeOutPos)
                    .setAudioEffectParams(effectParams)
                    .setRequestHeaders(requestHeaders)
                    .build();
        } catch (PlaybackException e) {
            // Rethrown unchanged so callers still see MalformedAiDjTrackException or
            // SoriConfigurationException by type; without this clause the catch below would wrap
            // them.
            throw e;
        } catch (Exception unexpectedError) {
            // Any other failure, such as a request error from blockingGet, becomes a loading
            // exception whose message is the full stack trace.
            throw new PlaybackSourceLoadingException(Log.getStackTraceString(unexpectedError));
        }
    }

    @Override
    public boolean isOnlyAvailableOnline() {
        // The source is always a remote streaming URL fetched at load time, so there is nothing to
        // play offline.
        return true;
    }

    @Override
    public void cancel() {
        // The base cancellation runs first, then pending retries stop; before any load the
        // interceptor is null and only the base cancel happens.
        super.cancel();

        if (retryInterceptor != null) {
            retryInterceptor.cancelRetry();
        }
    }
}
