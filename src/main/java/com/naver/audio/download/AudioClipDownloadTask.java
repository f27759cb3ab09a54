/*
 * Turns an audio id plus signing data into an AudioClipDownloadSource. Both public entry points
 * read the cookie for the audio platform base URL and pass it to createDownloadSource. That method
 * requests an audio platform token, then in a flatMap hands the token to parseDownloadUrlInfo,
 * which base64-decodes it into JSON, parses it with Jackson and picks DRM or progressive details.
 * The Single overload leaves threading to the caller, while the listener overload subscribes on
 * the io scheduler and reports on the Android main thread. Both need Sori's configuration to carry
 * audio platform settings.
 */
package com.naver.audio.download;

import android.text.TextUtils;
import android.util.Base64;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.naver.audio.AudioPlatformSettings;
import com.naver.audio.Sori;
import com.naver.audio.download.task.DownloadUrlInfo;
import com.naver.audio.service.RetryInterceptor;
import com.naver.audio.service.audioclip.AudioClipApi;
import com.naver.audio.service.audioclip.AudioInfo;
import com.naver.audio.service.audioclip.AudioPlatformToken;
import com.naver.audio.service.audioclip.AudioResponse;
import com.naver.audio.service.audioclip.DrmInfo;
import com.naver.audio.service.audioplatform.AudioPlatformApi;
import com.naver.audio.service.audioplatform.AudioPlatformRequestHeader;
import com.naver.playback.utils.CookieHelper;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AudioClipDownloadTask {

    /**
     * Receives at most one call per request, on the main thread: the built source or the error
     * that ended the Single.
     */
    public interface DownloadListener {
        void onSucceed(AudioClipDownloadSource source);
        void onFailed(Throwable error);
    }

    /**
     * The cookie is read when this method is called, not when the Single is subscribed. The
     * settings check in createDownloadSource also runs here and throws directly to the caller, not
     * through the Single.
     */
    public Single<AudioClipDownloadSource> getDownloadSource(final String downloadKey, final String audioId, String countryCode, String gcc, String signToken, String signTokenVersion) {
        final String cookie = CookieHelper.getCookie(AudioPlatformApi.getBaseUrl());
        return createDownloadSource(downloadKey, audioId, countryCode, gcc, signToken, signTokenVersion, cookie);
    }

    public void getDownloadSource(String downloadKey, String audioId, String countryCode, String gcc, String signToken, String signTokenVersion, final DownloadListener listener) {
        final String cookie = CookieHelper.getCookie(AudioPlatformApi.getBaseUrl());

        // createDownloadSource runs on the calling thread before subscribe, so a missing settings
        // configuration throws to the caller and never reaches listener.onFailed.
        createDownloadSource(downloadKey, audioId, countryCode, gcc, signToken, signTokenVersion, cookie)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AudioClipDownloadSource>() {
                    // The Disposable is not kept, so a request started by this overload cannot be
                    // cancelled from here.
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(AudioClipDownloadSource audioClipDownloadSource) {
                        listener.onSucceed(audioClipDownloadSource);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        listener.onFailed(throwable);
                    }
                });
    }

    /**
     * The token request carries default headers built from the cookie. The same cookie is copied
     * into the resulting source so the later download can send it.
     */
    private Single<AudioClipDownloadSource> createDownloadSource(final String downloadKey, final String audioId, String countryCode, String gcc, String signToken, String signTokenVersion, final String cookie) {
        AudioPlatformSettings audioPlatformSettings = Sori.getConfiguration().getAudioPlatformSettings();
        if (audioPlatformSettings == null) {
            throw new IllegalStateException("audioPlatformSettings == null");
        }

        HashMap<String, String> defaultHeader = AudioPlatformRequestHeader.getDefaultHeader(cookie);
        RetryInterceptor retryInterceptor = new RetryInterceptor(audioPlatformSettings.getAudioPlatformInfra().getAudioPlatformServer(), defaultHeader);

        return AudioClipApi.getAudioPlatformToken(audioId, countryCode, gcc, signToken, signTokenVersion, defaultHeader)
                .flatMap(new Function<AudioPlatformToken, SingleSource<AudioClipDownloadSource>>() {
                    @Override
                    public SingleSource<AudioClipDownloadSource> apply(AudioPlatformToken audioPlatformToken) throws Exception {
                        String encryptedToken = audioPlatformToken.getAudioToken();
                        // A null token becomes an error of the Single rather than a thrown
                        // exception. Exceptions thrown by parseDownloadUrlInfo inside apply also
                        // reach the subscriber's onError, because flatMap catches them. Examples
                        // are a bad base64 or JSON payload, or an unknown type.
                        if (encryptedToken != null) {
                            final DownloadUrlInfo urlInfo = parseDownloadUrlInfo(audioId, encryptedToken);
                            // For progressive results the cid and license URL are null, because
                            // only the DRM branch of parseDownloadUrlInfo sets them.
                            return Single.just(new AudioClipDownloadSource(urlInfo.getType(), downloadKey, urlInfo.getDrmContentId(), urlInfo.getUrl(), urlInfo.getLicenseUrl(), cookie));
                        } else {
                            return Single.error(new IllegalStateException("encryptedToken == null"));
                        }
                    }
                });
    }

    /**
     * Maps audioInfo.type to a DownloadUrlInfo type. "DRM" gives WIDEVINE with cid, license URL
     * and the DRM expire time. "PROGRESSIVE" gives PROGRESSIVE_DOWNLOAD with the audio expire
     * time. Any other value, including null, throws IllegalStateException.
     */
    private DownloadUrlInfo parseDownloadUrlInfo(String audioId, String encryptedToken) throws Exception {
        AudioPlatformSettings audioPlatformSettings = Sori.getConfiguration().getAudioPlatformSettings();
        if (audioPlatformSettings == null) {
            throw new IllegalStateException("audioPlatformSettings == null");
        }

        // URL_SAFE decoding expects '-' and '_' in place of '+' and '/'. Both the token bytes and
        // the decoded bytes use the platform default charset.
        String streamUrlToken = new String(Base64.decode(encryptedToken.getBytes(), Base64.URL_SAFE));
        ObjectMapper mapper = new ObjectMapper();
        // Lets the payload carry fields that AudioResponse does not declare without failing the
        // parse.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        AudioResponse response = mapper.readValue(streamUrlToken, AudioResponse.class);

        AudioInfo audioInfo = response.getAudioInfo();
        if (audioInfo == null) {
            throw new IllegalStateException("audioInfo == null");
        }

        String audioType = audioInfo.getType();
        if (TextUtils.equals(audioType, "DRM")) {
            DrmInfo drmInfo = response.getDrmInfo();
            if (drmInfo == null) {
                throw new IllegalStateException("drm == null");
            }

            String drmContentId = drmInfo.getCid();
            String drmLicenseUrl = drmInfo.getLicenseUrl();
            long expireTime = drmInfo.getExpireTime();
            String contentUrl = audioInfo.getUrl().split("\\?")[0];
            if (contentUrl == null) {
                throw new IllegalStateException("contentUrl == null");
            }

            // The timestamp is the local clock in milliseconds at parse time. The expire time
            // comes from the DRM info, not from audioInfo.
            return new DownloadUrlInfo.Builder(AudioClipDownloadSource.WIDEVINE, contentUrl)
                    .setTimestamp(System.currentTimeMillis())
                    .setExpireTime(expireTime)
                    .setDrmInfo(drmContentId, drmLicenseUrl)
                    .build();
        } else if (TextUtils.equals(audioType, "PROGRESSIVE")) {
            return new DownloadUrlInfo.Builder(AudioClipDownloadSource.PROGRESSIVE_DOWNLOAD, audioInfo.getUrl())
                    .setTimestamp(System.currentTimeMillis())
                    .setExpireTime(audioInfo.getExpireTime())
                    .build();
        }

        // Reached for any type other than the two exact strings. TextUtils.equals is
        // case-sensitive, so "drm" also lands here.
        throw new IllegalStateException("unknown download type");
    }
}
