/*
 * Downloadable that fetches one audio file from the audio platform in two blocking steps. First,
 * requestDownloadResponse asks the platform API for download info for the audio id, with kbps,
 * codec and extra query values. Then downloadToFile opens the returned progressive CDN URL and
 * streams it into directory/fileName. Failures are logged and turned into ERROR results, alongside
 * SUCCESS and CANCELED. cancel sets a volatile flag that the copy loop checks, so another thread
 * can stop a running download.
 */
package com.naver.audio.download.task;

import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import com.naver.audio.AudioPlatformSettings;
import com.naver.audio.Sori;
import com.naver.audio.service.RetryInterceptor;
import com.naver.audio.service.audioplatform.AudioDownloadResponse;
import com.naver.audio.service.audioplatform.AudioPlatformApi;
import com.naver.audio.service.audioplatform.AudioPlatformRequestHeader;
import com.naver.playback.logging.PlaybackLogger;
import com.naver.playback.utils.CookieHelper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class AudioPlatformDownloadSource implements Downloadable {
    /**
     * Query parameter names sent with the download info request.
     */
    public static final String KBPS = "kbps";
    public static final String CODEC = "codec";
    public static final String EXTRA = "extra";

    private String fileName;
    private String directory;
    private String audioId;
    private int bitrate;
    private String codec;
    private String extra;
    /**
     * volatile so that a cancel from another thread is seen by the copy loop without extra
     * locking.
     */
    private volatile boolean cancelled = false;

    /**
     * Uses a 192 kbps bitrate. Codec and extra stay null, so they are left out of the query.
     */
    public AudioPlatformDownloadSource(String audioId, String directory, String fileName) {
        this.audioId = audioId;
        this.directory = directory;
        this.fileName = fileName;

        bitrate = 192;
    }

    public AudioPlatformDownloadSource(String audioId, String directory, String fileName, int bitrate, String codec, String extra) {
        this.audioId = audioId;
        this.directory = directory;
        this.fileName = fileName;
        this.bitrate = bitrate;
        this.codec = codec;
        this.extra = extra;
    }

    /**
     * A null response, meaning any failure of the API call, becomes an ERROR result. A missing
     * settings configuration instead throws out of this method.
     */
    @Override
    public DownloadResult download(ProgressListener progressListener) {
        AudioDownloadResponse downloadResponse = requestDownloadResponse();
        if (downloadResponse == null) {
            return new DownloadResult(DownloadResult.State.ERROR, null, "AudioDownloadResponse == null");
        }
        return downloadToFile(progressListener, downloadResponse);
    }

    private AudioDownloadResponse requestDownloadResponse() {
        AudioPlatformSettings audioPlatformSettings = Sori.getConfiguration().getAudioPlatformSettings();
        if (audioPlatformSettings == null) {
            throw new IllegalStateException("audioPlatformSettings == null");
        }

        // The cookie is read for the dev or production base URL, whichever the configuration
        // selects.
        String cookie = CookieHelper.getCookie(getDownloadBaseUrl());
        HashMap<String, String> defaultHeader = AudioPlatformRequestHeader.getDefaultHeader(AudioPlatformDownloadConfiguration.getPartnerKey(), cookie);
        RetryInterceptor retryInterceptor = new RetryInterceptor(audioPlatformSettings.getAudioPlatformInfra().getAudioPlatformServer(), defaultHeader);

        Map<String, String> query = new HashMap<>();
        // Example: the short constructor sends only kbps=192. A codec "aac" with null extra adds
        // codec=aac.
        query.put(KBPS, String.valueOf(bitrate));

        if (codec != null) {
            query.put(CODEC, codec);
        }

        if (extra != null) {
            query.put(EXTRA, extra);
        }

        try {
            // blockingGet waits on the calling thread. Any exception is logged here and turned
            // into a null return.
            return AudioPlatformApi.getAudioDownload(audioId, query, retryInterceptor).blockingGet();
        } catch (Exception e) {
            PlaybackLogger.e(Log.getStackTraceString(e));
        }

        return null;
    }

    private String getDownloadBaseUrl() {
        if (AudioPlatformDownloadConfiguration.isDevApi()) {
            return "https://dev.apis.naver.com/audiopapp/";
        }

        return "https://apis.naver.com/audiopapp/";
    }

    private DownloadResult downloadToFile(ProgressListener progressListener, AudioDownloadResponse response) {
        InputStream in = null;
        OutputStream out = null;
        FileOutputStream fileOutputStream = null;

        try {
            // Needs a result with progressive info in the response. A null along that chain throws
            // NullPointerException, which the catch below turns into ERROR.
            HttpURLConnection urlConnection = (HttpURLConnection) new URL(response.getResult().getProgressive().getCdnUrl()).openConnection();
            urlConnection.setRequestMethod("GET");
            long downloadedSize = 0;
            int bufferSize = 4096;

            File dirFile = new File(directory);
            dirFile.mkdirs();

            File file = new File(dirFile.getPath() + "/" + fileName);
            // The file is created before the space check, so on the storage error below the
            // returned result points at an empty file that remains on disk.
            file.createNewFile();

            // getContentLength is -1 when the server sends no length. That value always passes the
            // space check and turns off the progress reports below.
            long fileSize = urlConnection.getContentLength();
            if (getAvailableStorageSize() < fileSize) {
                urlConnection.disconnect();
                return new DownloadResult(DownloadResult.State.ERROR, file, "available storage size is less than file size");
            }

            fileOutputStream = new FileOutputStream(file.getPath());
            in = new BufferedInputStream(urlConnection.getInputStream());
            out = new BufferedOutputStream(fileOutputStream, bufferSize);

            byte[] data = new byte[bufferSize];
            int readingSize;
            while ((readingSize = in.read(data, 0, bufferSize)) >= 0) {
                // Checked after each read, so the chunk just read is not written. The partly
                // written file is returned as CANCELED, and finally still closes the streams.
                if (cancelled) {
                    return new DownloadResult(DownloadResult.State.CANCELED, file);
                }

                out.write(data, 0, readingSize);
                downloadedSize += readingSize;

                // Progress is reported roughly every tenth of the file; skipped when the length is unknown or tiny.
                long complete = fileSize / 10;
                // Example with 4096-byte reads and a fileSize of 100000: complete is 10000. Totals
                // of 4096, 12288 and 20480 give remainders 4096, 2288 and 480, all within
                // bufferSize, so each reports. 8192 and 16384 give remainders above 4096 and do
                // not report.
                if (complete > 0 && downloadedSize % complete <= bufferSize) {
                    progressListener.onProgress(new DownloadProgress(downloadedSize, fileSize));
                    PlaybackLogger.d("downloadedSize", String.valueOf(downloadedSize));
                }
            }

            // Pushes buffered bytes to the file before SUCCESS is returned.
            out.flush();
            return new DownloadResult(DownloadResult.State.SUCCESS, file);
        } catch (Exception e) {
            PlaybackLogger.e("downloadError", e.getMessage());
            // Unlike the storage-size error, an exception yields no file in the result.
            return new DownloadResult(DownloadResult.State.ERROR, null, e.getMessage());
        } finally {
            // Each close has its own try, so a failure closing the input still lets the output
            // close. Closing out also closes fileOutputStream, which makes the second close a
            // no-op.
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Throwable throwable) {
                PlaybackLogger.e("downloadError", throwable.getMessage());
            }

            try {
                if (out != null) {
                    out.close();
                }

                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (Throwable throwable) {
                PlaybackLogger.e("downloadError", throwable.getMessage());
            }
        }
    }

    /**
     * Free bytes on the data partition, computed as block size times available blocks. Example:
     * 4096-byte blocks with 250000 free give 1024000000 bytes.
     */
    private long getAvailableStorageSize() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSizeLong = statFs.getBlockSizeLong();
        long availableBlocksLong = statFs.getAvailableBlocksLong();

        return blockSizeLong * availableBlocksLong;
    }

    @Override
    public void cancel() {
        cancelled = true;
    }
}
