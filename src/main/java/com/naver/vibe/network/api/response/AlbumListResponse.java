/*
 * Names JsonResponseWrapper parameterized with AlbumListResult as the response type for album-list
 * calls.
 */
package com.naver.vibe.network.api.response;

public class AlbumListResponse extends JsonResponseWrapper<AlbumListResult> {
}
