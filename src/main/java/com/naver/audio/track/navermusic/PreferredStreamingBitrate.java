/*
 * Maps stream format names from track responses to small numeric ids; the loader uses findByName
 * to turn a media source type into the id part of a cache key.
 */
package com.naver.audio.track.navermusic;

import android.text.TextUtils;

@Deprecated
public enum PreferredStreamingBitrate {
    BITRATE_AAC(0, "AAC_096"),
    BITRATE_320K(1, "MP3_320"),
    BITRATE_192K(2, "MP3_192"),
    BITRATE_128K(3, "MP3_128");

    private final int id;
    private final String name;

    PreferredStreamingBitrate(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Both lookups scan the values in declaration order and return null when nothing matches, for
     * example find(4) or findByName(null).
     */
    public static PreferredStreamingBitrate find(int id) {
        for (PreferredStreamingBitrate bitrate : PreferredStreamingBitrate.values()) {
            if (id == bitrate.id) {
                return bitrate;
            }
        }
        return null;
    }

    public static PreferredStreamingBitrate findByName(String name) {
        for (PreferredStreamingBitrate bitrate : PreferredStreamingBitrate.values()) {
            if (TextUtils.equals(name, bitrate.name)) {
                return bitrate;
            }
        }
        return null;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
