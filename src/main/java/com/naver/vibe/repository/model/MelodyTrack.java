/*
 * Track read through Gson with an added settings block; @Parcel makes it the type that
 * MelodyTrack$$Parcelable reads and writes through its package-private fields.
 */
package com.naver.vibe.repository.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class MelodyTrack extends Track {

    @SerializedName("setting")
    SettingInfo setting;

    public SettingInfo getSetting() {
        return setting;
    }

    /**
     * Holds the settings JSON object, mapping keys such as set_period_start onto fields.
     */
    @Parcel
    public static class SettingInfo {

        @SerializedName("isCustomized")
        boolean isCustomized;
        
        @SerializedName("isSetting")
        boolean isSetting;
        
        @SerializedName("settingTime")
        String settingTime;
        
        @SerializedName("set_period_start")
        String setPeriodStart;
        
        @SerializedName("set_period_length")
        String setPeriodLength;
        
    }
}
