/*
 * Reads and writes player and app settings, mostly by delegating to ConfigPreferenceManager.
 * Sound-cache settings go to SoriPlayerManager under the "DEFAULT_PLAYER" key instead. Methods
 * built with fromCallable or fromAction defer their work until subscription and set no scheduler,
 * so that work runs on the subscribing thread; the plain getters and setters act at once on the
 * caller's thread. Save methods wrapped in Single emit back the value they stored.
 * getPlayerConfigTotalInfo gathers several of these reads into one PlayerConfigTotalInfo.
 */
package com.naver.vibe.repository.remote;

import android.content.Context;
import android.os.Build;

import com.naver.audio.SoriPlayerManager;
import com.naver.vibe.player.synclyrics.SyncLyricsSizeType;
import com.naver.vibe.preference.ConfigPreferenceManager;
import com.naver.vibe.repository.Repository;
import com.naver.vibe.repository.model.config.AutoExitTimerConfigState;
import com.naver.vibe.repository.model.config.PlayerConfigTotalInfo;
import com.naver.vibe.ui.config.streaming.BitrateType;
import com.naver.vibe.util.DrawOverlaysConfigHelper;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

public final class ConfigRepository implements Repository {

    /**
     * Kept for the overlay permission check on newer Android versions.
     */
    private Context context;
    private ConfigPreferenceManager preferenceManager;

    public ConfigRepository(final Context context) {
        this.context = context;
        // The preference manager is fetched with the application context, while the given context
        // itself is kept for DrawOverlaysConfigHelper.
        this.preferenceManager = ConfigPreferenceManager.getInstance(context.getApplicationContext());
    }

    private PlayerConfigTotalInfo buildTotalInfo() throws Exception {
        // The auto-exit timer config is passed as the Maybe itself, not a resolved value. The
        // other four values are read synchronously when the callable runs.
        return new PlayerConfigTotalInfo(getAutoExitTimerConfig(), getShowSyncLyricsYn(), isUseCache(),
                isEnableLockScreenAndDrawOverlay(), getAudioEffectType());
    }

    public Single<PlayerConfigTotalInfo> getPlayerConfigTotalInfo() {
        return Single.fromCallable(this::buildTotalInfo);
    }

    public Completable removeAutoExitTimerConfig() {
        // Nothing is deleted until the Completable is subscribed.
        return Completable.fromAction(preferenceManager::deleteAutoExitTimerConfig);
    }

    public Maybe<AutoExitTimerConfigState> getAutoExitTimerConfig() {
        return preferenceManager.getAutoExitTimerConfigMaybe();
    }

    public Single<AutoExitTimerConfigState> saveAutoExitTimerConfig(final long startTime, final long duration) {
        // The preference write happens on subscription. The emitted state is built from the
        // arguments, not read back from storage.
        return Single.fromCallable(() -> storeAutoExitTimerConfig(startTime, duration));
    }

    private AutoExitTimerConfigState storeAutoExitTimerConfig(final long startTime, final long duration) throws Exception {
        preferenceManager.saveAutoExitTimerConfig(startTime, duration);
        return new AutoExitTimerConfigState(startTime, duration);
    }

    public Single<Boolean> saveUseSoundCache(boolean enabled) {
        return Single.fromCallable(() -> applyUseSoundCache(enabled));
    }

    private static Boolean applyUseSoundCache(boolean enabled) throws Exception {
        // isUseCache and removeLocalCache use the same "DEFAULT_PLAYER" key, so all three act on
        // one player's cache.
        SoriPlayerManager.INSTANCE.setLocalCacheEnabled("DEFAULT_PLAYER", enabled);
        // Echoes the requested flag rather than reading it back from the player.
        return enabled;
    }

    public Boolean isUseCache() {
        return SoriPlayerManager.INSTANCE.isLocalCacheEnabled("DEFAULT_PLAYER");
    }

    public Single<Boolean> saveShowSyncLyricsYn(boolean use) {
        return Single.fromCallable(() -> storeShowSyncLyricsYn(use));
    }

    private Boolean storeShowSyncLyricsYn(boolean use) throws Exception {
        preferenceManager.saveShowSyncLyricsYn(use);
        return use;
    }

    public boolean getShowSyncLyricsYn() {
        return preferenceManager.getShowSyncLyricsYn();
    }

    public Single<Boolean> getPushAlarmReceiveYn() {
        return Single.fromCallable(this::readPushAlarmReceiveYn);
    }

    private Boolean readPushAlarmReceiveYn() throws Exception {
        return preferenceManager.getPushAlarmReceiveYn();
    }

    public Single<Boolean> saveReceivePushAlarmYn(boolean isReceive) {
        // Like the other save wrappers, this writes the flag on subscription and emits the same
        // flag back.
        return Single.fromCallable(() -> storePushAlarmReceiveYn(isReceive));
    }

    private Boolean storePushAlarmReceiveYn(boolean isReceive) throws Exception {
        preferenceManager.savePushAlarmReceiveYn(isReceive);
        return isReceive;
    }

    public Single<Boolean> getPushMarketingAlarmReceiveYn() {
        return Single.fromCallable(this::readPushMarketingAlarmReceiveYn);
    }

    private Boolean readPushMarketingAlarmReceiveYn() throws Exception {
        return preferenceManager.getPushAlarmReceiveMarketingYn();
    }

    public Single<Boolean> saveReceiveMarketingPushAlarmYn(boolean isReceive) {
        return Single.fromCallable(() -> storePushMarketingAlarmReceiveYn(isReceive));
    }

    private Boolean storePushMarketingAlarmReceiveYn(boolean isReceive) throws Exception {
        preferenceManager.savePushAlarmReceiveMarketingYn(isReceive);
        return isReceive;
    }

    public Single<Boolean> getPermitDownloadInNoneWifiYn() {
        // The read happens on subscription, on whatever thread subscribes.
        return Single.fromCallable(this::readPermitDownloadInNoneWifiYn);
    }

    private Boolean readPermitDownloadInNoneWifiYn() throws Exception {
        return preferenceManager.getPermitDownloadInNoneWifiYn();
    }

    public Single<Boolean> savePermitDownloadInNoneWifi(boolean isGranted) {
        return Single.fromCallable(() -> storePermitDownloadInNoneWifiYn(isGranted));
    }

    private Boolean storePermitDownloadInNoneWifiYn(boolean isGranted) throws Exception {
        preferenceManager.savePermitDownloadInNoneWifiYn(isGranted);
        return isGranted;
    }

    public void removeLocalCache() {
        // Runs immediately on the calling thread, unlike the Single-based cache toggle.
        SoriPlayerManager.INSTANCE.clearLocalCache("DEFAULT_PLAYER");
    }

    public void saveAudioEffectType(int audioEffectType) {
        preferenceManager.saveAudioEffectType(audioEffectType);
    }

    public int getAudioEffectType() {
        return preferenceManager.getAudioEffectType();
    }

    public BitrateType getStreamingTypeForLte() {
        // Bitrate settings are kept separately for LTE, Wi-Fi and downloads, and each is read and
        // written synchronously.
        return preferenceManager.getStreamingBitrateTypeForLte();
    }

    public void saveStreamingTypeForLte(BitrateType bitrateType) {
        preferenceManager.saveStreamingBitrateTypeForLte(bitrateType);
    }

    public BitrateType getStreamingTypeForWifi() {
        return preferenceManager.getStreamingBitrateTypeForWifi();
    }

    public void saveStreamingTypeForWifi(BitrateType bitrateType) {
        preferenceManager.saveStreamingBitrateTypeForWifi(bitrateType);
    }

    public BitrateType getDownloadBitrateType() {
        return preferenceManager.getDownloadBitrateType();
    }

    public void saveDownloadBitrateType(BitrateType bitRateType) {
        preferenceManager.saveDownloadBitrateType(bitRateType);
    }

    public void setEnableLockScreen(boolean isEnabled) {
        preferenceManager.setEnableLockScreen(isEnabled);
    }

    public boolean isEnableLockScreenAndDrawOverlay() {
        // True only when the lock screen preference is on and overlay drawing is allowed. For
        // example, with the preference on but overlay denied on an Android 10 device, the result
        // is false.
        return preferenceManager.isEnableLockScreen() && isOverlayPermitted();
    }

    // Overlay permission only has to be checked above Android P
    private boolean isOverlayPermitted() {
        // On API 28 (P) or lower this returns true without asking DrawOverlaysConfigHelper; on API
        // 29 the helper's answer decides.
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ||
                DrawOverlaysConfigHelper.INSTANCE.isAllowPermission(context);
    }

    public SyncLyricsSizeType getSyncLyricsSizeType() {
        return preferenceManager.getSyncLyricsSizeType();
    }

    public void saveSyncLyricsSizeType(SyncLyricsSizeType sizeType) {
        preferenceManager.saveSyncLyricsSizeType(sizeType);
    }

    public boolean isSyncLyricsSeekModeEnable() {
        return preferenceManager.isSyncLyricsSeekModeEnable();
    }

    public void saveSyncLyricsSeekModeEnable(boolean isSeekModeEnable) {
        preferenceManager.saveSyncLyricsSeekModeEnable(isSeekModeEnable);
    }
}
