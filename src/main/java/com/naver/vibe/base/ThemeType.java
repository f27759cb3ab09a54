package com.naver.vibe.base;

import com.naver.vibe.R;
import com.naver.vibe.util.TypedEnum;

/**
 * Two selectable themes, each pairing the type string returned by getType with a string resource
 * id for its settings label.
 */
public enum ThemeType implements TypedEnum<String> {
    DARK("dark", R.string.setting_theme_dark),
    LIGHT("light", R.string.setting_theme_light);
    private String type;
    private int labelResId;

    ThemeType(String type, int labelResId) {
        this.type = type;
        this.labelResId = labelResId;
    }

    public int getLabelResId() {
        return labelResId;
    }

    @Override
    public String getType() {
        return type;
    }
}
