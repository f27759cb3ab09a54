/*
 * Names JsonResponseWrapper parameterized with ArtistListResult as the response type for artist
 * lists.
 */
package com.naver.vibe.network.api.response;

public class ArtistListResponse extends JsonResponseWrapper<ArtistListResult> {
}
