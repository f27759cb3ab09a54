/*
 * Describes one registered device from JSON: a sequence number, owner id, hashed id, name, an
 * in-use flag and a registration time.
 */
package com.naver.vibe.repository.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Device {
    /**
     * Primitive fields fall back to 0 and false when their keys are missing; object fields stay
     * null.
     */
    @SerializedName("deviceSeq")
    private int deviceSeq;
    @SerializedName("userID")
    private String userID;
    @SerializedName("hashedDeviceId")
    private String hashedDeviceId;
    @SerializedName("deviceName")
    private String deviceName;
    @SerializedName("isUse")
    private boolean isUse;
    @SerializedName("registDate")
    private Date registDate;

    public int getDeviceSeq() {
        return deviceSeq;
    }

    public String getUserID() {
        return userID;
    }

    public String getHashedDeviceId() {
        return hashedDeviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public boolean isUse() {
        return isUse;
    }

    public Date getRegistDate() {
        return registDate;
    }

    @Override
    public String toString() {
        // Quotes every value except the number and the flag; a missing date or name prints as null
        // inside the quotes.
        return "Device{"
                + "deviceSeq=" + deviceSeq
                + ", userID='" + userID + '\''
                + ", hashedDeviceId='" + hashedDeviceId + '\''
                + ", deviceName='" + deviceName + '\''
                + ", isUse=" + isUse
                + ", registDate='" + registDate + '\''
                + '}';
    }
}
