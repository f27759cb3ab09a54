/*
 * Bus action describing an item event: its action type, its click kind and its value.
 */
package com.naver.vibe.ui.common;

import androidx.annotation.IntDef;

import com.naver.vibe.util.bus.RxAction;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ItemActionEvent<T> extends RxAction {

    /**
     * Source-retained, so these int values are checked only by lint, not at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({EventType.NONE, EventType.CLICK, EventType.LONG_CLICK})
    @interface EventType  {
        int NONE = -1;
        int CLICK = 0;
        int LONG_CLICK = 1;
    }

    ItemActionType getActionType();

    @EventType int getEventType();

    T getValue();
}
