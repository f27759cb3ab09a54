/*
 * Key names for AI DJ metadata entries; each key's value equals its constant name.
 */
package com.naver.vibe.playback.aidj;

public class AiDjMetadata {

    public static final String KEY_PLAY_HISTORY_GROUP_ID = "PLAY_HISTORY_GROUP_ID";
    public static final String KEY_SOURCE_TYPE_NAME = "SOURCE_TYPE_NAME";
    public static final String KEY_SOURCE_IMAGE_URL = "SOURCE_IMAGE_URL";
}
