/*
 * Builds a playback source for a clip whose audio URL is already known, so unlike the streaming
 * loader it requests no token and parses no response. Each load first replaces the retry
 * interceptor after cancelling any earlier one, then builds a log report spec from the source
 * params, optionally restores the last listening position from the playback history service, and
 * finally assembles the source from the fixed URL with type code 4. Failures in the history step
 * are only logged, so the load still returns a source, just without a resume position.
 */
package com.naver.audio.track.audioclip;

import android.util.Log;

import com.naver.audio.AudioPlatformSettings;
import com.naver.audio.PlaybackHistorySync;
import com.naver.audio.Sori;
import com.naver.audio.SoriUtils;
import com.naver.audio.logreport.audioclip.AudioClipOfflineLogReportSpec;
import com.naver.audio.service.RetryInterceptor;
import com.naver.audio.service.audioplatform.AudioHistoryApi;
import com.naver.audio.service.audioplatform.Content;
import com.naver.audio.service.audioplatform.ContentsInfo;
import com.naver.audio.utils.CollectionUtils;
import com.naver.playback.MetadataSource;
import com.naver.playback.PlaybackSource;
import com.naver.playback.PlaybackSourceLoader;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.exception.PlaybackException;
import com.naver.playback.logging.PlaybackLogger;
import com.naver.playback.timeline.SeekOnStartOptions;
import com.naver.playback.timeline.TimelineOptions;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class AudioClipOfflineSourceLoader extends PlaybackSourceLoader {
    private final String url;
    private final AudioClipSourceParams sourceParams;
    private final MetadataSource metadataSrc;
    private final AudioEffectParams effectParams;
    private final HashMap<String, String> appendHeader;
    private final HashMap<String, Serializable> extras;
    private final int flags;
    /**
     * Recreated on every load; it is kept in a field only so the next load can cancel the retries
     * the previous one started.
     */
    private RetryInterceptor retryInterceptor;

    public AudioClipOfflineSourceLoader(String url,
                                        AudioClipSourceParams sourceParams,
                                        MetadataSource metadataSrc,
                                        AudioEffectParams effectParams,
                                        HashMap<String, String> appendHeader,
                                        HashMap<String, Serializable> extras,
                                        int flags) {
        this.url = url;
        this.sourceParams = sourceParams;
        this.metadataSrc = metadataSrc;
        this.effectParams = effectParams;
        this.appendHeader = appendHeader;
        this.extras = extras;
        this.flags = flags;
    }

    public String getUrl() {
        return url;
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

    /**
     * Throws IllegalStateException when no audio platform settings are configured; every failure
     * inside the history step is swallowed instead.
     */
    @Override
    protected PlaybackSource loadPlaybackSource() throws PlaybackException {
        int maxNetworkRetryCount = SoriUtils.getMaxNetworkRetryCount();

        // Stops the earlier interceptor's pending retries before it is replaced, so a previous
        // load cannot keep retrying after this one starts.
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

        String stg = sourceParams.getStg();
        // The offline log spec is keyed by content id and group id with the fixed value "CHANNEL",
        // and the group id is also set as the contents id.
        AudioClipOfflineLogReportSpec logReportSpec = new AudioClipOfflineLogReportSpec
                .Builder(sourceParams.getContentId(), sourceParams.getGroupId(), "CHANNEL")
                .setUid(sourceParams.getUserId())
                .setAge(sourceParams.getAge())
                .setGender(sourceParams.getGender())
                .setContentsId(sourceParams.getGroupId())
                .setDeviceId(sourceParams.getDeviceId())
                .setStg(stg)
                .setExtra(sourceParams.getExtra())
                .build();

        // Uses the caller's map when one was given, otherwise an empty one; no entries are added
        // to it here.
        HashMap<String, Serializable> extras = this.extras != null ? this.extras : new HashMap<>();

        // Timeline options from the params take precedence; a saved position is used only when
        // none were given.
        TimelineOptions timelineOptions = sourceParams.getTimelineOptions();
        PlaybackHistorySync historySync = sourceParams.getHistorySync();
        if (historySync != null) {
            try {
                // Both calls block: the play record is posted first, then the saved position is
                // fetched through the retry interceptor.
                AudioHistoryApi.postUserPlaybackRecord(historySync, appendHeader).blockingAwait();

                ContentsInfo contentsInfo = AudioHistoryApi.getUserPlaybackPosition(
                        historySync.getContentId(),
                        historySync.getPlayHistoryId(),
                        retryInterceptor
                ).blockingGet();

                if (contentsInfo != null) {
                    List<Content> contents = contentsInfo.getContents();

                    // Only the first content entry is looked at; a null result skips the resume.
                    Content lastContent = CollectionUtils.getItemByIndexSafety(contents, 0);
                    if (timelineOptions == null && lastContent != null && !lastContent.isComplete()) {
                        // The stored position is multiplied by 1000 to get the seek value, e.g.
                        // 12.5 gives 12500, and the cast to long drops any fraction; a completed
                        // entry is not resumed.
                        float lastPositionMs = lastContent.getPosition() * 1000f;
                        timelineOptions = new SeekOnStartOptions((long) lastPositionMs);
                    }
                }
            } catch (Exception e) {
                // Any failure in the history step, including errors raised by the blocking calls,
                // is logged and dropped; playback then starts from whatever timeline options are
                // set.
                PlaybackLogger.e(Log.getStackTraceString(e));
            }
        }

        // The source id joins group and content id with an underscore, matching the track item's
        // content id; unlike the streaming loader, no cache target or expire time is set.
        return new PlaybackSource.Builder(4, sourceParams.getGroupId() + "_" + sourceParams.getContentId(), url)
                .setMetadataSource(metadataSrc)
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

    @Override
    public boolean isOnlyAvailableOnline() {
        return false;
    }
}
