/*
 * Pooled log payload with three parts serialized under short names: l for the log version, c for
 * client details and e for events. The Builder obtains an instance from LogMessagePool, stamps log
 * version 0.0.1 and a client built from device and locale data, then attaches the collected
 * events. validate decides whether VibeLogger sends it, so a message built with no events is never
 * sent.
 */
package com.naver.vibe.vlog.service.event;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.network.utils.UserAgent;
import com.naver.vibe.vlog.LogMessage;
import com.naver.vibe.vlog.LogModule;
import com.naver.vibe.vlog.LogPolicy;
import com.naver.vibe.vlog.LogSenderType;
import com.naver.vibe.vlog.service.event.data.Client;
import com.naver.vibe.vlog.service.event.data.Event;
import com.naver.vibe.vlog.service.event.data.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VibeMessage implements LogMessage {

    @SerializedName("l")
    Log log;

    @SerializedName("c")
    Client client;

    @SerializedName("e")
    List<Event> events;

    @Override
    public void reuse() {
        // Called by the pool before reuse, so a recycled instance starts with all three parts null
        // and must be filled again.
        log = null;
        client = null;
        events = null;
    }

    public void setLog(Log log) {
        this.log = log;
    }

    public void setClient(Client client) {
        this.client = client;
    }

    public void setEvents(List<Event> events) {
        this.events = events;
    }

    @Override
    public LogPolicy getLogPolicy() {
        return null;
    }

    public List<Event> getE() {
        return events;
    }

    @Override
    public boolean validate() {
        // All three parts must be present and events non-empty; then each event needs non-empty
        // getLts, getLt and getT values and a non-null getO, and the first failing event rejects
        // the whole message.
        if (log == null || client == null || events == null) {
            return false;
        }
        if (events.size() == 0) {
            return false;
        }
        for (Event event : events) {
            if (TextUtils.isEmpty(event.getLts())) {
                return false;
            }
            if (TextUtils.isEmpty(event.getLt())) {
                return false;
            }
            if (TextUtils.isEmpty(event.getT())) {
                return false;
            }
            if (event.getO() == null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return "VibeMessage{" +
                "l=" + log +
                ", c=" + client +
                ", e=" + events +
                '}';
    }

    @Override
    public int getLogSenderType() {
        return LogSenderType.SVC_LOG;
    }

    public static class Builder {

        private List<Event> events;

        public Builder() {
            events = new ArrayList<>();
        }

        public static Builder builder() {
            return new Builder();
        }

        public static VibeMessage empty() {
            return builder().build();
        }

        private Client createClient() {
            Client client = new Client();
            // Needs LogModule.init with a configuration holding a dispatcher; before init the
            // placeholder configuration throws IllegalStateException here.
            client.did = LogModule.getRuntimeDataDispatcher().getDeviceId();
            // Language and country joined by a hyphen, for example en and US give en-US; an empty
            // country gives en-.
            client.lo = Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry();
            client.d = UserAgent.getDeviceName();
            client.sid = "vibe";
            return client;
        }

        public Builder addEvent(Event event) {
            events.add(event);
            return this;
        }

        public Builder setEvents(List<Event> events) {
            this.events.addAll(events);
            return this;
        }

        public VibeMessage build() {
            final VibeMessage message = LogMessage.obtain(VibeMessage.class);
            message.setLog(new Log("0.0.1"));
            message.setClient(createClient());
            if (events.size() > 0) {
                // The message receives the builder's own list, not a copy, so events added to the
                // builder after build also appear in it; with no events, events stays null and
                // validate fails.
                message.setEvents(events);
            }
            return message;
        }

    }
}
