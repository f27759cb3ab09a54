/*
 * Turns an audio id into a PlaybackSource by asking the audio platform server for a manifest and
 * then, when a history sync object is given, for the last listening position. loadPlaybackSource
 * drives the flow: it builds a RetryInterceptor and calls fetchPlaybackUrlInfo, which sends the
 * blocking manifest request and hands the result to toPlaybackUrlInfo to choose HLS, progressive
 * or DRM. It then builds the log report spec, the cache target id and the DRM extras, and
 * assembles the source. The retryInterceptor field is shared between a load and cancel(), so
 * cancelling stops pending retries of the request in flight, and every network call here blocks
 * the calling thread.
 */
package com.naver.audio.track.audioplatform;

import android.text.TextUtils;
import android.util.Log;

import com.naver.audio.AudioPlatformSettings;
import com.naver.audio.PlaybackHistorySync;
import com.naver.audio.Sori;
import com.naver.audio.SoriUtils;
import com.naver.audio.exception.AudioPlatformAccessDeniedException;
import com.naver.audio.logreport.audioplatform.AudioPlatformLogReportSpec;
import com.naver.audio.service.RetryInterceptor;
import com.naver.audio.service.audioplatform.AudioDrmResult;
import com.naver.audio.service.audioplatform.AudioHistoryApi;
import com.naver.audio.service.audioplatform.AudioInfraLogResult;
import com.naver.audio.service.audioplatform.AudioManifestResponse;
import com.naver.audio.service.audioplatform.AudioManifestResult;
import com.naver.audio.service.audioplatform.AudioPlatformApi;
import com.naver.audio.service.audioplatform.Content;
import com.naver.audio.service.audioplatform.ContentsInfo;
import com.naver.audio.service.audioplatform.HlsManifestResult;
import com.naver.audio.service.audioplatform.HlsRequestParams;
import com.naver.audio.service.audioplatform.PlaybackUrlInfo;
import com.naver.audio.service.audioplatform.ProgressiveResult;
import com.naver.audio.utils.CollectionUtils;
import com.naver.audio.utils.MessageDigestUtils;
import com.naver.playback.MetadataSource;
import com.naver.playback.PlaybackSource;
import com.naver.playback.PlaybackSourceLoader;
import com.naver.playback.cache.StreamingCacheTarget;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.exception.MalformedPlaybackSourceResultException;
import com.naver.playback.exception.PlaybackException;
import com.naver.playback.exception.PlaybackSourceLoadingException;
import com.naver.playback.logging.PlaybackLogger;
import com.naver.playback.timeline.SeekOnStartOptions;
import com.naver.playback.timeline.TimelineOptions;

import java.io.Serializable;
import java.util.HashMap;

import okhttp3.Interceptor;

import retrofit2.HttpException;
import retrofit2.Response;

public class AudioPlatformSourceLoader extends PlaybackSourceLoader {

    private final AudioPlaybackSourceParams sourceParams;
    private final MetadataSource metadataSource;
    private final AudioEffectParams effectParams;
    private HashMap<String, String> requestHeaders;
    /**
     * Replaced by a fresh map in loadPlaybackSource when null; otherwise the caller's own map
     * object receives the DRM entries, so they are visible to whoever passed it in.
     */
    private HashMap<String, Serializable> extras;
    /**
     * Passed unchanged to PlaybackSource.Builder.setFlags; the shorter constructors pass 0.
     */
    private final int code;

    /**
     * Created anew on each load and kept so that cancel() and the next load can stop its retries.
     */
    private RetryInterceptor retryInterceptor;

    /**
     * The shorter constructors fill in null extras, flag code 0 and null effect params, and all
     * end in the six-argument constructor.
     */
    public AudioPlatformSourceLoader(AudioPlaybackSourceParams sourceParams, MetadataSource metadataSource,
                                     HashMap<String, String> requestHeaders) {
        this(sourceParams, metadataSource, requestHeaders, null);
    }

    public AudioPlatformSourceLoader(AudioPlaybackSourceParams sourceParams, MetadataSource metadataSource,
                                     HashMap<String, String> requestHeaders, HashMap<String, Serializable> extras) {
        this(sourceParams, metadataSource, requestHeaders, extras, 0);
    }

    public AudioPlatformSourceLoader(AudioPlaybackSourceParams sourceParams, MetadataSource metadataSource,
                                     HashMap<String, String> requestHeaders, HashMap<String, Serializable> extras, int code) {
        this(sourceParams, metadataSource, null, requestHeaders, extras, code);
    }

    public AudioPlatformSourceLoader(AudioPlaybackSourceParams sourceParams, MetadataSource metadataSource,
                              AudioEffectParams effectParams, HashMap<String, String> requestHeaders,
                              HashMap<String, Serializable> extras, int code) {
        this.sourceParams = sourceParams;
        this.metadataSource = metadataSource;
        this.effectParams = effectParams;
        this.requestHeaders = requestHeaders;
        this.extras = extras;
        this.code = code;
    }

    @Override
    protected PlaybackSource loadPlaybackSource() throws PlaybackException {
        // Retry limit handed to the RetryInterceptor below.
        final int maxRetryCount = SoriUtils.getMaxNetworkRetryCount();

        // If an earlier load left an interceptor, its retries are cancelled before it is replaced.
        if (retryInterceptor != null) {
            retryInterceptor.cancelRetry();
        }

        AudioPlatformSettings config = Sori.getConfiguration().getAudioPlatformSettings();
        // Checked before any request; this IllegalStateException is thrown outside the try below,
        // so it reaches the caller unwrapped.
        if (config == null) {
            throw new IllegalStateException("audioPlatformSettings == null");
        }

        // The same interceptor carries the server settings and request headers into both the
        // manifest request and the position lookup.
        retryInterceptor = new RetryInterceptor(
                config.getAudioPlatformInfra().getAudioPlatformServer(),
                requestHeaders,
                maxRetryCount
        );

        PlaybackUrlInfo urlInfo;
        // PlaybackExceptions pass through as thrown; anything else, such as the
        // IllegalStateException from toPlaybackUrlInfo, is wrapped in a PlaybackException whose
        // message is the full stack trace.
        try {
            urlInfo = fetchPlaybackUrlInfo(sourceParams.getAudioId(), sourceParams.getKbps(), sourceParams.getExtra(), retryInterceptor);
        } catch (PlaybackException e) {
            throw e;
        } catch (Exception e) {
            throw new PlaybackException(Log.getStackTraceString(e));
        }

        PlaybackLogger.d("create urlInfo : " + urlInfo);

        // For HLS and progressive, quality comes from the manifest's log fields, but for DRM it is
        // the requested kbps, so a DRM result with no kbps fails the emptiness check below.
        final String logReportQuality = urlInfo.getQuality();

        // log report 관련 객체 생성
        if (TextUtils.isEmpty(logReportQuality)) {
            throw new MalformedPlaybackSourceResultException("quality == null");
        }
        // The extra param serves both as a manifest request parameter and as the log report's
        // extra.
        String contentsOwnerId = sourceParams.getExtra();
        String audioId = sourceParams.getAudioId();
        AudioPlatformLogReportSpec logReportSpec = new AudioPlatformLogReportSpec.Builder(audioId, logReportQuality)
                .setUid(sourceParams.getUserId())
                .setAge(sourceParams.getAge())
                .setGender(sourceParams.getGender())
                .setCdn(urlInfo.getCdn())
                .setCc(urlInfo.getCc())
                .setDurationSpec(urlInfo.getDurationSpec())
                .setStg(sourceParams.getStg())
                .setExtra(contentsOwnerId)
                .build();

        // Created lazily so the DRM entries below always have a map to go into; a map made here
        // belongs to this loader only.
        if (extras == null) {
            extras = new HashMap<>();
        }

        // DRM 재생일 때 라이센스와 컨텐츠URL 을 다르게 사용해야 함
        String licenseUrl = urlInfo.getLicenseUrl();
        // Empty values are skipped, so keys are added only when the url info carries them; an
        // existing key of the same name from the caller is overwritten.
        if (!TextUtils.isEmpty(licenseUrl)) {
            extras.put("DRM_LICENSE_URL", licenseUrl);
        }

        String drmContentId = urlInfo.getDrmContentId();
        if (!TextUtils.isEmpty(drmContentId)) {
            extras.put("DRM_CONTENT_ID", drmContentId);
        }

        // cache target id 는 audio id 와 quality 로 생성한다.
        // quality 가 없으면 null 로 둔다.
        String cacheTargetId = null;
        // The id combines playback type, audio id and quality, so the same audio at two qualities
        // or in two formats gets separate cache targets.
        if (!TextUtils.isEmpty(logReportQuality)) {
            cacheTargetId = StreamingCacheTarget.generateId(urlInfo.getType(), sourceParams.getAudioId(), logReportQuality);
        }

        /**
         * 이어듣기 기능을 위해 이전 재생 위치 정보를 조회한다.
         */
        TimelineOptions timelineOptions = sourceParams.getTimelineOptions();

        // Both history calls block; a failure in either is logged and swallowed, so playback still
        // starts, only without a resume position.
        PlaybackHistorySync historySync = sourceParams.getHistorySync();
        if (historySync != null) {
            try {
                /**
                 * 이어듣기 기능을 위해 현재 음원의 재생기록을 먼저 전송한다.
                 */
                AudioHistoryApi.postUserPlaybackRecord(historySync, requestHeaders).blockingAwait();

                /**
                 * 서버로 부터 저장된 이전 재생 정보를 가져온다.
                 */
                ContentsInfo contentsInfo = AudioHistoryApi.getUserPlaybackPosition(historySync.getContentId(),
                        historySync.getPlayHistoryId(), retryInterceptor).blockingGet();
                // Only the first content entry is read; a null info, an empty list or a completed
                // entry leaves timelineOptions as given.
                if (contentsInfo != null) {
                    // 첫번째 오브젝트 없으면 null 반환
                    Content content = CollectionUtils.getItemByIndexSafety(contentsInfo.getContents(), 0);
                    // A caller-supplied TimelineOptions always wins over the server position.
                    // Example: position 12.5 becomes SeekOnStartOptions(12500), and the cast
                    // truncates, so 12.0004 becomes 12000.
                    if (timelineOptions == null // 전달 받은 TimelineOption 이 없고,
                            && content != null && !content.isComplete()) { // 서버에서 이전 재생위치를 가져에 성공했고 && 다 들은 음원가 아닌 경우

                        /**
                         * 이어듣기 기능을 위해 이전 재생 위치에서 재생이 시작될 수 있도록 한다.
                         */
                        timelineOptions = new SeekOnStartOptions(
                                // sec -> millisec
                                (long) (content.getPosition() * 1000));
                    }
                }
            } catch (Exception e) {
                PlaybackLogger.e(Log.getStackTraceString(e));
            }
        }

        // Type, URL and expire time come from the chosen manifest branch; clipping runs from 0 to
        // the params' clipping duration, which the factory defaults to -1.
        return new PlaybackSource.Builder(urlInfo.getType(), sourceParams.getAudioId(), urlInfo.getUrl())
                .setMetadataSource(metadataSource)
                .setCacheTargetId(cacheTargetId)
                .setExpireTime(urlInfo.getExpireTime())
                .setClippingRange(0, sourceParams.getClippingDuration())
                .setFadeOutDuration(sourceParams.getFadeOutDuration())
                .setTimelineOptions(timelineOptions)
                .setAudioEffectParams(effectParams)
                .setRequestHeaders(requestHeaders)
                .setLogReportAgentsInfo(logReportSpec)
                .setExtras(extras)
                .setFlags(code)
                .build();
    }

    /**
     * Sends the manifest request synchronously and maps failures to loading exceptions; kbps and
     * extra are left out of the request when null or empty.
     */
    private PlaybackUrlInfo fetchPlaybackUrlInfo(String audioId, String kbps, String extra, Interceptor interceptor) throws Exception {
        HlsRequestParams params = new HlsRequestParams();
        if (!TextUtils.isEmpty(kbps)) {
            params.setKbps(kbps);
        }
        if (!TextUtils.isEmpty(extra)) {
            params.setExtra(extra);
        }

        Response<AudioManifestResponse> response;
        try {
            response = AudioPlatformApi.getHlsManifest(audioId, params, interceptor).blockingGet();
        } catch (HttpException e) {
            // Codes 400 to 403 inclusive become an access-denied error; for example, 404 or 500
            // becomes a generic loading error carrying the stack trace.
            if (e.code() >= 400 && e.code() <= 403) {
                throw new AudioPlatformAccessDeniedException(e.getMessage());
            } else {
                throw new PlaybackSourceLoadingException(Log.getStackTraceString(e));
            }
        } catch (Exception e) {
            throw new PlaybackSourceLoadingException(Log.getStackTraceString(e));
        }

        // A response with no body, no result, or a result holding none of the three manifest kinds
        // is reported as malformed, with the response's string form as the message.
        AudioManifestResponse body = response.body();
        if (body == null) {
            throw new MalformedPlaybackSourceResultException(response.toString());
        }

        AudioManifestResult result = body.getResult();
        if (result == null) {
            throw new MalformedPlaybackSourceResultException(response.toString());
        }

        PlaybackUrlInfo playbackUrlInfo = toPlaybackUrlInfo(result);
        if (playbackUrlInfo == null) {
            throw new MalformedPlaybackSourceResultException(response.toString());
        }

        return playbackUrlInfo;
    }

    /**
     * Checks HLS, then progressive, then DRM, so a result carrying more than one kind uses the
     * first one present; returns null when none is present. Every URL goes through the server
     * settings' resolveEncryptUrl.
     */
    private PlaybackUrlInfo toPlaybackUrlInfo(AudioManifestResult result) throws Exception {
        AudioPlatformSettings config = Sori.getConfiguration().getAudioPlatformSettings();
        if (config == null) {
            throw new IllegalStateException("audioPlatformSettings == null");
        }

        HlsManifestResult hlsManifest = result.getHlsManifest();
        if (hlsManifest != null) {
            // The ail fields supply quality, cdn, cc and du to the url info for the log report.
            AudioInfraLogResult ail = result.getAil();

            String audioUrl = hlsManifest.getUrl();

            // 재생 타입 2: HLS
            return new PlaybackUrlInfo.Builder(2, config.getAudioPlatformInfra().getAudioPlatformServer().resolveEncryptUrl(audioUrl))
                    .setQuality(ail.getQ())
                    .setTimestamp(System.currentTimeMillis())
                    .setExpireTime(hlsManifest.getXtd())
                    .setCdn(ail.getCdn())
                    .setCc(ail.getCc())
                    .setDurationSpec(ail.getDu())
                    .build();
        }

        // Unlike the HLS branch, this one sets no expire time.
        ProgressiveResult progressive = result.getProgressive();
        if (progressive != null) {
            AudioInfraLogResult ail = result.getAil();

            String audioUrl = progressive.getUrl();

            // 재생 타입 1: progressive
            return new PlaybackUrlInfo.Builder(1, config.getAudioPlatformInfra().getAudioPlatformServer().resolveEncryptUrl(audioUrl))
                    .setQuality(ail.getQ())
                    .setTimestamp(System.currentTimeMillis())
                    .setCdn(ail.getCdn())
                    .setCc(ail.getCc())
                    .setDurationSpec(ail.getDu())
                    .build();
        }

        AudioDrmResult drm = result.getDrm();
        if (drm != null) {
            // DRM 을 위한 콘텐츠 키는 audioId 를 MD5 로 인코딩한 문자열을 사용함
            String drmContentId = MessageDigestUtils.generateMd5(sourceParams.getAudioId());
            // DRM 컨텐츠 URL
            String cdnUrl = drm.getCdnUrl();

            // 라이센스 정보를 추출한다.
            String licenseUrl = drm.getLicense().getUrl();
            // The expire time comes from the license rather than the content URL.
            long expTime = drm.getLicense().getXtd();

            // 재생 타입 5: DRM
            return new PlaybackUrlInfo.Builder(5, config.getAudioPlatformInfra().getAudioPlatformServer().resolveEncryptUrl(cdnUrl))
                    .setQuality(sourceParams.getKbps())
                    .setTimestamp(System.currentTimeMillis())
                    .setExpireTime(expTime)
                    .setDrmInfo(drmContentId, sourceParams.getAudioId(), licenseUrl)
                    .build();
        }

        return null;
    }

    @Override
    public void cancel() {
        // Runs the base cancel first, then stops retries on the current interceptor; if no load
        // has started yet, only the base cancel runs.
        super.cancel();

        if (retryInterceptor != null) {
            retryInterceptor.cancelRetry();
        }
    }

    @Override
    public boolean isOnlyAvailableOnline() {
        // True for every instance, since each load begins with a network request.
        return true;
    }

}
