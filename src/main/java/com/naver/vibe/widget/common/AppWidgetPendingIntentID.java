/*
 * Fixed PendingIntent request codes; BACKGROUND_HELPER also serves as the background helper's
 * notification id.
 */
package com.naver.vibe.widget.common;

public final class AppWidgetPendingIntentID {
    public static final int PLAYER = 4100;
    public static final int RECOMMEND = 4200;
    public static final int BACKGROUND_HELPER = 4300;
    public static final int RECOGNITION = 4400;
}
