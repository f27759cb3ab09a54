/*
 * Talks to the download server to check downloadability, resolve download URLs and confirm that
 * the device may download. Requests go through a Download3pmService client, errors are reshaped by
 * the download mappers, and the work is subscribed on the IO scheduler.
 */
package com.naver.vibe.repository.download

import com.naver.vibe.domain.deviceInfo.CheckCurrentDeviceRegisteredUseCase
import com.naver.vibe.download.DownloadPolicy
import com.naver.vibe.download.DownloadPolicyImpl
import com.naver.vibe.download.DownloadUrlInfo
import com.naver.vibe.network.api.client.ApiClientHelper
import com.naver.vibe.network.api.request.param.DownloadParameter
import com.naver.vibe.network.api.request.service.Download3pmService
import com.naver.vibe.repository.model.item.TrackItem
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

internal class DownloadRemoteRepositoryImpl : DownloadRemoteRepository {

    private val downloadPolicy: DownloadPolicy = DownloadPolicyImpl()

    private val checkDeviceRegisteredUseCase = CheckCurrentDeviceRegisteredUseCase()

    /**
     * Only the first track's contentItemId is queried. On success the whole input list is emitted
     * unchanged, and a server error fails the Single. An empty list gives an empty Maybe, so the
     * Single fails with NoSuchElementException.
     */
    override fun getDownloadableTracks(tracks: List<TrackItem>): Single<List<TrackItem>> {
        return Observable.fromIterable(tracks)
            .firstElement()
            .map(ContentItemIdMapper)
            .flatMapSingle(DownloadInfoFetcher)
            .map(ConstantListMapper(tracks))
            .subscribeOn(Schedulers.io())
    }

    override fun getRefreshableTracks(tracks: List<TrackItem>, shouldDeductExpired: Boolean): Single<List<TrackItem>> {
        return Single.just(tracks)
    }

    /**
     * Returns the response's downloadUrl. Errors here do not pass through DownloadErrorMapper, so
     * they reach the caller as raised.
     */
    override fun getDownloadTrackUrl(parameter: DownloadParameter): Single<DownloadUrlInfo> {
        return ApiClientHelper.createApiClientByService(Download3pmService::class.java)
            .getDownloadInfo(parameter.trackId)
            .subscribeOn(Schedulers.io())
            .map(DownloadUrlMapper)
    }

    /**
     * The policy is read when this method is called, on the caller's thread, not on subscription.
     * If registration is needed, any failure of the registration check becomes
     * DeviceNotRegistered; otherwise the Completable completes at once.
     */
    override fun verifyDownloadableRights(): Completable = Single.just(
        downloadPolicy.isDeviceRegistrationNeeded()
    ).flatMapCompletable(object : Function<Boolean, CompletableSource> {
        override fun apply(isDeviceRegistrationNeeded: Boolean): CompletableSource {
            return when (isDeviceRegistrationNeeded) {
                true ->
                    // 기기 등록 확인이 실패하면 모두 DeviceNotRegistered 에러로 변환
                    checkDeviceRegisteredUseCase.execute()
                        .onErrorResumeNext(DeviceNotRegisteredMapper)
                false -> Completable.complete()
            }
        }
    }).subscribeOn(Schedulers.io())
}
