package com.naver.vibe.login.util;

import com.naver.vibe.VibeApplication;
import com.naver.vibe.login.VibeUser;
import com.naver.vibe.login.auth.UserAuthHelper;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.repository.model.DeviceIdInfo;
import com.naver.vibe.repository.model.DeviceInfo;
import com.naver.vibe.repository.remote.AuthInfoRepository;
import com.naver.vibe.repository.remote.DeviceInfoRepository;
import com.naver.vibe.util.DeviceIdExtractor;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

public final class UserInfoUpdater {
    /**
     * Fetches the hashed device id, registers it with the device model name, then stores the hash,
     * then fetches the user's auth info. Any error in the chain becomes completion, so this
     * Completable never fails.
     */
    public static Completable update(VibeUser user) {
        return DeviceInfoRepository.getHashedDeviceIdInfo(
                DeviceIdExtractor.getDeviceId(VibeApplication.getContext()))
                .flatMapCompletable(UserInfoUpdater::registerDevice)
                .onErrorComplete()
                // the user's auth info (adult status) is fetched anew for this user
                .andThen(AuthInfoRepository.getAuthInfo()
                        .doOnSuccess(authInfo -> UserAuthHelper.updateAuthInfoIfValidUser(user, authInfo))
                        .ignoreElement()
                        .onErrorComplete());
    }

    private static CompletableSource registerDevice(DeviceIdInfo deviceIdInfo)
            throws Exception {
        String hashedDeviceId = deviceIdInfo.getHashedDeviceId();
        // The hash is saved only after registration completes. A failed registration leaves the
        // stored hash unchanged.
        return DeviceInfoRepository
                .registerDevice(hashedDeviceId, DeviceIdExtractor.getDeviceModelName())
                .flatMapCompletable(UserInfoUpdater::onDeviceRegistered)
                .doOnComplete(() -> saveDeviceHash(hashedDeviceId));
    }

    private static CompletableSource onDeviceRegistered(DeviceInfo deviceInfo) throws Exception {
        return Completable.complete();
    }

    private static void saveDeviceHash(String deviceHash) throws Exception {
        PreferenceManager.getInstance().setDeviceHash(deviceHash);
    }
}
