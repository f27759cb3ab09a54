/*
 * Pairs a device id with its hashed form as read from JSON. toString prints both in quotes, with a
 * missing value shown as null.
 */
package com.naver.vibe.repository.model;

import com.google.gson.annotations.SerializedName;

public class DeviceIdInfo {
	@SerializedName("deviceId")
	private String deviceId;
	@SerializedName("hashedDeviceId")
	private String hashedDeviceId;

	public String getDeviceId() {
		return deviceId;
	}

	public String getHashedDeviceId() {
		return hashedDeviceId;
	}

	@Override
	public String toString() {
		return "DeviceIdInfo{" +
				"deviceId='" + deviceId + '\'' +
				", hashedDeviceId='" + hashedDeviceId + '\'' +
				'}';
	}
}
