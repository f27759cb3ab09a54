package com.naver.audioeditor.data;

import java.io.File;

/**
 * A sound file as listed by UiDataManager: its folder, base name and extension, duration (ms),
 * size in bytes (volume) and last modified time.
 */
public class FileData {

    final String path;
    final String name;
    final String extension;
    final long duration;
    final long volume;
    final long lastModifiedTime;

    public FileData(String path, String name, String extension, long duration, long volume, long lastModifiedTime) {
        this.path = path;
        this.name = name;
        this.extension = extension;
        this.duration = duration;
        this.volume = volume;
        this.lastModifiedTime = lastModifiedTime;
    }

    /**
     * Full path of the file: folder, name and extension, e.g. "/a/b" + "rec" + "wav" gives
     * "/a/b/rec.wav"; a file without extension gives "/a/b/rec".
     */
    public String getPath() {
        String fileName = (extension == null || extension.isEmpty()) ? name : name + "." + extension;
        return new File(path, fileName).getPath();
    }
}
