/*
 * Downloads one URL over HTTP GET into a file under a given directory, copying 4 KB chunks and
 * reporting progress to a listener. download hands off to downloadFile, which creates the
 * directory and file, compares free space on the data partition with the reported content length,
 * and then copies until the stream ends. cancel sets a volatile flag that the copy loop checks
 * after each read, so it can be called from another thread. Exceptions are caught and returned as
 * an ERROR DownloadResult rather than thrown.
 */
package com.naver.audio.download.task;

import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import com.naver.audio.download.DownloadLogger;
import com.naver.playback.logging.PlaybackLogger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ProgressiveDownloadSource implements Downloadable {
    private String directory;
    private String fileName;
    private String url;
    private String tag;

    /**
     * Volatile so that a cancel from another thread is seen by the running copy loop.
     */
    private volatile boolean cancelled = false;


    public ProgressiveDownloadSource(String url, String directory, String filePath) {
        this(url, directory, filePath, null);
    }

    public ProgressiveDownloadSource(String url, String directory, String fileName, String tag) {
        this.url = url;
        this.directory = directory;
        this.fileName = fileName;
        this.tag = tag;
    }

    @Override
    public DownloadResult download(ProgressListener listener) {
        return downloadFile(listener);
    }

    private DownloadResult downloadFile(ProgressListener listener) {
        long downloadedSize = 0;
        File targetFile = null;

        BufferedInputStream inputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        FileOutputStream fileOutput = null;
        try {

            URL downloadUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) downloadUrl.openConnection();
            conn.setRequestMethod("GET");

            File dir = new File(directory);
            dir.mkdirs();
            targetFile = new File(dir.getPath() + "/" + fileName);
            // createNewFile leaves an existing file in place; the FileOutputStream opened below
            // truncates it before writing.
            targetFile.createNewFile();

            // getContentLength returns -1 when the server sends no length. The storage check then
            // passes, and progressStep becomes -1 / 10 = 0, so no progress is reported.
            long totalSize = conn.getContentLength();
            long availableStorage = getAvailableStorage();
            // The target file has already been created here, so this ERROR result points at an
            // empty file left on disk.
            if (availableStorage < totalSize) {
                conn.disconnect();
                return new DownloadResult(DownloadResult.State.ERROR, targetFile, "available storage size is less than file size");
            }

            fileOutput = new FileOutputStream(targetFile.getPath());

            inputStream = new BufferedInputStream(conn.getInputStream());
            bufferedOutputStream = new BufferedOutputStream(fileOutput, 4096);

            byte[] buffer = new byte[4096];
            int count;
            // progress is reported roughly every tenth of the content length
            long progressStep = totalSize / 10;

            while (true) {
                count = inputStream.read(buffer, 0, 4096);

                if (count < 0) {
                    bufferedOutputStream.flush();
                    return new DownloadResult(DownloadResult.State.SUCCESS, targetFile);
                }

                // Cancellation is checked after a read, so the chunk just read is dropped and the
                // partial file stays on disk.
                if (cancelled) {
                    return new DownloadResult(DownloadResult.State.CANCELED, targetFile);
                }

                bufferedOutputStream.write(buffer, 0, count);

                downloadedSize += count;
                // A report fires when the running total is within 4096 bytes past a multiple of
                // the step. For example, totalSize 1,000,000 gives a step of 100,000, and a total
                // of 102,400 (remainder 2,400) triggers a report.
                if (progressStep > 0 && downloadedSize % progressStep <= 4096) {
                    listener.onProgress(new DownloadProgress(downloadedSize, totalSize));
                    PlaybackLogger.d("downloadedSize", String.valueOf(downloadedSize));
                }
            }

        } catch (Exception e) {
            DownloadLogger.e("downloadError", Log.getStackTraceString(e));
            // The result carries a null file here, even if the target file was already created.
            return new DownloadResult(DownloadResult.State.ERROR, null, e.getMessage());

        } finally {

            // On success the last buffered bytes are flushed before the result is built. Close
            // errors are swallowed and the returned result stands.
            try {
                if (inputStream != null) inputStream.close();
            } catch (Throwable th) {}
            try {
                if (bufferedOutputStream != null) bufferedOutputStream.close();
                if (fileOutput != null) fileOutput.close();
            } catch (Throwable th) {}
        }
    }

    private long getAvailableStorage() {
        // Free bytes are available blocks times block size on the data partition, whatever path
        // directory names.
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = stat.getBlockSizeLong();
        long availableBlocks = stat.getAvailableBlocksLong();
        return availableBlocks * blockSize;
    }

    @Override
    public void cancel() {
        cancelled = true;
    }


}
