/*
 * Posts a play-count log as a single form field and defines an XML result model that holds one
 * optional integer code.
 */
package com.naver.vibe.network.api.request.service;

import com.naver.vibe.network.annotations.Xml;

import io.reactivex.Completable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VideoInfraService {

    /**
     * strict=false makes Simple XML ignore unknown elements, and required=false leaves code at 0
     * when Code is absent.
     */
    @Root(name = "Result", strict = false)
    class Result {
        @Element(name = "Code", required = false)
        private int code;

        public int getCode() {
            return code;
        }
    }

    /**
     * Returns Completable, so the reply body is not handed to the caller; only completion or an
     * error arrives.
     */
    @POST("PlayCount")
    @FormUrlEncoded
    @Xml
    Completable postTvCastStreamingLog(@Field("p") String log);
}
