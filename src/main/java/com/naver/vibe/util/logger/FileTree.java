/*
 * Timber tree that appends each accepted log line to an hourly file in a logs folder under a fixed
 * app data path. The constructor creates the folders; each log call then opens the current hour's
 * file, appends one line and closes it again.
 */
package com.naver.vibe.util.logger;

import android.os.Environment;
import android.util.Log;

import com.naver.vibe.util.IOUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileTree extends BaseDebugTree {

    private static final String TAG = "FileTree";

    private final File logDir;

    public FileTree(int level) {
        super(level);
        File appDataDir = getAppDataDirectory();
        // mkdir creates one level only, so the app folder has to exist before the logs folder can
        // be made inside it.
        if (!appDataDir.exists()) {
            appDataDir.mkdir();
        }
        logDir = getLogDirectory(appDataDir);
        if (!logDir.exists()) {
            logDir.mkdir();
        }
    }

    /**
     * The path is fixed here and not taken from a Context, so it depends on this exact data
     * location.
     */
    private File getAppDataDirectory() {
        return new File(
                Environment.getDataDirectory() + "/data/com.example.musicapp"
        );
    }

    private File getLogDirectory(File appDataDir) {
        return new File(appDataDir, "logs");
    }

    private String getHourStamp() {
        // A new formatter per call, because SimpleDateFormat instances are not thread-safe and log
        // may run on any thread.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH", Locale.getDefault());
        return dateFormat.format(new Date());
    }

    private String getTimestamp() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.getDefault());
        return dateFormat.format(new Date());
    }

    //날짜-시간-사용자추가태그.log
    private String getFileName() {
        // The name is the "yyyyMMdd-HH" hour stamp, then "-" and the suffix when non-empty, then
        // ".log"; a suffix of "net" gives "<hour stamp>-net.log", so a new file starts every hour.
        StringBuilder builder = new StringBuilder();
        builder.append(getHourStamp());

        String fileNameSuffix = getFileNameSuffix();
        if (fileNameSuffix != null && fileNameSuffix.length() > 0) {
            builder.append("-").append(fileNameSuffix);
        }
        return builder.append(".log").toString();
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        PrintWriter out = null;

        try {
            // The file name is rebuilt on every call, so writes move to a new file as soon as the
            // hour changes.
            File file = new File(logDir, getFileName());
            // createNewFile returns false when the file already exists, so the exists check
            // decides whether to write.
            file.createNewFile();
            if (file.exists()) {
                // Opening in append mode keeps earlier lines of the same hour.
                OutputStreamWriter oosWrite = new OutputStreamWriter(new FileOutputStream(file, true), "UTF-8");
                out = new PrintWriter(new BufferedWriter(oosWrite));

                //yyyy-MM-dd HH:mm:ss:SSS:LogLevel/Tag Message
                out.append(getTimestamp());
                out.append(":");
                out.append(toLevelName(priority))
                        .append("/").append(tag)
                        .append(" ").append(message).append("\n")
                ;
                // Flush before the finally block closes the writer, so the line reaches the file.
                out.flush();
            }

        } catch (Exception e) {
            Log.e(TAG, "Error while logging into file " + e.getLocalizedMessage(), e);
        } finally {
            IOUtils.closeQuietly(out);
        }
    }

    /**
     * Maps Android log priorities to names; any other value is written as its number, so 9 becomes
     * "9".
     */
    private String toLevelName(int priority) {
        switch (priority) {
            case Log.VERBOSE:
                return "VERBOSE";
            case Log.DEBUG:
                return "DEBUG";
            case Log.INFO:
                return "INFO";
            case Log.WARN:
                return "WARN";
            case Log.ERROR:
                return "ERROR";
            case Log.ASSERT:
                return "ASSERT";
            default:
                return String.valueOf(priority);
        }
    }

    /**
     * Subclasses may override this to add a tag to file names; null or empty leaves the name as
     * the hour stamp alone.
     */
    protected String getFileNameSuffix() {
        return null;
    }
}
