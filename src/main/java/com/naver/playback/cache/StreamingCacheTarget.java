package com.naver.playback.cache;

/**
 * Names the cache of one streamed content: a source type, the content id and its quality make one
 * cache target, which is also the name of its directory under the cache root.
 */
public class StreamingCacheTarget {

    /**
     * e.g. (1, "12345", "320") gives "1_12345_320".
     */
    public static String generateId(int sourceType, String contentId, String quality) {
        return sourceType + "_" + contentId + "_" + quality;
    }
}
