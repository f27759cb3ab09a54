/*
 * Summarizes a user's devices from JSON: the device list, a total count and a nested permission
 * object. Callers never see that object directly. Each is-or-get method reads one of its fields,
 * so these flat getters are the only way to reach it.
 */
package com.naver.vibe.repository.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceInfo {
    @SerializedName("devices")
    private List<Device> devices;
    /**
     * Comes from its own JSON key and is not derived from the list, so it can differ from
     * getDevices().size().
     */
    @SerializedName("deviceTotalCount")
    private int deviceTotalCount;
    /**
     * Starts as an empty permission object, so the delegating getters return false and 0 rather
     * than failing when nothing replaces it.
     */
    @SerializedName("deviceEditPermission")
    private DeviceEditPermission deviceEditPermission = new DeviceEditPermission();

    public boolean isChangable() {
        return deviceEditPermission.isChangable;
    }

    public boolean isRegistrable() {
        return deviceEditPermission.isRegistrable;
    }

    public boolean isSwitchable() {
        return deviceEditPermission.isSwitchable;
    }

    public boolean isInitializable() {
        return deviceEditPermission.isInitializable;
    }

    public int getRestSwitchCount() {
        return deviceEditPermission.restSwitchCount;
    }

    public int getRestInitCount() {
        return deviceEditPermission.restInitCount;
    }

    public int getMaxSwitchCount() {
        return deviceEditPermission.maxSwitchCount;
    }

    public int getMaxRegisterCount() {
        return deviceEditPermission.maxRegisterCount;
    }

    public int getMaxInitcount() {
        return deviceEditPermission.maxInitcount;
    }

    public List<Device> getDevices() {
        return devices;
    }

    public int getDeviceTotalCount() {
        return deviceTotalCount;
    }

    /**
     * Private holder for the permission block; its boolean fields default to false and its counts
     * to 0 for any missing key.
     */
    private static class DeviceEditPermission {
        @SerializedName("isChangable")
        private boolean isChangable;
        @SerializedName("isRegistrable")
        private boolean isRegistrable;
        @SerializedName("isInitializable")
        private boolean isInitializable;
        @SerializedName("isSwitchable")
        private boolean isSwitchable;
        @SerializedName("restSwitchCount")
        private int restSwitchCount;
        @SerializedName("restInitCount")
        private int restInitCount;
        @SerializedName("maxSwitchCount")
        private int maxSwitchCount;
        @SerializedName("maxRegisterCount")
        private int maxRegisterCount;
        @SerializedName("maxInitcount")
        private int maxInitcount;
    }
}
