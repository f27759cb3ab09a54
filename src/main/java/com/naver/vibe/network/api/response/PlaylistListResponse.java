/*
 * Binds a playlist list reply whose result is parsed as a PlaylistListResult.
 */
package com.naver.vibe.network.api.response;

public class PlaylistListResponse extends JsonResponseWrapper<PlaylistListResult> {

}
