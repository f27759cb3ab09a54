/*
 * Marker type with no methods, implemented by MusicResponse and FileResponse so both results share
 * one type.
 */
package com.naver.naveraudio.musicsearch.response;

public interface BaseResponse {
}
