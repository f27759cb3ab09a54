/*
 * Base model for rows of an action sheet. Each item stores an event type, an optional value and a
 * shared relay, and a click turns them into one ActionSheetEvent pushed on that relay. Subclasses
 * supply the layout, and some override getEventValue to send their own model instead of the stored
 * value.
 */
package com.naver.vibe.ui.actionsheet.item;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.BR;
import com.naver.vibe.ui.actionsheet.ActionSheetEvent;
import com.naver.vibe.ui.common.ItemViewModel;

public abstract class ActionSheetItem extends ItemViewModel {

    private ActionSheetEventType eventType;
    private Relay<ActionSheetEvent> eventRelay;
    private Object eventValue;

    public void setEventType(ActionSheetEventType eventType) {
        this.eventType = eventType;
        // BR._all refreshes every bound property, because subclasses derive their icon and label
        // from the type.
        notifyPropertyChanged(BR._all);
    }

    public ActionSheetEventType getEventType() {
        return eventType;
    }

    public void setEventRelay(Relay<ActionSheetEvent> eventRelay) {
        this.eventRelay = eventRelay;
    }

    protected void invokeEvent(ActionSheetEvent event) {
        if (eventRelay != null) {
            eventRelay.accept(event);
        }
    }

    @Override
    public void onClickItem() {
        // With no relay set, the click is dropped without effect.
        if (eventRelay != null) {
            eventRelay.accept(new ActionSheetEvent<>(eventType, getEventValue()));
        }
    }

    public Object getEventValue() {
        return eventValue;
    }

    public void setEventValue(Object eventValue) {
        this.eventValue = eventValue;
    }


}
