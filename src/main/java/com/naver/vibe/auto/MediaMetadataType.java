/*
 * Defines the type prefixes and the "_" divider from which media ids are composed as type + "_" +
 * id.
 */
package com.naver.vibe.auto;

public class MediaMetadataType {
    public static final String MEDIA_TYPE_DIVIDER     = "_";

    public static final String MEDIA_TYPE_LOCAL_PLAYLIST = "BROWSE_LOCAL_PLAYLIST";
    public static final String MEDIA_TYPE_PLAYLIST       = "BROWSE_PLAYLIST";
    public static final String MEDIA_TYPE_MY_PLAYLIST    = "BROWSE_MY_PLAYLIST"; //내 플레이리스트
    public static final String MEDIA_TYPE_STATION        = "BROWSE_STATION";
    public static final String MEDIA_TYPE_TRACK          = "BROWSE_TRACK";
    public static final String MEDIA_TYPE_ALBUM          = "BROWSE_ALBUM";
    public static final String MEDIA_TYPE_LIKE           = "BROWSE_LIKE";

    /**
     * A new type must be added here, or getMediaType and stripMediaType will not recognise it. No
     * entry is a prefix of another, so the array order does not change which type matches.
     */
    public static final String[] MEDIA_TYPES = {
            MEDIA_TYPE_LOCAL_PLAYLIST,
            MEDIA_TYPE_PLAYLIST,
            MEDIA_TYPE_MY_PLAYLIST,
            MEDIA_TYPE_STATION,
            MEDIA_TYPE_TRACK,
            MEDIA_TYPE_ALBUM,
            MEDIA_TYPE_LIKE,
    };
}
