/*
 * Retrofit interface for registered devices. getHashedDeviceId queries the hash endpoint with a
 * raw device id, while registerDeviceInfo and changeDeviceInfo take a hashed id in their path.
 * getDevices lists the entries, and deleteDevice addresses one entry by deviceSeq.
 */
package com.naver.vibe.network.api.request.service;

import com.naver.vibe.network.annotations.Json;
import com.naver.vibe.network.api.response.DeviceIdInfoResponse;
import com.naver.vibe.network.api.response.DeviceInfoResponse;

import io.reactivex.Single;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DeviceInfoService {

    @Json
    @GET("vibeMusic/musicapiapp/device/hash/{deviceId}.json")
    Single<DeviceIdInfoResponse> getHashedDeviceId(@Path("deviceId") String deviceId);

    @Json
    @GET("vibeMusic/musicapiapp/device/devices.json")
    Single<DeviceInfoResponse> getDevices();

    @Json
    @POST("vibeMusic/musicapiapp/device/{hashedDeviceId}.json")
    @FormUrlEncoded
    Single<DeviceInfoResponse> registerDeviceInfo(@Path("hashedDeviceId") String hashedDeviceId, @Field("deviceName") String deviceName);

    /**
     * Uses PUT on the same path as registration and adds deviceSeq as a form field, so the request
     * carries both the hashed id and the sequence number.
     */
    @Json
    @PUT("vibeMusic/musicapiapp/device/{hashedDeviceId}.json")
    @FormUrlEncoded
    Single<DeviceInfoResponse> changeDeviceInfo(@Path("hashedDeviceId") String hashedDeviceId, @Field("deviceName") String deviceName, @Field("deviceSeq") int deviceSeq);

    /**
     * Unlike changeDeviceInfo, deviceSeq goes in the query string and the path holds no device id.
     */
    @Json
    @DELETE("vibeMusic/musicapiapp/device/device.json")
    Single<DeviceInfoResponse> deleteDevice(@Query("deviceSeq") int deviceSeq);
}
