/*
 * Holds int codes for widget kinds and background themes inside two annotation types, whose fields
 * are implicitly public static final, plus the class names of the three widget providers.
 */
package com.naver.vibe.widget.configure;

import com.naver.vibe.widget.PlayerAppWidgetProvider;
import com.naver.vibe.widget.RecognizerAppWidgetProvider;
import com.naver.vibe.widget.RecommendAppWidgetProvider;

public final class WidgetThemeConstants {
    public @interface WidgetType {
        int WIDGET_TYPE_UNKNOWN = 0;
        int WIDGET_TYPE_DEFAULT = 1;
        int WIDGET_TYPE_RECOMMEND = 2;
        int WIDGET_TYPE_RECOGNIZE = 3;
    }

    public @interface WidgetThemeType {
        int BG_THEME_LIGHT = 0;
        int BG_THEME_DARK = 1;
        int BG_THEME_DOMINANT = 2;
        int BG_THEME_UNKNOWN = 3;
    }

    /**
     * Package-private, so only classes in the configure package can read these provider names.
     */
    static final String playerProviderClassName = PlayerAppWidgetProvider.class.getName();

    static final String recommendProviderClassName = RecommendAppWidgetProvider.class.getName();

    static final String recognizerProviderClassName = RecognizerAppWidgetProvider.class.getName();

}
