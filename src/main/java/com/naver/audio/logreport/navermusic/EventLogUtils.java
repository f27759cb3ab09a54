package com.naver.audio.logreport.navermusic;

import com.naver.audio.service.audioplatform.EventRecord;

import java.util.EnumSet;
import java.util.List;

public class EventLogUtils {

    /**
     * Events after which a playback logs nothing more.
     */
    private static final EnumSet<EventType> END_EVENTS =
            EnumSet.of(EventType.SKIP, EventType.STOP, EventType.END, EventType.ERROR);

    /**
     * @return true if any record of the list is an end event.
     */
    public static boolean isEndState(List<EventRecord> records) {
        if (records == null) {
            return false;
        }
        for (EventRecord record : records) {
            for (EventType type : END_EVENTS) {
                if (type.name().equals(record.getE())) {
                    return true;
                }
            }
        }
        return false;
    }
}
