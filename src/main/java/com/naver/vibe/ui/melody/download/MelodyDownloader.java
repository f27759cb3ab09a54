package com.naver.vibe.ui.melody.download;

import com.naver.vibe.network.api.request.auth.AuthTokenModuleInjector;
import com.naver.vibe.network.api.request.interceptor.ApiErrorLoggingInterceptor;
import com.naver.vibe.network.api.request.interceptor.GzipInterceptor;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import timber.log.Timber;

/**
 * This class downloads url into file.
 */
public class MelodyDownloader {

    private final Call.Factory callFactory;

    private MelodyDownloader(Call.Factory callFactory) {
        this.callFactory = callFactory;
    }

    /**
     * OkHttp's execute() blocks, so the Single runs the download on whatever thread subscribes. It
     * must not be subscribed on the main thread.
     */
    public Single<File> downloadFile(String url, File destFile) {
        return Single.create(singleEmitter -> downloadToFile(url, destFile, singleEmitter));
    }

    private void downloadToFile(String url, File destFile, SingleEmitter singleEmitter) {
        Request request = new Request.Builder().url(url).build();
        Response response = null;
        BufferedSource source = null;
        BufferedSink sink = null;

        try {
            response = callFactory.newCall(request).execute();
            ResponseBody body = response.body();

            if (body == null) {
                throw new IOException("body is null");
            }

            // 다운로드 받으려는 파일이 이미 존재하고 그 파일의 길이가 같을 때는 다운로드 받지 않는다
            if (isDownloaded(destFile, body.contentLength())) {
                singleEmitter.onSuccess(destFile);
                return;
            }

            source = body.source();

            sink = Okio.buffer(Okio.sink(destFile));
            Buffer sinkBuffer = sink.buffer();

            // Reads at most 8192 bytes at a time into the sink's own buffer. emit() writes them to
            // the file, so memory stays bounded for large files.
            while (source.read(sinkBuffer, 8192) != -1L) {
                sink.emit();
            }
            // Flushes before reporting success so the file is complete when subscribers open it.
            sink.flush();
            singleEmitter.onSuccess(destFile);
        } catch (IOException e) {
            Timber.e(e);
            singleEmitter.onError(e);
        } finally {
            // Runs on both the success and the error path, including the early return.
            Util.closeQuietly(response);
            Util.closeQuietly(sink);
            Util.closeQuietly(source);
        }
    }

    private boolean isDownloaded(File destFile, long fetchedContentLength) {
        return destFile != null && destFile.exists() && destFile.length() == fetchedContentLength;
    }

    public static class Factory {

        /**
         * One client is shared by all default factories. volatile and the double check under the
         * class lock ensure it is built only once across threads.
         */
        private static volatile Call.Factory defaultCallFactory;

        private Call.Factory callFactory;

        public Factory() {
            this(createDefaultCallFactory());
        }

        /**
         * Accepts any Call.Factory, so the download can use a client other than the shared default
         * one.
         */
        public Factory(Call.Factory callFactory) {
            this.callFactory = callFactory;
        }

        private static Call.Factory createDefaultCallFactory() {
            if (defaultCallFactory == null) {
                synchronized (Factory.class) {
                    if (defaultCallFactory == null) {
                        defaultCallFactory = new OkHttpClient.Builder()
                                .authenticator(AuthTokenModuleInjector.getInstance().createAuthenticator())
                                .addInterceptor(AuthTokenModuleInjector.getInstance().createHeaderInterceptor())
                                .addInterceptor(new GzipInterceptor())
                                .addInterceptor(new ApiErrorLoggingInterceptor())
                                .build();
                    }
                }

            }

            return defaultCallFactory;
        }

        public MelodyDownloader build() {
            return new MelodyDownloader(callFactory);
        }
    }
}
