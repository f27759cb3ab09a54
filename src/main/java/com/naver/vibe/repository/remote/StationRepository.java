/*
 * Static RxJava accessors for billboards and stations. Billboard lists come from TodayService;
 * station themes, contents and single stations come from StationService. Each method runs its
 * request on the io scheduler, switches to the Android main thread and then unwraps the payload
 * from the response envelope. getStationTransaction is the one call that reads an HTTP header: it
 * pairs the X-Station-Tx-Id value with the first station in the body, and it sends the transaction
 * ID taken from the StationParameter it is given.
 */
package com.naver.vibe.repository.remote;

import com.naver.vibe.network.api.client.ApiClientHelper;
import com.naver.vibe.network.api.request.param.StationParameter;
import com.naver.vibe.network.api.request.service.StationService;
import com.naver.vibe.network.api.request.service.TodayService;
import com.naver.vibe.network.api.response.Billboard;
import com.naver.vibe.network.api.response.StationContent;
import com.naver.vibe.network.api.response.StationTheme;
import com.naver.vibe.network.api.response.StationThemeGroup;
import com.naver.vibe.repository.model.Station;
import com.naver.vibe.repository.model.StationTransaction;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

public class StationRepository {
    /**
     * Primary billboard list; getBillboardSecondary unwraps the same result.billboards path from a
     * separate endpoint.
     */
    public static Single<List<Billboard>> getBillboards() {
        return ApiClientHelper.createApiClientByService(TodayService.class)
                .getBillboards()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(billboardsResponse -> billboardsResponse.getResult().getBillboards());
    }

    public static Single<List<Billboard>> getBillboardSecondary() {
        return ApiClientHelper.createApiClientByService(TodayService.class)
                .getBillboardSecondary()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(billboardsResponse -> billboardsResponse.getResult().getBillboards());
    }

    /**
     * themeId is passed through unchecked.
     */
    public static Single<List<StationContent>> getStationContents(int themeId) {
        return ApiClientHelper.createApiClientByService(StationService.class)
                .getStations(themeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(stationContentListResponse -> stationContentListResponse.getResult().getStationContentList());
    }

    /**
     * Same unwrapping as getStationContents, against the personalized endpoint and for the same
     * themeId.
     */
    public static Single<List<StationContent>> getPersonalizedStationContents(int themeId) {
        return ApiClientHelper.createApiClientByService(StationService.class)
                .getPersonalizedStations(themeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(stationContentListResponse -> stationContentListResponse.getResult().getStationContentList());
    }

    /**
     * Emits the theme group list from result.themeGroups; no parameter is sent.
     */
    public static Single<List<StationThemeGroup>> getStationThemeGroups() {
        return ApiClientHelper.createApiClientByService(StationService.class)
                .getStationThemeGroups()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(stationThemeGroupResponse -> stationThemeGroupResponse.getResult().getThemeGroups());
    }

    /**
     * Fetches one theme by its numeric ID and emits result.theme.
     */
    public static Single<StationTheme> getStationTheme(int themeId) {
        return ApiClientHelper.createApiClientByService(StationService.class)
                .getStationTheme(themeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(stationThemeResponse -> stationThemeResponse.getResult().getTheme());
    }

    /**
     * Fetches a single station by its string ID and emits result.station.
     */
    public static Single<Station> getStation(String id) {
        return ApiClientHelper.createApiClientByService(StationService.class)
                .getStation(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(stationResponse -> stationResponse.getResult().getStation());
    }

    /**
     * stationParam must be non-null: its transaction ID is read while the call is being built, so
     * null throws right away instead of failing the Single. The same ID is also sent inside
     * stationParam as a whole.
     */
    public static Single<StationTransaction> getStationTransaction(String id, StationParameter stationParam) {
        return ApiClientHelper.createApiClientByService(StationService.class)
                .getStationTracksResponse(stationParam.getStationTxId(), id, stationParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(stationListResponseResponse -> {
                    // Headers.get returns null when X-Station-Tx-Id is absent, and that null is
                    // stored in the StationTransaction unchanged.
                    String stationTxId = stationListResponseResponse.headers().get("X-Station-Tx-Id");
                    // Keeps only the first station in the body's list. An empty list makes
                    // firstOrError fail with NoSuchElementException, and a null body fails
                    // requireNonNull; map turns either into an error on the Single. blockingGet
                    // returns at once because fromIterable emits synchronously.
                    Station station = Observable.fromIterable(
                            Objects.requireNonNull(stationListResponseResponse.body())
                                    .getResult().getStationList())
                            .firstOrError().blockingGet();
                    return new StationTransaction(stationTxId, station);
                });
    }

}
