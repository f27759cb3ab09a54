package com.naver.vibe.util;

import android.text.TextUtils;

import java.io.File;

public class StorageUtils {
    /**
     * True for a raw absolute file path on the device (no scheme), such as a local audio file
     * "/storage/emulated/0/Music/a.mp3".
     */
    public static boolean isLocalContents(String path) {
        return !TextUtils.isEmpty(path) && path.startsWith(File.separator);
    }
}
