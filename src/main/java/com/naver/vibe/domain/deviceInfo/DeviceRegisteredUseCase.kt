/*
 * Fetches the server's hashed ID for a given device ID and saves it in preferences as the device
 * hash. The completable finishes after the write, and a failed fetch skips the write.
 */
package com.naver.vibe.domain.deviceInfo

import com.naver.vibe.preference.PreferenceManager
import com.naver.vibe.repository.model.DeviceIdInfo
import com.naver.vibe.repository.remote.DeviceInfoRepository
import io.reactivex.Completable
import io.reactivex.functions.Action
import io.reactivex.functions.Function

class DeviceRegisteredUseCase {
    fun execute(deviceId: String): Completable {
        return DeviceInfoRepository.getHashedDeviceIdInfo(deviceId)
            .flatMapCompletable(DeviceHashSaver)
    }

    private object DeviceHashSaver : Function<DeviceIdInfo, Completable> {
        /**
         * fromAction runs the write only when the returned Completable is subscribed, which
         * happens after a successful fetch.
         */
        override fun apply(deviceIdInfo: DeviceIdInfo): Completable = Completable.fromAction(DeviceHashSetAction(deviceIdInfo))

        private class DeviceHashSetAction(private val deviceIdInfo: DeviceIdInfo) : Action {
            override fun run() {
                PreferenceManager.getInstance().deviceHash = deviceIdInfo.hashedDeviceId
            }
        }
    }
}
