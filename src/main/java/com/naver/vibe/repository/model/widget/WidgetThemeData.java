/*
 * Parceler-annotated background theme for a widget, held as type, colour and alpha ints. Fields
 * are package-private so the generated wrapper in this package sets them directly, and the
 * defaults are type 1, colour 0xFF000000 and alpha 0xFF (255).
 */
package com.naver.vibe.repository.model.widget;

import org.parceler.Parcel;

@Parcel
public final class WidgetThemeData {

    int bgType = 1;

    int bgColor = 0xFF000000;

    int bgAlpha = 0xFF;

    public WidgetThemeData() {

    }

    @SuppressWarnings("unused")
    public WidgetThemeData(int color) {
        bgColor = color;
    }

    public WidgetThemeData(int type, int color, int alpha) {
        bgType = type;
        bgColor = color;
        bgAlpha = alpha;
    }

    public int getBgType() {
        return bgType;
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getBgAlpha() {
        return bgAlpha;
    }

}
