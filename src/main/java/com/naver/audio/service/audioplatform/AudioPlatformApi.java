/*
 * Posts each log as a JSON body to a path under the audio platform server and returns true only on
 * a 2xx status. The three public senders differ only in the path. All of them use post(), which
 * does the same steps on every call: it looks up the server in the current configuration,
 * serialises the log with one shared Jackson mapper, builds a fresh OkHttp client with a
 * RetryInterceptor for that server and headers, and runs the request synchronously. Every failure
 * inside post() becomes false instead of an exception.
 */
package com.naver.audio.service.audioplatform;

import android.util.Log;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.naver.audio.AudioPlatformSettings;
import com.naver.audio.Sori;
import com.naver.audio.service.RetryInterceptor;
import com.naver.playback.logging.PlaybackLogger;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the play, play-quality and event logs to the audio platform server as JSON. Each call
 * blocks and answers whether the server accepted the log.
 */
public class AudioPlatformApi {
    /**
     * Every body is declared as JSON with an explicit UTF-8 charset.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * One mapper serves all calls; it is never reconfigured after creation, so sharing it across
     * threads is fine for Jackson.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    public static boolean sendPlayLog(PlayLog playLog, Map<String, String> headers) {
        return post("log/play", playLog, headers);
    }

    public static boolean sendPlayQuality(PlayQualityLog playQualityLog, Map<String, String> headers) {
        return post("log/quality", playQualityLog, headers);
    }

    /**
     * @param cid content id the events belong to
     */
    public static boolean sendEventLog(String cid, EventLogRequestBody body, Map<String, String> headers) {
        // The content id is the last path segment, e.g. cid "123" posts to log/event/123.
        return post("log/event/" + cid, body, headers);
    }

    private static boolean post(String path, Object log, Map<String, String> headers) {
        // The server is looked up per call, so a configuration change applies from the next log
        // on.
        AudioPlatformServer server = getServer();
        try {
            RequestBody body = RequestBody.create(JSON, MAPPER.writeValueAsString(log));
            Request request = new Request.Builder().url(server.getBaseUrl() + path).post(body).build();
            // A new client is built for each request around the retry interceptor for this server
            // and these headers.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new RetryInterceptor(server, headers))
                    .build();
            // Try-with-resources closes the response and frees its connection; only the status is
            // read and the body is discarded.
            try (Response response = client.newCall(request).execute()) {
                return response.isSuccessful();
            }
        } catch (Exception e) {
            // Serialisation, interceptor and I/O failures are only logged as warnings, so the
            // caller sees false and no exception.
            PlaybackLogger.w(Log.getStackTraceString(e));
            return false;
        }
    }

    private static AudioPlatformServer getServer() {
        AudioPlatformSettings settings = Sori.getConfiguration().getAudioPlatformSettings();
        // Without audio platform settings a default AudioPlatformServer is used; when settings
        // exist they must carry an infra, because its getter is called directly.
        return settings != null ? settings.getAudioPlatformInfra().getAudioPlatformServer() : new AudioPlatformServer();
    }
}
