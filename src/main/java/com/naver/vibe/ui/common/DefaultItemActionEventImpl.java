/*
 * Immutable value for an item action, made only through the nested builder, which checks that the
 * required fields are set. Equality and hashing cover all four fields, and equals accepts any
 * DefaultItemActionEvent by reading its getters. logMessages and value are kept as given.
 */
package com.naver.vibe.ui.common;

import com.naver.vibe.vlog.LogMessage;

import java.util.List;

/**
 * Immutable DefaultItemActionEvent. actionType and eventType are required (the builder presets
 * them); logMessages and value may be null.
 */
final class DefaultItemActionEventImpl extends DefaultItemActionEvent {
    private final ItemActionType actionType;
    private final int eventType;
    private final List<LogMessage> logMessages;
    private final Object value;

    /**
     * Private, so instances come only from build(), after both required fields have been checked.
     */
    private DefaultItemActionEventImpl(ItemActionType actionType, int eventType, List<LogMessage> logMessages, Object value) {
        this.actionType = actionType;
        this.eventType = eventType;
        this.logMessages = logMessages;
        this.value = value;
    }

    @Override
    public ItemActionType getActionType() {
        return actionType;
    }

    @Override
    public int getEventType() {
        return eventType;
    }

    @Override
    public List<LogMessage> getLogMessages() {
        return logMessages;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "DefaultItemActionEvent{actionType=" + actionType + ", eventType=" + eventType
                + ", logMessages=" + logMessages + ", value=" + value + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DefaultItemActionEvent) {
            DefaultItemActionEvent that = (DefaultItemActionEvent) o;
            // actionType is compared without a null check because the builder never lets it be
            // null; for logMessages and value, two nulls count as equal.
            return actionType.equals(that.getActionType())
                    && eventType == that.getEventType()
                    && (logMessages == null ? that.getLogMessages() == null : logMessages.equals(that.getLogMessages()))
                    && (value == null ? that.getValue() == null : value.equals(that.getValue()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= actionType.hashCode();
        h *= 1000003;
        h ^= eventType;
        h *= 1000003;
        // A null field adds 0, which keeps the hash consistent with equals treating two nulls as
        // equal.
        h ^= (logMessages == null) ? 0 : logMessages.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        return h;
    }

    static final class DefaultItemActionEventBuilderImpl extends DefaultItemActionEvent.Builder {
        private ItemActionType actionType;
        /**
         * Boxed, so build() can tell an unset event type from 0; setEventType autoboxes its
         * argument.
         */
        private Integer eventType;
        private List<LogMessage> logMessages;
        private Object value;

        @Override
        public DefaultItemActionEvent.Builder setActionType(ItemActionType actionType) {
            // Null is refused at set time, so build() reports actionType missing only when it was
            // never set.
            if (actionType == null) {
                throw new NullPointerException("Null actionType");
            }
            this.actionType = actionType;
            return this;
        }

        @Override
        public DefaultItemActionEvent.Builder setEventType(int eventType) {
            this.eventType = eventType;
            return this;
        }

        @Override
        public DefaultItemActionEvent.Builder setLogMessages(List<LogMessage> logMessages) {
            this.logMessages = logMessages;
            return this;
        }

        @Override
        public DefaultItemActionEvent.Builder setValue(Object value) {
            this.value = value;
            return this;
        }

        @Override
        public DefaultItemActionEvent build() {
            // Every missing name is collected before throwing; with neither field set, the message
            // is "Missing required properties: actionType eventType".
            String missing = "";
            if (actionType == null) {
                missing += " actionType";
            }
            if (eventType == null) {
                missing += " eventType";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // eventType is unboxed here, which cannot fail once the check above has passed.
            return new DefaultItemActionEventImpl(actionType, eventType, logMessages, value);
        }
    }
}
