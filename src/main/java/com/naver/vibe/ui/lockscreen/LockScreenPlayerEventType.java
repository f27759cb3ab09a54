/*
 * Action types the lock-screen player emits as item events, such as the CLICK_UPNEXT_ITEM that
 * LegacyPlayerViewModel raises for up-next taps.
 */
package com.naver.vibe.ui.lockscreen;

import com.naver.vibe.ui.common.ItemActionType;

public enum LockScreenPlayerEventType implements ItemActionType {
    REGISTER_TIME_TICK,
    UNREGISTER_TIME_TICK,
    REGISTER_TIME_DISPLAY_CONFIG,
    UNREGISTER_TIME_DISPLAY_CONFIG,
    NAV_APP,
    CLICK_UPNEXT_ITEM,
    /* 화면 끝으로 스크롤하기 */
    SMOOTH_SCROLL_TO_LAST_UPNEXT_ITEM,
    /* 화면의 특정 위치로 스크롤하기 */
    SMOOTH_SCROLL_TO_POSITION_UPNEXT_ITEM,
    SCROLL_TO_LAST_UPNEXT_ITEM,
    SCROLL_TO_POSITION_UPNEXT_ITEM,
    ENABLE_VERTICAL_SWIPE_FOR_CLOSE,
    ;

    /**
     * Returns every constant, while getValue returns the constant itself, as ItemActionType needs.
     */
    @Override
    public ItemActionType[] getValues() {
        return values();
    }

    @Override
    public ItemActionType getValue() {
        return this;
    }
}
