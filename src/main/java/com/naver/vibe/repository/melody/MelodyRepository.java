/*
 * Wraps the chart and melody service calls as RxJava Singles. Each method asks ApiClientHelper for
 * a client of its service, runs the request on the io scheduler and delivers the result on the
 * Android main thread. Two methods unwrap the response envelope with a map step, and the rest hand
 * the service result through unchanged. No state is kept between calls.
 */
package com.naver.vibe.repository.melody;

import com.naver.audio.service.music.TrackResultMessage;
import com.naver.vibe.network.api.client.ApiClientHelper;
import com.naver.vibe.network.api.request.param.ListPagingParameter;
import com.naver.vibe.network.api.request.service.ChartService;
import com.naver.vibe.network.api.request.service.MelodyService;
import com.naver.vibe.network.api.response.ChartHomeResponse;
import com.naver.vibe.network.api.response.PlaylistListResponse;
import com.naver.vibe.repository.model.ChartHome;
import com.naver.vibe.repository.model.MelodyHistoryResponse;
import com.naver.vibe.repository.model.MelodyRightCheckRequest;
import com.naver.vibe.repository.model.MelodyRights;
import com.naver.vibe.repository.model.MelodySettingRequest;
import com.naver.vibe.repository.model.MelodySettingResult;
import com.naver.vibe.repository.model.Playlist;
import com.naver.vibe.repository.model.UserStatus;
import com.naver.vibe.ui.melody.MelodyType;
import com.naver.vibe.util.ListUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MelodyRepository {
    public static Single<ChartHome> getMelodyRanking() {
        return ApiClientHelper
                .createApiClientByService(ChartService.class)
                .getMelodyRankingChart()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(MelodyRepository::extractChartHome);
    }

    /**
     * Any exception thrown here reaches the subscriber through onError, as RxJava map does for a
     * throwing mapper.
     */
    private static ChartHome extractChartHome(ChartHomeResponse response) throws Exception {
        return response.getResult().getChartHome();
    }

    public static Single<UserStatus> getMelodyUserStatus(String userId) {
        return ApiClientHelper.createApiClientByService(MelodyService.class)
                .getMelodyUserStatus(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Single<MelodyRights> getMelodyRights(String userId, MelodyType melodyType) {
        // The factory takes the melody type first and the user ID second, the reverse of this
        // method's parameter order.
        MelodyRightCheckRequest request = MelodyRightCheckRequest.create(melodyType, userId);
        return ApiClientHelper.createApiClientByService(MelodyService.class)
                .getMelodyRights(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Single<MelodySettingResult> setMelodyInfo(MelodySettingRequest request) {
        return ApiClientHelper.createApiClientByService(MelodyService.class)
                .setMelodyInfo(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The paging parameters go unchanged to the service's getBgmHistory call.
     */
    public static Single<MelodyHistoryResponse> getMelodyHistory(ListPagingParameter params) {
        return ApiClientHelper.createApiClientByService(MelodyService.class)
                .getBgmHistory(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Single<TrackResultMessage> getMelodyTrackUrl(String trackId) {
        return ApiClientHelper.createApiClientByService(MelodyService.class)
                .getMelodyTrackUrl(trackId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Single<List<Playlist>> getMelodyPlaylists() {
        return ApiClientHelper.createApiClientByService(MelodyService.class)
                .getRecommendMelodyPlaylists()
                .map(MelodyRepository::extractPlaylists)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes the playlists from the response result and passes them through ListUtils.getList
     * before they reach the subscriber.
     */
    private static List<Playlist> extractPlaylists(PlaylistListResponse response) throws Exception {
        return ListUtils.getList(
                response.getResult().getPlaylists());
    }
}
