/*
 * Stores the app's settings (streaming and download bitrate, auto-exit timer, lyrics options, push
 * and Wi-Fi download permissions, audio effect, lock screen) in a named TrayPreferences store. One
 * process-wide instance is created lazily. Each getter reads directly from the store with a fixed
 * default, and each setter writes straight away. The three bitrate getters share a lookup that,
 * the first time their own key is missing, copies a shared fallback value into that key.
 */
package com.naver.vibe.preference;

import android.content.Context;

import com.naver.vibe.player.synclyrics.SyncLyricsSizeType;
import com.naver.vibe.repository.model.config.AutoExitTimerConfigState;
import com.naver.vibe.ui.config.streaming.BitrateType;

import io.reactivex.Maybe;

import net.grandcentrix.tray.TrayPreferences;
import net.grandcentrix.tray.core.ItemNotFoundException;

/**
 * 환경설정 관련 값들만 관리
 */
public final class ConfigPreferenceManager {

    /**
     * volatile, so a thread that sees the instance outside the lock also sees it fully built.
     */
    private static volatile ConfigPreferenceManager instance = null;
    /**
     * Computed once when the class loads, and used whenever no bitrate type can be read.
     */
    private static BitrateType defaultBitrateType = BitrateType.getDefaultTypes();
    private TrayPreferences preferences;

    private ConfigPreferenceManager(Context context) {
        this.preferences = new TrayPreferenceStore(context, "CONFIG_IN_VIBE", 1);
    }

    /**
     * Double-checked locking creates the instance once. The application context is kept so that no
     * activity is held for the life of the process, and later calls ignore their argument.
     */
    public static ConfigPreferenceManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ConfigPreferenceManager.class) {
                if (instance == null) {
                    instance = new ConfigPreferenceManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public BitrateType getStreamingBitrateTypeForWifi() {
        return readBitrateType("config.streaming_type.wifi");
    }

    public BitrateType getStreamingBitrateTypeForLte() {
        return readBitrateType("config.streaming_type.lte");
    }

    public BitrateType getDownloadBitrateType() {
        return readBitrateType("config.download_bitrate_type");
    }

    /**
     * ItemNotFoundException means this key was never written. Example: the Wi-Fi key is missing
     * while the shared key holds a type; that type is returned and also written under the Wi-Fi
     * key, so the next read finds it directly. If both keys are missing, the default type is
     * stored and returned. A stored null also falls back to the default.
     */
    private BitrateType readBitrateType(String key) {
        String bitrateType;
        try {
            bitrateType = this.preferences.getString(key);
        } catch (ItemNotFoundException e) {
            bitrateType = this.preferences.getString("config.streaming_type", defaultBitrateType.getType());
            this.preferences.put(key, bitrateType);
        }
        return BitrateType.fromType(bitrateType == null ? defaultBitrateType.getType() : bitrateType);
    }

    public void saveStreamingBitrateTypeForWifi(BitrateType bitrateType) {
        this.preferences.put("config.streaming_type.wifi", bitrateType.getType());
    }

    public void saveStreamingBitrateTypeForLte(BitrateType bitrateType) {
        this.preferences.put("config.streaming_type.lte", bitrateType.getType());
    }

    public void saveDownloadBitrateType(BitrateType bitrateType) {
        this.preferences.put("config.download_bitrate_type", bitrateType.getType());
    }

    /**
     * -1 marks a missing value. A timer state is emitted only when both parts are present;
     * otherwise the Maybe completes empty.
     */
    public Maybe<AutoExitTimerConfigState> getAutoExitTimerConfigMaybe() {
        long startTime = this.preferences.getLong("config.auto_exit_timer_start_time", -1L);
        long duration = this.preferences.getLong("config.auto_exit_timer_duration", -1L);
        return (startTime != -1L && duration != -1L) ? Maybe.just(new AutoExitTimerConfigState(startTime, duration))
            : Maybe.empty();
    }

    /**
     * Both keys have to be written for the getter to return a state; deleteAutoExitTimerConfig
     * clears both.
     */
    public void saveAutoExitTimerConfig(long startTime, long duration) {
        this.preferences.put("config.auto_exit_timer_start_time", startTime);
        this.preferences.put("config.auto_exit_timer_duration", duration);
    }

    public void deleteAutoExitTimerConfig() {
        this.preferences.remove("config.auto_exit_timer_start_time");
        this.preferences.remove("config.auto_exit_timer_duration");
    }

    /**
     * When nothing is stored, lyrics display, push alerts, lock screen and lyrics seek mode read
     * as on, while marketing push and downloads off Wi-Fi read as off.
     */
    public boolean getShowSyncLyricsYn() {
        return this.preferences.getBoolean("config.use_play_alarm_lyrics", true);
    }

    public void saveShowSyncLyricsYn(boolean useSyncLyrics) {
        this.preferences.put("config.use_play_alarm_lyrics", useSyncLyrics);
    }

    public void savePushAlarmReceiveYn(boolean pushOnYn) {
        this.preferences.put("config.use_receive_push", pushOnYn);
    }

    public boolean getPushAlarmReceiveYn() {
        return this.preferences.getBoolean("config.use_receive_push", true);
    }

    public void savePushAlarmReceiveMarketingYn(boolean marketingPushOnYn) {
        this.preferences.put("config.use_receive_marketing_push", marketingPushOnYn);
    }

    public boolean getPushAlarmReceiveMarketingYn() {
        return this.preferences.getBoolean("config.use_receive_marketing_push", false);
    }

    public void savePermitDownloadInNoneWifiYn(boolean permitDownloadInNoneWifiYn) {
        this.preferences.put("config.use_save_music_none_wifi", permitDownloadInNoneWifiYn);
    }

    public boolean getPermitDownloadInNoneWifiYn() {
        return this.preferences.getBoolean("config.use_save_music_none_wifi", false);
    }

    /**
     * Stored as a raw int; 0 is returned when nothing was saved.
     */
    public int getAudioEffectType() {
        return preferences.getInt("config.audio_effect_type", 0);
    }

    public void saveAudioEffectType(int audioEffectType) {
        preferences.put("config.audio_effect_type", audioEffectType);
    }

    public void setEnableLockScreen(boolean isEnable) {
        preferences.put("config.lock_screen", isEnable);
    }

    public boolean isEnableLockScreen() {
        return preferences.getBoolean("config.lock_screen", true);
    }

    /**
     * -1 is passed when nothing was saved. The saver writes getIndex(), so fromCode must accept
     * the same numbering for the setting to round-trip.
     */
    public SyncLyricsSizeType getSyncLyricsSizeType() {
        return SyncLyricsSizeType.fromCode(preferences.getInt("config.sync_lyrics_size_type", -1));
    }

    public void saveSyncLyricsSizeType(SyncLyricsSizeType lyricsSizeType) {
        preferences.put("config.sync_lyrics_size_type", lyricsSizeType.getIndex());
    }

    public boolean isSyncLyricsSeekModeEnable() {
        return preferences.getBoolean("config.use_sync_lyrics_seek_mode", true);
    }

    public void saveSyncLyricsSeekModeEnable(boolean isEnable) {
        preferences.put("config.use_sync_lyrics_seek_mode", isEnable);
    }
}
