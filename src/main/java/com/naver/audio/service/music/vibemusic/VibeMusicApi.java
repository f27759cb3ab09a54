/*
 * Sends each request through a Retrofit service built anew for that call, using the configured
 * music server's base URL and the connect and read timeouts of the playback network policy. The
 * stream URL is fetched with a GET carrying query parameters, and the play log is sent as a
 * form-encoded POST. Both return an RxJava Single from the Retrofit adapter, so nothing is sent
 * until the Single is subscribed. XML answers are parsed non-strictly. Server and policy are read
 * again on every call; VibeMusicServer and a default policy are the fallbacks.
 */
package com.naver.audio.service.music.vibemusic;

import com.naver.audio.ApiTargetServer;
import com.naver.audio.NaverMusicSettings;
import com.naver.audio.Sori;
import com.naver.audio.SoriUtils;
import com.naver.audio.service.RetryInterceptor;
import com.naver.audio.service.music.TrackLogResultMessage;
import com.naver.audio.service.music.TrackResultMessage;
import com.naver.playback.NetworkRequestPolicy;
import com.naver.playback.PlaybackConfiguration;
import com.naver.playback.PlaybackSettings;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Single;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Stream authorisation and play log requests of the music server (XML answers). Every request
 * goes through a {@link RetryInterceptor}, which adds the headers and retries.
 */
public class VibeMusicApi {

    /**
     * Relative paths that Retrofit resolves against the base URL set in createService.
     */
    interface Service {
        @GET("mobilemusicapp/stplay/TrackStPlay")
        Single<TrackResultMessage> getTrackUrl(@QueryMap Map<String, String> params);

        @FormUrlEncoded
        @POST("stplay/trackStLog")
        Single<TrackLogResultMessage> sendTrackLog(@FieldMap Map<String, String> params);
    }

    /**
     * @return the base URL of the configured music server.
     */
    public static String getBaseApiUrl() {
        return getServer().getBaseUrl();
    }

    /**
     * Maps the arguments onto the server's parameter names, e.g. trackId becomes playtrackId and
     * the bitrate becomes play.mediaSourceType. Retrofit rejects null values in a QueryMap, so
     * every argument must be non-null. The caller's interceptor decides the headers and retries.
     */
    public static Single<TrackResultMessage> getTrackUrl(String trackId, String deviceType, String deviceId,
                                                         String preferredStreamingBitrate,
                                                         RetryInterceptor retryInterceptor) {
        Map<String, String> params = new HashMap<>();
        params.put("playtrackId", trackId);
        params.put("deviceType", deviceType);
        params.put("deviceId", deviceId);
        params.put("play.mediaSourceType", preferredStreamingBitrate);
        return createService(retryInterceptor).getTrackUrl(params);
    }

    /**
     * Uses the app-wide maximum retry count from SoriUtils.
     */
    public static Single<TrackLogResultMessage> sendTrackLog(Map<String, String> params, Map<String, String> headers) {
        return sendTrackLog(params, headers, SoriUtils.getMaxNetworkRetryCount());
    }

    public static Single<TrackLogResultMessage> sendTrackLog(Map<String, String> params, Map<String, String> headers,
                                                             int maxRetryCount) {
        // A new interceptor for the current server carries these headers and this retry count for
        // this request only.
        return createService(new RetryInterceptor(getServer(), headers, maxRetryCount)).sendTrackLog(params);
    }

    /**
     * The configured server takes precedence; without music settings the default VibeMusicServer
     * is used.
     */
    private static ApiTargetServer getServer() {
        NaverMusicSettings settings = Sori.getConfiguration().getNaverMusicSettings();
        return settings != null ? settings.getServer() : new VibeMusicServer();
    }

    private static Service createService(RetryInterceptor retryInterceptor) {
        String baseUrl = getBaseApiUrl();
        // Retrofit's builder rejects a base URL that has no trailing slash, so one is appended,
        // e.g. "…/api" becomes "…/api/".
        if (!baseUrl.endsWith("/")) {
            baseUrl += "/";
        }
        PlaybackConfiguration configuration = PlaybackSettings.getConfiguration();
        // Without a playback configuration, a default NetworkRequestPolicy supplies the timeouts.
        NetworkRequestPolicy policy = configuration != null
                ? configuration.getNetworkRequestPolicy() : new NetworkRequestPolicy();
        // A new client on every call, so its timeouts follow the current policy and its only
        // interceptor is the one for this request.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(policy.getConnectTimeoutSec(), TimeUnit.SECONDS)
                .readTimeout(policy.getReadTimeoutSec(), TimeUnit.SECONDS)
                .addInterceptor(retryInterceptor)
                .build();
        // createNonStrict lets Simple XML ignore elements that the model classes don't declare.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(SimpleXmlConverterFactory.createNonStrict())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Service.class);
    }
}
