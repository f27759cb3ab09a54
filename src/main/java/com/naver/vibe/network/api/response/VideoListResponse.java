/*
 * Wraps a video list reply whose result is a VideoListResult.
 */
package com.naver.vibe.network.api.response;

public class VideoListResponse extends JsonResponseWrapper<VideoListResult> {

}
