// Stand-in for the maker's native karaoke engine (com.naver.karaoke.liveEffect.LiveEffectEngine),
// never fetched: no native library is loaded, and the engine reports itself unsupported: it is
// never created, so the live effect never turns on.
package com.naver.karaoke.liveEffect;

import android.content.Context;

public final class LiveEffectEngine {

    private LiveEffectEngine() {
    }

    public static boolean create() {
        return false;
    }

    public static void delete() {
    }

    public static boolean isAAudioSupported() {
        return false;
    }

    public static boolean setAPI(int apiType) {
        return false;
    }

    public static boolean setEffectOn(boolean isEffectOn) {
        return false;
    }

    public static void setSolFx(int solFx) {
    }

    public static void setDefaultStreamValues(Context context) {
    }
}
