/*
 * Lists the selectable streaming bitrates, each pairing a type string taken from
 * PreferredStreamingBitrate with a display title and a description string resource. Static helpers
 * narrow the offered choices and the fallback when BuildConfig.TW_BUILD is set, and fromType maps
 * a stored string back to a constant through EnumUtils.
 */
package com.naver.vibe.ui.config.streaming;

import com.naver.audio.track.navermusic.PreferredStreamingBitrate;
import com.naver.vibe.BuildConfig;
import com.naver.vibe.R;
import com.naver.vibe.util.EnumUtils;
import com.naver.vibe.util.TypedEnum;

public enum BitrateType implements TypedEnum<String> {
    MP3_320K(PreferredStreamingBitrate.BITRATE_320K.getName(), "320K", R.string.app_config_streaming_type_description_320k),
    MP3_192K(PreferredStreamingBitrate.BITRATE_192K.getName(), "192K", R.string.app_config_streaming_type_description_192k),
    AAC(PreferredStreamingBitrate.BITRATE_AAC.getName(), "AAC", R.string.app_config_streaming_type_description_aac);

    private String type;
    private String configTitle;
    private int configDetailDescription;

    BitrateType(String type, String configTitle, int descriptionStringRes) {
        this.type = type;
        this.configTitle = configTitle;
        this.configDetailDescription = descriptionStringRes;
    }

    @Override
    public String getType() {
        return type;
    }

    public String getConfigTitle() {
        return configTitle;
    }

    public int getConfigDetailDescription() {
        return configDetailDescription;
    }

    /**
     * With TW_BUILD the list is MP3_192K then MP3_320K, leaving out AAC and reversing declaration
     * order; otherwise all three come back in declaration order.
     */
    public static BitrateType[] getSupportedTypes() {
        if (BuildConfig.TW_BUILD) {
            return new BitrateType[]{MP3_192K, MP3_320K};
        }

        return values();
    }

    public static BitrateType getDefaultTypes() {
        if (BuildConfig.TW_BUILD) {
            return MP3_320K;
        }

        return AAC;
    }

    /**
     * The fallback passed to findByType depends on the build flag: MP3_320K with TW_BUILD, AAC
     * otherwise.
     */
    public static BitrateType fromType(String type) {
        return EnumUtils.findByType(values(), type, getDefaultTypes());
    }
}
