package com.naver.vibe.playlist;

/**
 * Where a track's audio comes from. The id is stored in the playlist table's content_type column,
 * so do not change or reuse ids.
 */
public enum ContentType {
    STREAMING(0),
    DOWNLOAD(1),
    MUSICIAN_LEAGUE(2),
    LOCAL_MEDIA(3);

    private final int id;

    ContentType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * An unknown id gives null.
     */
    public static ContentType find(int id) {
        for (ContentType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return null;
    }

    /**
     * Downloaded files and on-device media play without the network.
     */
    public static boolean isLocalType(ContentType type) {
        return type == DOWNLOAD || type == LOCAL_MEDIA;
    }

    public static boolean isRemoteType(ContentType type) {
        return type == STREAMING || type == MUSICIAN_LEAGUE;
    }

    public static boolean isMusicianLeagueType(ContentType type) {
        return type == MUSICIAN_LEAGUE;
    }
}
