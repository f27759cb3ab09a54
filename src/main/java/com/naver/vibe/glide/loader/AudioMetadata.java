/*
 * Carries a local audio file path and a cache key built from that path at construction, so the key
 * records the file's size and modification time at that moment.
 */
package com.naver.vibe.glide.loader;

/**
 * AudioMetadata has audio file local path
 */
public class AudioMetadata {

    final String path;
    final AudioMetadataSignature signature;

    public AudioMetadata(String path) {
        this.path = path;
        this.signature = new AudioMetadataSignature(path);
    }

    public AudioMetadataSignature getSignature() {
        return signature;
    }
}
