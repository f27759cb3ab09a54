package com.naver.naveraudio.musicsearch;

import com.naver.naveraudio.musicsearch.response.BaseResponse;
import com.naver.naveraudio.musicsearch.response.ErrorResponse;

/**
 * Search callbacks, all run on the main thread; onProgress receives the volume of each buffer
 * read.
 */
public interface SearchResponseListener<T extends BaseResponse> {
    void onSuccess(T musicResponse);
    void onFailure(ErrorResponse errorResponse);
    void onProgress(float volume);
}
