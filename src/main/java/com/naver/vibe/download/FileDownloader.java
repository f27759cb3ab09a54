/*
 * Streams an HTTP GET into a file and reports progress as an Observable of DownloadResponse. Bytes
 * go to a temp file in the target's directory, which is renamed onto the target only when the byte
 * count matches. A target that already has the expected length is reported complete without being
 * written again. Instances come from Factory, which shares one lazily built OkHttpClient that
 * carries login cookies and default headers.
 */
package com.naver.vibe.download;

import com.naver.vibe.network.api.request.interceptor.NaverLoginCookieJar;
import com.naver.vibe.network.api.request.interceptor.VibeDefaultHeaderInterceptor;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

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

public class FileDownloader {
    private final Call.Factory callFactory;

    private FileDownloader(Call.Factory callFactory) {
        this.callFactory = callFactory;
    }

    Observable<DownloadResponse> download(String url, File file) {
        // The Observable is cold: each subscription runs a new blocking execute() on the
        // subscribing thread.
        return Observable.create(emitter -> downloadToFile(url, file, emitter));
    }

    private void downloadToFile(String url, File file, ObservableEmitter emitter) throws Exception {
        Response response = null;
        File outFile = null;
        BufferedSink sink = null;
        BufferedSource source = null;
        try {
            Request request = new Request.Builder()
                    .url(url)
                    .build();
            response = callFactory.newCall(request).execute();
            if (!response.isSuccessful()) {
                throw new IOException("unexpected response code " + response.code());
            }
            ResponseBody body = response.body();

            if (body == null) {
                throw new IOException("body is null");
            }

            DownloadResponse downloadResponse = new DownloadResponse();
            long max = body.contentLength();
            // Completeness is judged by length alone. A target that exists with exactly
            // contentLength bytes gets one 100 percent emission and completes; the unread body is
            // closed in finally.
            if (isFileComplete(file, max)) {
                downloadResponse.setProgress(100);
                downloadResponse.setContentLength(max);
                if (!emitter.isDisposed()) {
                    emitter.onNext(downloadResponse);
                    emitter.onComplete();
                }
                return;
            }

            // progress emitter
            outFile = File.createTempFile("tmp", ".a", file.getParentFile());
            source = body.source();
            sink = Okio.buffer(Okio.sink(outFile));
            Buffer sinkBuffer = sink.buffer();
            long totalBytesRead = 0;
            long bytesRead;
            // Each step reads up to 8192 bytes straight into the sink's buffer, and emit writes
            // them out. Example: with max 20000, three reads of 8192, 8192 and 3616 bytes give
            // progress 40, 81 and 100.
            while ((bytesRead = source.read(sinkBuffer, 8192)) != -1) {
                sink.emit();
                totalBytesRead += bytesRead;
                int progress = (int) ((totalBytesRead * 100) / max);
                downloadResponse.setProgress(progress);
                downloadResponse.setContentLength(max);
                if (!emitter.isDisposed()) {
                    emitter.onNext(downloadResponse);
                }
            }
            sink.flush();

            // An unknown length, which OkHttp reports as -1, accepts any byte count. A known
            // length must match exactly, or the download ends with "content size is invalid".
            if (max < 0 || totalBytesRead == max) {
                if (!emitter.isDisposed()) {
                    if (outFile.renameTo(file)) {
                        emitter.onComplete();
                    } else {
                        emitter.onError(new IllegalStateException("temp file rename failed"));
                    }
                }
            } else {
                if (!emitter.isDisposed()) {
                    emitter.onError(new IllegalStateException("content size is invalid"));
                }
            }
        } catch (IOException ioe) {
            Timber.e(ioe);
            if (!emitter.isDisposed()) {
                emitter.onError(ioe);
            }
        } finally {
            Util.closeQuietly(response);
            Util.closeQuietly(sink);
            Util.closeQuietly(source);
            // After a successful rename the temp file no longer exists, so this deletes only
            // leftovers: a failed or mismatched download, or one whose subscriber disposed before
            // the rename.
            if (outFile != null && outFile.exists()) {
                outFile.delete();
            }
        }
    }

    private boolean isFileComplete(File file, long size) {
        return file != null && file.exists() && file.length() == size;
    }

    public static class Factory {
        /**
         * Uses double-checked locking on a volatile field, so every Factory() built without
         * arguments shares one client.
         */
        private static volatile Call.Factory defaultClient;
        private Call.Factory callFactory;

        public Factory() {
            this(getDefaultClient());
        }

        public Factory(Call.Factory callFactory) {
            this.callFactory = callFactory;
        }

        private static Call.Factory getDefaultClient() {
            if (defaultClient == null) {
                synchronized (Factory.class) {
                    if (defaultClient == null) {
                        defaultClient = new OkHttpClient.Builder()
                                .cookieJar(new NaverLoginCookieJar())
                                .addInterceptor(new VibeDefaultHeaderInterceptor())
                                .build();
                    }
                }
            }
            return defaultClient;
        }

        public FileDownloader build() {
            return new FileDownloader(callFactory);
        }
    }
}
