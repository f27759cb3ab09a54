/*
 * Reports whether the current device is barred from playback by a device limit. It fetches device
 * info on threadScheduler, delivers on postExecutionScheduler, and maps it to true only when the
 * stored hash is missing from the list and the total count is already 3 or more.
 */
package com.naver.vibe.domain.deviceInfo

import com.naver.vibe.domain.UseCase
import com.naver.vibe.preference.PreferenceManager
import com.naver.vibe.repository.model.DeviceInfo
import com.naver.vibe.repository.remote.DeviceInfoRepository
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function

class CheckDeviceLimitedToPlayUseCase : UseCase<Any, Single<Boolean>> {

    constructor(
        threadScheduler: Scheduler,
        postExecutionScheduler: Scheduler,
        disposables: CompositeDisposable?
    ) : super(threadScheduler, postExecutionScheduler, disposables)

    /**
     * With no CompositeDisposable, dispose() on this instance does nothing.
     */
    constructor(threadScheduler: Scheduler, postExecutionScheduler: Scheduler) : this(
        threadScheduler,
        postExecutionScheduler,
        null
    )

    /**
     * parameters is ignored, so any value works.
     */
    override fun execute(parameters: Any): Single<Boolean> {
        return DeviceInfoRepository.getDeviceInfo()
            .map(DeviceLimitCheck)
            .subscribeOn(threadScheduler)
            .observeOn(postExecutionScheduler)
    }

    private object DeviceLimitCheck : Function<DeviceInfo, Boolean> {
        override fun apply(deviceInfo: DeviceInfo): Boolean {
            val isCurrentDeviceRegistered = deviceInfo.devices.any {
                it.hashedDeviceId == PreferenceManager.getInstance().deviceHash
            }
            // The limit uses deviceTotalCount, not the size of devices. For example, an
            // unregistered device with count 3 gives true, while count 2, or a registered device
            // with count 5, gives false.
            return !isCurrentDeviceRegistered && deviceInfo.deviceTotalCount >= 3
        }
    }
}
