/*
 * Builds the app's folder layout under the external storage root ("audio-editor" with export,
 * recording and music-ample subfolders), creates it, and measures space and sizes. It also picks
 * unused file names. checkName strips the extension and any trailing "(n)" suffix from a name. It
 * then collects the names in the base, recording and export folders that contain the result, and
 * appends one more than the highest suffix found. LogUtils traces each step.
 */
package com.naver.audioeditor.util;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

public abstract class ApFileUtils {

    private static final String TAG = "ApFileUtils";

    private ApFileUtils() {

    }

    /**
     * Each path getter rebuilds its string from the current external storage directory on every
     * call; none ends with a separator.
     */
    public static String getDefaultPath() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(Environment.getExternalStorageDirectory().getAbsolutePath())
                .append("/")
                .append("audio-editor");

        return buffer.toString();
    }

    public static String getDefaultExportPath() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(Environment.getExternalStorageDirectory().getAbsolutePath())
                .append("/")
                .append("audio-editor")
                .append("/")
                .append("export");

        return buffer.toString();
    }

    public static String getDefaultRecordingPath() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(Environment.getExternalStorageDirectory().getAbsolutePath())
                .append("/")
                .append("audio-editor")
                .append("/")
                .append("recording");

        return buffer.toString();
    }

    public static String getDefaultPrePositioning() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(Environment.getExternalStorageDirectory().getAbsolutePath())
                .append("/")
                .append("audio-editor")
                .append("/")
                .append("music-ample");

        return buffer.toString();
    }

    /**
     * Both names resolve in the same directory, so this renames within a folder only. An empty
     * target name returns false before the disk is touched; otherwise the result is that of
     * File.renameTo.
     */
    public static boolean reNameFile(String dstFilePath, String srcFileName, String dstFileName) {
        if (TextUtils.isEmpty(dstFileName)) return false;
        LogUtils.d(TAG, "[reNameFile] dirPath : " + dstFilePath);
        LogUtils.d(TAG, "[reNameFile] fileName : " + srcFileName);
        LogUtils.d(TAG, "[reNameFile] reFileName : " + dstFileName);

        return new File(dstFilePath, srcFileName).renameTo(new File(dstFilePath, dstFileName));
    }

    /**
     * Each folder gets its own try, so one failure is logged and the rest are still attempted.
     * forceMkdir creates missing parents and does nothing when the directory already exists.
     */
    public static void makeFolderIfNecessary() {
        try {
            FileUtils.forceMkdir(new File(getDefaultPath()));
        } catch (IOException e) {
            LogUtils.d(TAG, "[makeFolderIfNecessary] DefaultPath failed");
        }
        try {
            FileUtils.forceMkdir(new File(getDefaultExportPath()));
        } catch (IOException e) {
            LogUtils.d(TAG, "[makeFolderIfNecessary] ExportPath failed");
        }
        try {
            FileUtils.forceMkdir(new File(getDefaultRecordingPath()));
        } catch (IOException e) {
            LogUtils.d(TAG, "[makeFolderIfNecessary] RecordingPath failed");
        }
        try {
            FileUtils.forceMkdir(new File(getDefaultPrePositioning()));
        } catch (IOException e) {
            LogUtils.d(TAG, "[makeFolderIfNecessary] Music Sample failed");
        }
    }

    /**
     * Synchronized on the ApFileUtils class, so deletes through this method run one at a time.
     * deleteQuietly removes directories recursively and swallows errors.
     */
    public static synchronized void deleteQuietly(String pathname) {
        FileUtils.deleteQuietly(new File(pathname));
    }

    /**
     * Measures available space on the external storage volume: available blocks times block size.
     * For example, 1,000 blocks of 4,096 bytes give 4,096,000. The long getters exist from API 18;
     * older devices use the int ones, which are widened to long before multiplying.
     */
    public static long getInternalMemorySize() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
        long bytesAvailable;
        long blockSize;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = statFs.getBlockSizeLong();
            bytesAvailable = statFs.getAvailableBlocksLong();
        } else {
            blockSize = statFs.getBlockSize();
            bytesAvailable = statFs.getAvailableBlocks();
        }

        return bytesAvailable * blockSize;
    }

    /**
     * A missing path gives 0. Otherwise sizeOf returns a file's length or a directory's recursive
     * total.
     */
    public static long totalSize(String pathname) {
        File dir = new File(pathname);
        if (!dir.exists()) {
            return 0L;
        }

        return FileUtils.sizeOf(dir);
    }

    /**
     * Example: "song (2).mp3" simplifies to "song". If the folders hold "song.mp3" and "song
     * (3).wav", the suffixes sort as 0 and 3, and the result is "song (4)". If nothing matches,
     * the format has no placeholder and plain "song" is returned.
     */
    public static String checkName(String name) {
        LogUtils.d(TAG, "[checkName] name : " + name);

        String fileName = simplifyFileName(name);
        LogUtils.d(TAG, "[checkName] fileName(simplified) : " + fileName);

        List<String> list = filePathsHavingSameName(fileName);
        // The name becomes a format string, so a literal '%' must be escaped
        String format = fileName.replace("%", "%%");
        if (list.size() > 0) format += " (%d)";

        int i = 0;
        if (list.size() > 0) {
            // Sorts ascending by suffix number, so the last element carries the largest one.
            Collections.sort(list, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    return compareByIndex((String) o1, (String) o2);
                }

                public int compareByIndex(String filename1, String filename2) {
                    return extractAddedNumber(filename1) - extractAddedNumber(filename2);
                }
            });
            String nameHavingMaxIndex = list.get(list.size() - 1);
            LogUtils.d(TAG, "[checkName] nameHavingMaxIndex : " + nameHavingMaxIndex);
            // A match without a suffix counts as 0, so a lone "song.mp3" leads to "song (1)".
            i = extractAddedNumber(nameHavingMaxIndex) + 1;
        }

        return String.format(format, i);
    }

    /**
     * Cuts from the last dot, then from the last "(", then trims: "song (2).mp3" becomes "song
     * (2)", then "song ", then "song". A name with neither character is only trimmed.
     */
    private static String simplifyFileName(String fileName) {
        LogUtils.d(TAG, "[simplifyFileName] fileName(1) : " + fileName);

        if (fileName.contains(".")) {
            fileName = fileName.substring(0, fileName.lastIndexOf("."));
        }

        if (fileName.contains("(")) {
            fileName = fileName.substring(0, fileName.lastIndexOf("("));
        }

        LogUtils.d(TAG, "[simplifyFileName] fileName(2) : " + fileName);

        return fileName.trim();
    }

    /**
     * Reads the number between the last "(" and last ")": "song (12).mp3" gives 12. It gives 0 if
     * either bracket is missing. Non-numeric text there also gives 0.
     */
    private static int extractAddedNumber(String fileName) {
        LogUtils.d(TAG, "[extractAddedNumber] fileName(1) : " + fileName);

        int i = 0;
        if (fileName.contains("(") && fileName.contains(")")) {
            fileName = fileName.substring(fileName.lastIndexOf("(") + 1, fileName.lastIndexOf(")"));
            LogUtils.d(TAG, "[extractAddedNumber] fileName(2) : " + fileName);
            try {
                i = Integer.parseInt(fileName.trim());
            } catch (NumberFormatException e) {
                i = 0;
            }
        } else {
            LogUtils.d(TAG, "[extractAddedNumber] fileName(3) : 0");
        }

        return i;
    }

    private static List<String> filePathsHavingSameName(String fileName) {
        LogUtils.d(TAG, "[filePathsHavingSameName] called");

        // The music-ample folder is not searched.
        File[] dirs = {
                new File(getDefaultPath()),
                new File(getDefaultRecordingPath()),
                new File(getDefaultExportPath()),
        };

        List<String> result = new ArrayList<>();

        for (File file : dirs) {
            // listFiles returns null for a missing folder or an I/O error; that folder is skipped.
            File[] children = file.listFiles();
            if (children == null) continue;

            for (File item : children) {
                // Substring test on the full name, extension included, case-sensitive.
                if (item.getName().contains(fileName)) {
                    result.add(item.getName());
                }
            }
        }

        LogUtils.d(TAG, "[filePathsHavingSameName] size : " + result.size());

        return result;
    }

    /**
     * Exact, case-sensitive match against the same three folders: directories by full name, files
     * by base name. For example, "take.wav" matches "take".
     */
    public static boolean isSameNameExisted(String nameWithoutExtension) {
        LogUtils.d(TAG, "[isSameNameExisted] nameWithoutExtension : " + nameWithoutExtension);

        File[] dirs = {
                new File(getDefaultPath()),
                new File(getDefaultRecordingPath()),
                new File(getDefaultExportPath()),
        };

        for (File file : dirs) {
            File[] files = file.listFiles();
            if (files == null) continue;
            for (File child : files) {
                String childName;
                if (child.isDirectory()) childName = child.getName();
                else childName = FilenameUtils.getBaseName(child.getName());

                if (childName.equals(nameWithoutExtension)) return true;
            }
        }

        return false;
    }
}
