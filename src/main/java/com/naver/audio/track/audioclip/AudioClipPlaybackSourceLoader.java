/*
 * Abstract loader that turns clip source parameters into a streamable playback source. A load runs
 * in a fixed order: replace the retry interceptor, ask the subclass for the audio id, ask the
 * subclass for a platform token for that id, decode the token into URL, quality, expiry and
 * optional DRM data, build the log report spec, add DRM keys to the extras, derive a cache target
 * id, optionally restore the saved listening position, and build the source. A missing source
 * info, token or token text, or a failed parse, aborts the load with
 * LoadingAudioClipContentException, while history sync errors are only logged.
 */
package com.naver.audio.track.audioclip;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.naver.audio.AudioPlatformSettings;
import com.naver.audio.PlaybackHistorySync;
import com.naver.audio.Sori;
import com.naver.audio.SoriUtils;
import com.naver.audio.exception.LoadingAudioClipContentException;
import com.naver.audio.logreport.audioclip.AudioClipLogReportSpec;
import com.naver.audio.service.RetryInterceptor;
import com.naver.audio.service.audioclip.Ail;
import com.naver.audio.service.audioclip.AudioInfo;
import com.naver.audio.service.audioclip.AudioPlatformToken;
import com.naver.audio.service.audioclip.AudioResponse;
import com.naver.audio.service.audioclip.DrmInfo;
import com.naver.audio.service.audioplatform.AudioHistoryApi;
import com.naver.audio.service.audioplatform.Content;
import com.naver.audio.service.audioplatform.ContentsInfo;
import com.naver.audio.service.audioplatform.PlaybackUrlInfo;
import com.naver.audio.utils.CollectionUtils;
import com.naver.audio.utils.MessageDigestUtils;
import com.naver.playback.MetadataSource;
import com.naver.playback.PlaybackSource;
import com.naver.playback.PlaybackSourceLoader;
import com.naver.playback.cache.StreamingCacheTarget;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.exception.PlaybackException;
import com.naver.playback.logging.PlaybackLogger;
import com.naver.playback.timeline.SeekOnStartOptions;
import com.naver.playback.timeline.TimelineOptions;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public abstract class AudioClipPlaybackSourceLoader extends PlaybackSourceLoader {
    private final AudioClipSourceParams sourceParams;
    private final MetadataSource metadataSrc;
    private final AudioEffectParams effectParams;
    private final HashMap<String, String> appendHeader;
    private final HashMap<String, Serializable> extras;
    private final int flags;
    /**
     * Replaced on each load; the field lets the next load cancel the previous interceptor's
     * retries.
     */
    private RetryInterceptor retryInterceptor;

    public AudioClipPlaybackSourceLoader(AudioClipSourceParams sourceParams,
                                         MetadataSource metadataSrc,
                                         AudioEffectParams effectParams,
                                         HashMap<String, String> appendHeader,
                                         HashMap<String, Serializable> extras,
                                         int flags) {
        this.sourceParams = sourceParams;
        this.metadataSrc = metadataSrc;
        this.effectParams = effectParams;
        this.appendHeader = appendHeader;
        this.extras = extras;
        this.flags = flags;
    }

    public AudioClipSourceParams getSourceParams() {
        return sourceParams;
    }

    public MetadataSource getMetadataSrc() {
        return metadataSrc;
    }

    public HashMap<String, String> getAppendHeader() {
        return appendHeader;
    }

    public HashMap<String, Serializable> getExtras() {
        return extras;
    }

    @Override
    public boolean isOnlyAvailableOnline() {
        return false;
    }

    @Override
    protected PlaybackSource loadPlaybackSource() throws PlaybackException {
        int maxNetworkRetryCount = SoriUtils.getMaxNetworkRetryCount();

        // Cancels the earlier interceptor's retries before replacing it, so retries from a
        // previous load stop.
        if (retryInterceptor != null) {
            retryInterceptor.cancelRetry();
        }

        AudioPlatformSettings audioPlatformSettings = Sori.getConfiguration().getAudioPlatformSettings();
        if (audioPlatformSettings == null) {
            throw new IllegalStateException("audioPlatformSettings == null");
        }

        retryInterceptor = new RetryInterceptor(
                audioPlatformSettings.getAudioPlatformInfra().getAudioPlatformServer(),
                appendHeader,
                maxNetworkRetryCount
        );

        // First subclass hook: it supplies the audio id and whether history sync is skipped; a
        // null result aborts the load.
        AudioSourceInfo sourceInfo = onQueryAudioSourceInfo();
        if (sourceInfo == null) {
            throw new LoadingAudioClipContentException("Failed get audioSrcInfo");
        }

        String audioId = sourceInfo.getAudioId();
        // Second subclass hook, called only after the first succeeds and with its audio id; a null
        // token aborts the load.
        AudioPlatformToken platformToken = onStartLoadingToken(audioId);
        if (platformToken == null) {
            throw new LoadingAudioClipContentException("Failed get audioPlatformToken");
        }

        // audioToken 값이 없으면 재생에 필요한 Url, 만료시간, Quality 등을 알 수 없음. 예외처리.
        String jsonResult = platformToken.getAudioToken();
        if (jsonResult == null) {
            throw new LoadingAudioClipContentException("Failed get jsonResult from audioToken");
        }

        // A token that carries ticket settle log parameters requires a non-empty device id, and
        // this is checked before parsing; without those parameters an empty device id is allowed.
        if (platformToken.getTicketSettleLogParams() != null && TextUtils.isEmpty(sourceParams.getDeviceId())) {
            throw new LoadingAudioClipContentException("DeviceId must not be null when ticketSettleLogParams is found from response");
        }

        // Any exception from decoding or parsing the token, including the IllegalStateExceptions
        // for missing fields or an unknown type, is rethrown with only its message, so the
        // original stack trace is not kept.
        PlaybackUrlInfo playbackUrlInfo = null;
        try {
            playbackUrlInfo = parsePlaybackUrlInfo(audioId, jsonResult);
        } catch (Exception e) {
            throw new LoadingAudioClipContentException(e.getMessage());
        }

        if (playbackUrlInfo == null) {
            throw new LoadingAudioClipContentException("Failed parse jsonResult");
        }

        String stg = sourceParams.getStg();
        // Unlike the offline spec, this one is keyed by audio id and quality and also carries CDN,
        // cc, duration spec and ticket settle data from the token.
        AudioClipLogReportSpec logReportSpec = new AudioClipLogReportSpec.Builder(audioId, playbackUrlInfo.getQuality())
                .setUid(sourceParams.getUserId())
                .setAge(sourceParams.getAge())
                .setGender(sourceParams.getGender())
                .setCdn(playbackUrlInfo.getCdn())
                .setCc(playbackUrlInfo.getCc())
                .setDurationSpec(playbackUrlInfo.getDurationSpec())
                .setTicketSettleLogParams(platformToken.getTicketSettleLogParams())
                .setContentsId(sourceParams.getGroupId())
                .setDeviceId(sourceParams.getDeviceId())
                .setStg(stg)
                .setExtra(sourceParams.getExtra())
                .build();

        // When the caller gave an extras map, the DRM entries below are written into that same map
        // and stay there after this load; otherwise a fresh map is used.
        HashMap<String, Serializable> extras = this.extras != null ? this.extras : new HashMap<>();
        String licenseUrl = playbackUrlInfo.getLicenseUrl();
        // Each DRM key is added only when its value is non-empty; among the parser's branches only
        // the DRM one calls setDrmInfo.
        if (!TextUtils.isEmpty(licenseUrl)) {
            extras.put("DRM_LICENSE_URL", licenseUrl);
        }

        String drmUuid = playbackUrlInfo.getDrmContentId();
        if (!TextUtils.isEmpty(drmUuid)) {
            extras.put("DRM_CONTENT_ID", drmUuid);
        }

        // The cache target id combines source type, audio id and quality; with an empty quality no
        // cache target is set.
        String cacheTargetId = null;
        String quality = playbackUrlInfo.getQuality();
        if (!TextUtils.isEmpty(quality)) {
            cacheTargetId = StreamingCacheTarget.generateId(playbackUrlInfo.getType(), audioId, quality);
        }

        TimelineOptions timelineOptions = sourceParams.getTimelineOptions();
        PlaybackHistorySync historySync = sourceParams.getHistorySync();
        if (historySync != null) {
            try {
                // Through the source info flag a subclass can skip the whole history step, both
                // posting the record and reading the saved position, even when history sync
                // settings exist.
                if (!sourceInfo.isPreventHistorySync()) {
                    AudioHistoryApi.postUserPlaybackRecord(historySync, appendHeader).blockingAwait();

                    ContentsInfo contentsInfo = AudioHistoryApi.getUserPlaybackPosition(
                            historySync.getContentId(),
                            historySync.getPlayHistoryId(),
                            retryInterceptor
                    ).blockingGet();

                    if (contentsInfo != null) {
                        List<Content> contents = contentsInfo.getContents();

                        // Resume only when no timeline options were given and the first entry
                        // exists and is not complete; its position times 1000, e.g. 3.2 gives
                        // 3200, becomes the seek-on-start point.
                        Content lastContent = CollectionUtils.getItemByIndexSafety(contents, 0);
                        if (timelineOptions == null && lastContent != null && !lastContent.isComplete()) {
                            float lastPositionMs = lastContent.getPosition() * 1000f;
                            timelineOptions = new SeekOnStartOptions((long) lastPositionMs);
                        }
                    }
                }
            } catch (Exception e) {
                // History failures are logged and dropped so that problems in the history service
                // do not block playback.
                PlaybackLogger.e(Log.getStackTraceString(e));
            }
        }

        // Type code and URL come from the parsed token; the id has the same group_content format
        // as the track item's content id.
        return new PlaybackSource.Builder(playbackUrlInfo.getType(), sourceParams.getGroupId() + "_" + sourceParams.getContentId(), playbackUrlInfo.getUrl())
                .setMetadataSource(metadataSrc)
                .setCacheTargetId(cacheTargetId)
                .setExpireTime(playbackUrlInfo.getExpireTime())
                .setClippingRange(0, sourceParams.getClippingDuration())
                .setFadeOutDuration(sourceParams.getFadeOutDuration())
                .setTimelineOptions(timelineOptions)
                .setAudioEffectParams(effectParams)
                .setRequestHeaders(appendHeader)
                .setLogReportAgentsInfo(logReportSpec)
                .setExtras(extras)
                .setFlags(flags)
                .build();
    }

    /**
     * Decodes the token as URL-safe Base64, reads the result as JSON into an AudioResponse, and
     * maps the response's type to a PlaybackUrlInfo; each missing required field throws
     * IllegalStateException.
     */
    private PlaybackUrlInfo parsePlaybackUrlInfo(String audioId, String audioToken) throws Exception {
        AudioPlatformSettings audioPlatformSettings = Sori.getConfiguration().getAudioPlatformSettings();
        if (audioPlatformSettings == null) {
            throw new IllegalStateException("audioPlatformSettings == null");
        }

        // jsonResult decodes Base64Url
        String jsonResult = new String(Base64.decode(audioToken.getBytes(), Base64.URL_SAFE));

        ObjectMapper mapper = new ObjectMapper();
        // Unknown JSON fields are ignored, so extra fields in the response do not fail parsing.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

        AudioResponse audioResponse = mapper.readValue(jsonResult, AudioResponse.class);

        AudioInfo audioInfo = audioResponse.getAudioInfo();
        if (audioInfo == null) {
            throw new IllegalStateException("audioInfo == null");
        }

        Ail ail = audioResponse.getAil();
        if (ail == null) {
            throw new IllegalStateException("audioInfraLog == null");
        }

        // Quality must be non-empty for every type, including DRM, even though DRM sources get no
        // CDN or duration data.
        String quality = ail.getQ();
        if (TextUtils.isEmpty(quality)) {
            throw new IllegalStateException("quality == null");
        }

        String contentUrl = audioInfo.getUrl();
        if (contentUrl == null) {
            throw new IllegalStateException("contentUrl == null");
        }

        String type = audioInfo.getType();
        // HLS and PROGRESSIVE build the same info apart from the type code, taking expiry from
        // audioInfo and CDN, cc and duration spec from ail.
        if (TextUtils.equals(type, "HLS")) {
            return new PlaybackUrlInfo.Builder(2, contentUrl)
                    .setQuality(quality)
                    .setTimestamp(System.currentTimeMillis())
                    .setExpireTime(audioInfo.getExpireTime())
                    .setCdn(ail.getCdn())
                    .setCc(ail.getCc())
                    .setDurationSpec(ail.getDu())
                    .build();
        } else if (TextUtils.equals(type, "DRM")) {
            // DRM requires the drm block; its expiry is used instead of the one in audioInfo, and
            // no CDN, cc or duration spec is set.
            DrmInfo drmInfo = audioResponse.getDrmInfo();
            if (drmInfo == null) {
                throw new IllegalStateException("drm == null");
            }

            // The DRM content id is the MD5 of the audio id, so the same audio always maps to the
            // same id.
            String drmContentId = MessageDigestUtils.generateMd5(audioId);
            String cid = drmInfo.getCid();
            String licenseUrl = drmInfo.getLicenseUrl();
            long expireTime = drmInfo.getExpireTime();

            // The plain content URL is passed through the platform server's resolveEncryptUrl, and
            // the result becomes the source URL.
            final String encryptedContentUrl = audioPlatformSettings
                    .getAudioPlatformInfra()
                    .getAudioPlatformServer()
                    .resolveEncryptUrl(contentUrl);

            return new PlaybackUrlInfo.Builder(5, encryptedContentUrl)
                    .setQuality(quality)
                    .setTimestamp(System.currentTimeMillis())
                    .setExpireTime(expireTime)
                    .setDrmInfo(drmContentId, cid, licenseUrl)
                    .build();
        } else if (TextUtils.equals(type, "PROGRESSIVE")) {
            return new PlaybackUrlInfo.Builder(1, contentUrl)
                    .setQuality(quality)
                    .setTimestamp(System.currentTimeMillis())
                    .setExpireTime(audioInfo.getExpireTime())
                    .setCdn(ail.getCdn())
                    .setCc(ail.getCc())
                    .setDurationSpec(ail.getDu())
                    .build();
        }

        // Any other type value, including null, fails the parse.
        throw new IllegalStateException("unknown audio type");
    }

    /**
     * Called first on every load; it may throw to abort, and a null result also aborts.
     */
    public abstract AudioSourceInfo onQueryAudioSourceInfo() throws LoadingAudioClipContentException;

    /**
     * Receives the audio id from the source info; the returned token's audio token text must be
     * present or the load fails.
     */
    public abstract AudioPlatformToken onStartLoadingToken(String audioId);
}
