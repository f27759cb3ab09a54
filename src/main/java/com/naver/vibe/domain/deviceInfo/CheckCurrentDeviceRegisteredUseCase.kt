/*
 * Completes when the server's device list holds the device hash stored in preferences, and errors
 * otherwise. It fetches the list, emits each device's hash, keeps the matching ones and drops the
 * matched value.
 */
package com.naver.vibe.domain.deviceInfo

import com.naver.vibe.preference.PreferenceManager
import com.naver.vibe.repository.model.Device
import com.naver.vibe.repository.remote.DeviceInfoRepository
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class CheckCurrentDeviceRegisteredUseCase {
    fun execute(): Completable {
        return DeviceInfoRepository.getDevices()
            .flattenAsObservable(DeviceListIdentity)
            .map(DeviceHashExtractor)
            .filter(DeviceHashMatcher)
            .firstOrError()
            .ignoreElement()
    }

    /**
     * Returns the list unchanged so flattenAsObservable emits its devices one at a time.
     */
    private object DeviceListIdentity : Function<List<Device>, List<Device>> {
        override fun apply(devices: List<Device>): List<Device> = devices
    }

    private object DeviceHashExtractor : Function<Device, String> {
        override fun apply(device: Device): String = device.hashedDeviceId
    }

    private object DeviceHashMatcher : Predicate<String> {
        override fun test(hashedDeviceId: String): Boolean {
            // The stored hash is read again for every device, not cached.
            return hashedDeviceId == PreferenceManager.getInstance().deviceHash
        }
    }
}
