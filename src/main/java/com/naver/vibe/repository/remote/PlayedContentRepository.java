/*
 * Fetches the played DJ content list through VibeService with a station paging parameter. The
 * request runs on the io scheduler, and the response is unwrapped to its list of played contents
 * on the Android main thread.
 */
package com.naver.vibe.repository.remote;

import com.naver.vibe.network.api.client.ApiClientHelper;
import com.naver.vibe.network.api.request.param.StationPagingParameter;
import com.naver.vibe.network.api.request.service.VibeService;
import com.naver.vibe.network.api.response.PlayedContentListResponse;
import com.naver.vibe.repository.model.PlayedContent;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PlayedContentRepository {

    public static Single<List<PlayedContent>> getPlayedDjContent(StationPagingParameter param) {
        return ApiClientHelper.createApiClientByService(VibeService.class).getPlayedDJContentList(param)
                              .subscribeOn(Schedulers.io())
                              .observeOn(AndroidSchedulers.mainThread())
                              .map(PlayedContentRepository::extractPlayedContents);
    }

    /**
     * Takes the list from the response result as it is; a missing result ends the stream with an
     * error from map.
     */
    private static List<PlayedContent> extractPlayedContents(PlayedContentListResponse response) throws Exception {
        return response.getResult().getPlayedContents();
    }
}
