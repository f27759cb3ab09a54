/*
 * An AI DJ track item for LineMusic that looks up its streaming address only when playback needs
 * it. createSourceLoader hands the track ID, play history group ID, user ID, metadata source and
 * transition to a loader. The loader reads device settings, calls the track play service
 * synchronously and checks the response. It then builds a playback log spec and returns a
 * PlaybackSource clipped to the transition's start and end. Any failure reaches the player as a
 * PlaybackException.
 */
package com.naver.vibe.playback.aidj;

import android.text.TextUtils;
import android.util.Log;

import com.naver.audio.NaverMusicSettings;
import com.naver.audio.Sori;
import com.naver.audio.aidj.AiDjTrackInfo;
import com.naver.audio.aidj.AiDjTrackItem;
import com.naver.audio.aidj.MalformedAiDjTrackException;
import com.naver.audio.exception.SoriConfigurationException;
import com.naver.audio.service.Transition;
import com.naver.audio.service.music.TrackResult;
import com.naver.audio.service.music.TrackResultMessage;
import com.naver.audio.track.navermusic.TrackResultEventHelper;
import com.naver.playback.MetadataSource;
import com.naver.playback.PlaybackSource;
import com.naver.playback.PlaybackSourceLoader;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.exception.PlaybackException;
import com.naver.playback.exception.PlaybackSourceLoadingException;
import com.naver.vibe.network.api.client.ApiClientHelper;
import com.naver.vibe.network.api.request.service.TrackPlayService;
import com.naver.vibe.playback.PlaybackLogSourceType;
import com.naver.vibe.playback.log.LineMusicLogReportSpec;
import com.naver.vibe.playback.source.LineMusicPlaybackSourceExtras;
import com.naver.vibe.playback.source.LineMusicSourceParameter;

import java.util.HashMap;

/**
 * Keeps its own copies of the IDs it passes to the superclass, because createSourceLoader reads
 * them from these fields.
 */
public class LineMusicAiDjTrackItem extends AiDjTrackItem {

    private String mTrackId;
    private String mUserId;
    private String mPlayHistoryGroupId;

    public LineMusicAiDjTrackItem(String trackId, String playHistoryGroupId, String userId, MetadataSource metadataSource, AiDjTrackInfo trackInfo, Transition transition, AudioEffectParams audioEffectParams, HashMap<String, String> requestHeaders) {
        super(trackId, playHistoryGroupId, userId, metadataSource, trackInfo, transition, audioEffectParams, requestHeaders);
        mTrackId = trackId;
        mPlayHistoryGroupId = playHistoryGroupId;
        mUserId = userId;
    }

    @Override
    public String getContentId() {
        // The content ID is the track ID given at construction.
        return mTrackId;
    }

    @Override
    public PlaybackSourceLoader createSourceLoader() {
        // Each call builds a new loader. Metadata and transition come from the superclass getters,
        // and the header map is new and empty, so the loaded source carries no request headers.
        return new LineMusicTrackSourceLoader(mTrackId, mPlayHistoryGroupId, mUserId, getMetadataSource(), getTransition(), new HashMap<String, String>());
    }

    /**
     * All of the loader's state is final and set in its constructor, so a loader always resolves
     * the same track with the same transition.
     */
    static class LineMusicTrackSourceLoader extends PlaybackSourceLoader {
        private final String trackId;
        private final String playHistoryGroupId;
        private final String userId;
        private final MetadataSource metadataSource;
        private final Transition transition;
        private final HashMap<String, String> requestHeaders;

        public LineMusicTrackSourceLoader(String trackId, String playHistoryGroupId, String userId, MetadataSource metaData, Transition transition, HashMap<String, String> requestHeaders) {
            this.trackId = trackId;
            this.playHistoryGroupId = playHistoryGroupId;
            this.userId = userId;
            this.metadataSource = metaData;
            this.transition = transition;
            this.requestHeaders = requestHeaders;
        }

        @Override
        protected PlaybackSource loadPlaybackSource() throws PlaybackException {
            // LineMusic 에서 TrackId 로 streaming URI 를 받아온다.
            NaverMusicSettings settings = Sori.getConfiguration().getNaverMusicSettings();
            // Missing settings fail before any network call, as a configuration error rather than
            // a loading error.
            if (null == settings) {
                throw new SoriConfigurationException("naverMusicSettings == null");
            }
            // The user's preferred streaming bitrate is sent as the media source type of the URL
            // request.
            String mediaSourceType = settings.getPreferredStreamingBitrate();

            LineMusicSourceParameter param = new LineMusicSourceParameter();
            // AIDJ 분석도 LINEMUSIC_AIDJ_ANDROID로 보냄
            param.setDeviceType("LINEMUSIC_AIDJ_ANDROID");
            param.setDeviceId(settings.getDeviceId());
            param.setTrackId(trackId);
            param.setMediaSourceType(mediaSourceType);

            try {
                // blockingGet holds the calling thread until the service replies. A network or
                // parsing error is thrown here and wrapped by the generic catch below.
                TrackPlayService trackPlayService = ApiClientHelper.createApiClientByService(TrackPlayService.class);
                TrackResultMessage trackResultMessage = trackPlayService.getTrackUrl(param)
                        .blockingGet();
                if (trackResultMessage == null) {
                    throw new PlaybackSourceLoadingException("TrackResultMessage == null");
                }
                TrackResult trackResult = trackResultMessage.getResult();
                if (trackResult == null) {
                    throw new PlaybackSourceLoadingException("TrackResult == null");
                }
                // Server events are processed before the play type check, so they run even for a
                // track that is rejected next.
                TrackResultEventHelper.parseAndProcessEvent(trackResult);
                String playType = trackResult.getPlayType();
                // Only "ALL_PLAY" is accepted. Any other play type, including null, rejects the
                // track, for example "Not ALL PLAY : null".
                if (!"ALL_PLAY".equals(playType)) {
                    throw new MalformedAiDjTrackException("Not ALL PLAY : " + playType);
                }

                //playback-log agents info
                String logToken = trackResult.getLogToken();
                String logInfo = trackResult.getLogInfo();
                boolean isLogFailStop = trackResult.isLogFailStop();

                // The device type here must match the one sent in the request above, so the log
                // ties back to the same play request.
                LineMusicLogReportSpec logReportAgentsInfo = new LineMusicLogReportSpec.Builder()
                        .setTrackId(trackId)
                        .setDeviceType("LINEMUSIC_AIDJ_ANDROID")
                        .setDeviceId(settings.getDeviceId())
                        .setUserId(userId)
                        .setLogToken(logToken)
                        .setLogInfo(logInfo)
                        .setLogFailStop(isLogFailStop)
                        .setPlayHistoryGroupId(playHistoryGroupId)
                        .setSourceType(PlaybackLogSourceType.ONLINE.getCode())
                        .build();

                // 미디어 경로
                String mediaUrl = trackResult.getTrackPlayUrl();
                // A null or empty URL fails the load before any PlaybackSource is built.
                if (TextUtils.isEmpty(mediaUrl)) {
                    throw new PlaybackSourceLoadingException("mediaUrl isEmpty");
                }

                // The clipping range comes straight from the transition, so the AI DJ plays only
                // the segment the server chose.
                int clipStart = transition.getPlayStart();
                int clipEnd = transition.getPlayEnd();

                // LineMusic extra
                LineMusicPlaybackSourceExtras extras = new LineMusicPlaybackSourceExtras();
                extras.setPlayType(playType);

                return new PlaybackSource.Builder(1, trackId, mediaUrl)
                        .setMetadataSource(metadataSource)
                        .setLogReportAgentsInfo(logReportAgentsInfo)
                        .setClippingRange(clipStart, clipEnd)
                        .setRequestHeaders(requestHeaders)
                        .setExtras(extras)
                        .build();
            } catch (PlaybackException e) {
                // PlaybackException subtypes are rethrown unchanged so they are not wrapped a
                // second time by the next catch.
                throw e;
            } catch (Exception e) {
                // Any other exception, such as a failed request or a null transition, becomes a
                // loading exception whose message is the full stack trace.
                throw new PlaybackSourceLoadingException(Log.getStackTraceString(e));
            }
        }

        @Override
        public boolean isOnlyAvailableOnline() {
            // This source is always fetched from the network, so it is never available offline.
            return true;
        }
    }
}
