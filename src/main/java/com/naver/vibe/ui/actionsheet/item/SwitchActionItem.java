/*
 * Builds an action item that shows one of two event types depending on an on/off state. It swaps
 * the base item's event type instead of keeping a separate flag.
 */
package com.naver.vibe.ui.actionsheet.item;

/**
 * 액션 아이템을 토글할 때 쓰이는 엔드 아이템
 *
 */

public class SwitchActionItem extends SimpleActionItem {

    private CommonActionSheetEventType offEventType;
    private CommonActionSheetEventType onEventType;

    public static SwitchActionItem create(CommonActionSheetEventType offEventType, CommonActionSheetEventType onEventType, boolean state) {
        return new SwitchActionItem(offEventType, onEventType).setState(state);
    }

    public static SwitchActionItem create(CommonActionSheetEventType offEventType, CommonActionSheetEventType onEventType) {
        return new SwitchActionItem(offEventType, onEventType);
    }

    private SwitchActionItem(CommonActionSheetEventType offEventType, CommonActionSheetEventType onEventType) {
        // Starts as NONE, so an item from the two-argument create keeps NONE until setState is
        // called.
        super(CommonActionSheetEventType.NONE);
        this.offEventType = offEventType;
        this.onEventType = onEventType;
    }

    public SwitchActionItem setState(boolean on) {
        setEventType(on ? onEventType : offEventType);
        return this;
    }

}
