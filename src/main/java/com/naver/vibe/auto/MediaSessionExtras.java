/*
 * Fills a Bundle of boolean flags at construction. They ask car and wearable media UIs to reserve
 * space for the queue and skip-previous/next controls, to show custom actions on wear, and to take
 * the background colour from the theme.
 */
package com.naver.vibe.auto;

import android.os.Bundle;

/**
 * 기기 및 시스템 대응을 위한 MediaSession 의 Extras 데이터모델.
 */
public class MediaSessionExtras {

    private Bundle extras = new Bundle();

    public MediaSessionExtras() {
        extras.putBoolean("com.google.android.gms.car.media.ALWAYS_RESERVE_SPACE_FOR.ACTION_QUEUE", true);
        extras.putBoolean("com.google.android.gms.car.media.ALWAYS_RESERVE_SPACE_FOR.ACTION_SKIP_TO_PREVIOUS", true);
        extras.putBoolean("com.google.android.gms.car.media.ALWAYS_RESERVE_SPACE_FOR.ACTION_SKIP_TO_NEXT", true);
        extras.putBoolean("android.support.wearable.media.extra.CUSTOM_ACTION_SHOW_ON_WEAR", true);
        extras.putBoolean("android.support.wearable.media.extra.BACKGROUND_COLOR_FROM_THEME", true);
        extras.putBoolean("android.support.wearable.media.extra.RESERVE_SLOT_SKIP_TO_PREVIOUS", true);
        extras.putBoolean("android.support.wearable.media.extra.RESERVE_SLOT_SKIP_TO_NEXT", true);
    }

    /**
     * Returns the same mutable Bundle on every call, so changes made by one caller are visible to
     * all later callers.
     */
    public Bundle getExtras() {
        return extras;
    }

}
