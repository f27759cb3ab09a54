package com.naver.vibe.repository.remote;

import com.naver.vibe.network.api.client.ApiClientHelper;
import com.naver.vibe.network.api.request.param.VideoStreamingLogParameter;
import com.naver.vibe.network.api.request.param.VideoStreamingPlayParameter;
import com.naver.vibe.network.api.request.service.VideoStPlayService;
import com.naver.vibe.network.api.response.VideoStreamingLogResponse;
import com.naver.vibe.network.api.response.VideoStreamingPlayResponse;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Static wrappers for streaming a music video: the play right with its URL, and the play log sent
 * when the video stops.
 */
public class VideoStPlayRepository {

    /**
     * Runs on io and answers on the main thread. A missing result fails the Single.
     */
    public static Single<VideoStreamingPlayResponse.Result> getVideoStreamingPlay(VideoStreamingPlayParameter parameter) {
        return ApiClientHelper.createApiClientByService(VideoStPlayService.class)
                .getVideoStreamingPlay(parameter)
                .map(VideoStreamingPlayResponse::getResult)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * No scheduler is set; the caller picks them. A missing result fails the Single.
     */
    public static Single<VideoStreamingLogResponse.Result> sendVideoStreamingLog(VideoStreamingLogParameter parameter) {
        return ApiClientHelper.createApiClientByService(VideoStPlayService.class)
                .getVideoStreamingLog(parameter)
                .map(VideoStreamingLogResponse::getResult);
    }
}
