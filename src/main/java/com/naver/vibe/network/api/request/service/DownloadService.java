/*
 * Retrofit interface for the XML download endpoints, whose paths are flat file names with no
 * directory prefix. The inventory and track list calls send the track ids as one trackIds form
 * field. The URL lookup sends a DownloadParameter as query values.
 */
package com.naver.vibe.network.api.request.service;

import com.naver.vibe.network.annotations.Xml;
import com.naver.vibe.network.api.request.param.DownloadParameter;
import com.naver.vibe.network.api.response.DownloadInventoryResponse;
import com.naver.vibe.network.api.response.DownloadRightInfoResponse;
import com.naver.vibe.network.api.response.DownloadTrackListResponse;
import com.naver.vibe.network.api.response.DownloadTrackUrlResponse;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface DownloadService {
    /**
     * A POST with no body or parameters, so only the endpoint selects the result.
     */
    @Xml
    @POST("mobilemusicapp_cart_mrDownloadRightInfo.xml")
    Single<DownloadRightInfoResponse> getDownloadRight();

    @Xml
    @POST("mobilemusicapp_cart_saveMRInventory.xml")
    @FormUrlEncoded
    Single<DownloadInventoryResponse> postDownloadInventory(@Field("trackIds") String trackIds);

    @Xml
    @POST("mobilemusicapp_cart_mrDownloadTrackList.xml")
    @FormUrlEncoded
    Single<DownloadTrackListResponse> getDownloadTrackList(@Field("trackIds") String trackIds);

    @Xml
    @GET("mobilemusicapp_cart_mrDownloadUrl.xml")
    Single<DownloadTrackUrlResponse> getDownloadTrackUrl(@QueryMap DownloadParameter parameter);
}
