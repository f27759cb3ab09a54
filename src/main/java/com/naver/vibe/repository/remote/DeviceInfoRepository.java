/*
 * Wraps the device info service for listing, looking up, registering, changing and deleting
 * devices. Every call unwraps the response twice, result then result, to reach the model. All but
 * deleteDevice request on the io scheduler and deliver on the Android main thread; deleteDevice
 * applies no scheduler, so its threading follows the subscriber and the client. getDeviceInfo and
 * getDevices hit the same endpoint and differ only in how far they unwrap.
 */
package com.naver.vibe.repository.remote;

import com.naver.vibe.network.api.client.ApiClientHelper;
import com.naver.vibe.network.api.request.service.DeviceInfoService;
import com.naver.vibe.network.api.response.DeviceIdInfoResponse;
import com.naver.vibe.network.api.response.DeviceInfoResponse;
import com.naver.vibe.repository.Repository;
import com.naver.vibe.repository.model.Device;
import com.naver.vibe.repository.model.DeviceIdInfo;
import com.naver.vibe.repository.model.DeviceInfo;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DeviceInfoRepository implements Repository{

    public static Single<DeviceInfo> getDeviceInfo() {
        // Emits the whole DeviceInfo model; getDevices returns just its device list.
        return ApiClientHelper.createApiClientByService(DeviceInfoService.class).getDevices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(DeviceInfoRepository::extractDeviceInfo);
    }

    private static DeviceInfo extractDeviceInfo(DeviceInfoResponse deviceInfoResponse) throws Exception {
        return deviceInfoResponse.getResult().getResult();
    }

    public static Single<List<Device>> getDevices() {
        // Same service call as getDeviceInfo, with an extra step that pulls the device list out of
        // DeviceInfo.
        return ApiClientHelper.createApiClientByService(DeviceInfoService.class).getDevices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(DeviceInfoRepository::extractDevices);
    }

    private static List<Device> extractDevices(DeviceInfoResponse deviceInfoResponse) throws Exception {
        DeviceInfo deviceInfo = deviceInfoResponse.getResult().getResult();
        // If the nested DeviceInfo is null, this call throws and the Single ends in error. RxJava
        // 2 map also rejects a null return, so a missing device list ends it the same way.
        return deviceInfo.getDevices();
    }

    public static Single<DeviceIdInfo> getHashedDeviceIdInfo(String hash) {
        // The hash argument is passed straight to the service, and the result is the DeviceIdInfo
        // for that hashed ID.
        return ApiClientHelper.createApiClientByService(DeviceInfoService.class).getHashedDeviceId(hash)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(DeviceInfoRepository::extractDeviceIdInfo);
    }

    private static DeviceIdInfo extractDeviceIdInfo(final DeviceIdInfoResponse response) throws Exception {
        return response.getResult().getResult();
    }

    public static Single<DeviceInfo> registerDevice(String hashedDeviceId, String deviceName) {
        // Registration responds with a DeviceInfo, which is emitted on the main thread.
        return ApiClientHelper.createApiClientByService(DeviceInfoService.class).registerDeviceInfo(hashedDeviceId, deviceName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(DeviceInfoRepository::extractRegisteredDeviceInfo);
    }

    private static DeviceInfo extractRegisteredDeviceInfo(DeviceInfoResponse deviceInfoResponse) throws Exception {
        return deviceInfoResponse.getResult().getResult();
    }

    public static Single<DeviceInfo> changeDevice(String hashedDeviceId, String deviceName, int deviceSeq) {
        // deviceSeq selects which registered device is changed; the response is unwrapped to the
        // DeviceInfo it returns.
        return ApiClientHelper.createApiClientByService(DeviceInfoService.class).changeDeviceInfo(hashedDeviceId, deviceName, deviceSeq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(DeviceInfoRepository::extractChangedDeviceInfo);
    }

    private static DeviceInfo extractChangedDeviceInfo(final DeviceInfoResponse deviceInfoResponse) throws Exception {
        return deviceInfoResponse.getResult().getResult();
    }

    public static Single<DeviceInfo> deleteDevice(int deviceSeq) {
        // Unlike the other calls there is no subscribeOn or observeOn here, so the mapper runs
        // wherever the response is emitted.
        return ApiClientHelper.createApiClientByService(DeviceInfoService.class).deleteDevice(deviceSeq)
                .map(DeviceInfoRepository::extractDeletedDeviceInfo);
    }

    private static DeviceInfo extractDeletedDeviceInfo(DeviceInfoResponse deviceInfoResponse) throws Exception {
        return deviceInfoResponse.getResult().getResult();
    }
}
