/*
 * Value type for item action events that carry an action type, an event type, log messages and an
 * arbitrary value, built through its abstract Builder.
 */
package com.naver.vibe.ui.common;

import com.naver.vibe.vlog.LogMessage;

import java.util.List;

public abstract class DefaultItemActionEvent implements ItemActionEvent<Object> {

    /**
     * Returns a builder already set to the ITEM action type and the CLICK event type, so callers
     * only override what differs and then add log messages and the value.
     */
    public static Builder builder() {
        return new DefaultItemActionEventImpl.DefaultItemActionEventBuilderImpl()
                .setActionType(DefaultItemActionType.ITEM)
                .setEventType(EventType.CLICK);
    }

    @Override
    public abstract ItemActionType getActionType();

    @Override
    public abstract int getEventType();

    public abstract List<LogMessage> getLogMessages();

    @Override
    public abstract Object getValue();

    public static abstract class Builder {

        public abstract Builder setActionType(ItemActionType actionType);

        public abstract Builder setEventType(int eventType);

        public abstract Builder setLogMessages(List<LogMessage> logMessages);

        public abstract Builder setValue(Object value);

        public abstract DefaultItemActionEvent build();
    }
}
