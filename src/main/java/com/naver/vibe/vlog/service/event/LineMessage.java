/*
 * Pooled log payload carrying LineLog entries serialized as logList; its Builder collects entries,
 * obtains an instance from LogMessagePool and copies the entries in, and validate accepts it only
 * with at least one entry.
 */
package com.naver.vibe.vlog.service.event;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.vlog.LogMessage;
import com.naver.vibe.vlog.LogPolicy;
import com.naver.vibe.vlog.LogSenderType;
import com.naver.vibe.vlog.service.event.data.LineLog;

import java.util.ArrayList;
import java.util.List;

public final class LineMessage implements LogMessage {

    @SerializedName("logList")
    private final List<LineLog> logs = new ArrayList<>();

    @Override
    public void reuse() {
        // Called by the pool before handing out a recycled instance, so entries from its previous
        // send are dropped.
        logs.clear();
    }

    public void setLog(LineLog log) {
        logs.add(log);
    }

    @Override
    public LogPolicy getLogPolicy() {
        return null;
    }

    @Override
    public boolean validate() {
        return !logs.isEmpty();
    }

    public void setEvents(List<LineLog> events) {
        // Replaces rather than appends, copying the given entries into this message's own list.
        logs.clear();
        logs.addAll(events);
    }

    @Override
    public String toString() {
        return "LineMessage{" +
                "mLogList=" + logs +
                '}';
    }

    @Override
    public int getLogSenderType() {
        return LogSenderType.SVC_LOG;
    }

    public final static class Builder {

        private final List<LineLog> events;

        public Builder() {
            events = new ArrayList<>();
        }

        public static Builder builder() {
            return new Builder();
        }

        /**
         * The result has no entries and so fails validate, meaning VibeLogger will not send it.
         */
        public static LineMessage empty() {
            return builder().build();
        }

        public Builder addEvent(LineLog event) {
            events.add(event);
            return this;
        }

        public LineMessage build() {
            final LineMessage message = LogMessage.obtain(LineMessage.class);
            // With no events this step is skipped, leaving either the pooled instance already
            // cleared by reuse or a new empty one.
            if (events.size() > 0) {
                message.setEvents(events);
            }
            return message;
        }

    }
}
