package com.naver.playback.utils;

import java.io.File;

public class FileUtils {

    /**
     * Deletes a file, or a directory with everything in it.
     *
     * @return true if nothing is left at the path
     */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    /**
     * @return the total size in bytes of the files under the given directory (or of the file).
     */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }
}
