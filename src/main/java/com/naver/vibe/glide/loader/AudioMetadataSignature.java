/*
 * Glide cache key for a local audio file, made from its path, modification time and length, so
 * that memory and disk cache entries follow changes to the file.
 */
package com.naver.vibe.glide.loader;

import com.bumptech.glide.load.Key;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

/**
 * AudioMetadataSignature has local audio file path, file size and last modified time
 */
public class AudioMetadataSignature implements Key {

    private final String key;

    public AudioMetadataSignature(String path) {
        File file = new File(path);
        // A missing file gives path|0|0, because File reports 0 for both its modification time and
        // its length.
        this.key = path + '|' + file.lastModified() + '|' + file.length();
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AudioMetadataSignature that = (AudioMetadataSignature) o;

        // Equality and hash use only key, the same string whose bytes go into the disk cache
        // digest.
        return key.equals(that.key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        try {
            messageDigest.update(key.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
