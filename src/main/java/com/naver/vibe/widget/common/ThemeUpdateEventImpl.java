/*
 * Value holder for a widget id and type that compares equal to any ThemeUpdateEvent with the same
 * pair.
 */
package com.naver.vibe.widget.common;

final class ThemeUpdateEventImpl extends ThemeUpdateEvent {
    private final int widgetId;
    private final int widgetType;

    ThemeUpdateEventImpl(int widgetId, int widgetType) {
        this.widgetId = widgetId;
        this.widgetType = widgetType;
    }

    public int getWidgetId() {
        return this.widgetId;
    }

    public int getWidgetType() {
        return this.widgetType;
    }

    public String toString() {
        return "ThemeUpdateEvent{widgetId=" + this.widgetId + ", widgetType=" + this.widgetType + "}";
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof ThemeUpdateEvent) {
                ThemeUpdateEvent that = (ThemeUpdateEvent)o;
                return this.widgetId == that.getWidgetId() && this.widgetType == that.getWidgetType();
            } else {
                return false;
            }
        }
    }

    /**
     * Computes ((1000003 ^ widgetId) * 1000003) ^ widgetType, with int overflow wrapping. For
     * example, widget id 5 gives 1000003 ^ 5 = 1000006 before the second multiply.
     */
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.widgetId;
        h *= 1000003;
        h ^= this.widgetType;
        return h;
    }
}
