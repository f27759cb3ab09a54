package com.naver.audio.service.audioplatform;

/**
 * JSON body of the event log request: { "log": ... }.
 */
public class EventLogRequestBody {
    private final EventLog log;

    public EventLogRequestBody(EventLog log) {
        this.log = log;
    }

    public EventLog getLog() {
        return log;
    }
}
