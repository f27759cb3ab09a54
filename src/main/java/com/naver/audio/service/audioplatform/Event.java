package com.naver.audio.service.audioplatform;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The events of one send: the last record already sent (pr) and the new ones (cu).
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class Event {
    private final List<EventRecord> pr = new ArrayList<>();
    private final List<EventRecord> cu = new ArrayList<>();

    public void addPrevLog(EventRecord... records) {
        pr.addAll(Arrays.asList(records));
    }

    public void addCurrLog(EventRecord... records) {
        cu.addAll(Arrays.asList(records));
    }

    public List<EventRecord> getPr() {
        return pr;
    }

    public List<EventRecord> getCu() {
        return cu;
    }
}
