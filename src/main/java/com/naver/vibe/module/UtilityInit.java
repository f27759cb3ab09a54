/*
 * Sets up app-wide helpers at startup: emoji compatibility from the bundled configuration, the
 * Colors utility, and the music searcher with a fixed service value and this device's id.
 */
package com.naver.vibe.module;

import android.app.Application;

import androidx.emoji.bundled.BundledEmojiCompatConfig;
import androidx.emoji.text.EmojiCompat;

import com.naver.naveraudio.musicsearch.MusicSearcher;
import com.naver.naveraudio.musicsearch.config.Service;
import com.naver.vibe.util.Colors;
import com.naver.vibe.util.DeviceIdExtractor;

public class UtilityInit implements ModuleInitializer {
    @Override
    public void initialize(Application application) {
        EmojiCompat.init(new BundledEmojiCompatConfig(application));
        Colors.init(application);
        MusicSearcher.init(Service.LINEMUSIC_APP, DeviceIdExtractor.getDeviceId(application));
    }
}
