package com.naver.vibe.network.api.response;

/**
 * Binds a library list reply whose result is parsed as a LibraryListResult.
 */
public class LibraryListResponse extends JsonResponseWrapper<LibraryListResult> {
}
