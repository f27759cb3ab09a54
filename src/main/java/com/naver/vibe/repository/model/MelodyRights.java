/*
 * Gson model of the rights check response: status and message, the trackId, two boolean flags, a
 * period start and length as doubles, and an audition URL.
 */
package com.naver.vibe.repository.model;

import com.google.gson.annotations.SerializedName;

/**
 * 보유권 체크 응답
 */

public class MelodyRights {
    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("trackId")
    private String trackId;

    @SerializedName("rights_status")
    private boolean rightsStatus;

    @SerializedName("editable")
    private boolean editable;

    /**
     * Uses the same key names that MelodySettingRequest writes for a customized period.
     */
    @SerializedName("set_period_start")
    private double setPeriodStart;

    @SerializedName("set_period_length")
    private double setPeriodLength;

    @SerializedName("auditionUrl")
    private String auditionUrl;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getTrackId() {
        return trackId;
    }

    public boolean isRightsStatus() {
        return rightsStatus;
    }

    public boolean isEditable() {
        return editable;
    }

    public double getSetPeriodStart() {
        return setPeriodStart;
    }

    public double getSetPeriodLength() {
        return setPeriodLength;
    }

    public String getAuditionUrl() {
        return auditionUrl;
    }
}
