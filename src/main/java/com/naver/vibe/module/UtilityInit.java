package com.naver.vibe.module;

import android.app.Application;

import androidx.emoji.bundled.BundledEmojiCompatConfig;
import androidx.emoji.text.EmojiCompat;

import com.naver.vibe.util.Colors;

public class UtilityInit implements ModuleInitializer {
    @Override
    public void initialize(Application application) {
        EmojiCompat.init(new BundledEmojiCompatConfig(application));
        Colors.init(application);
    }
}
