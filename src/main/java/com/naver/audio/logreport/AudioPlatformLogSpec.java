/*
 * Declares getters through which an item supplies audio-platform log fields: identifiers,
 * duration, quality, settlement parameters, and user and device details. It has no behavior.
 */
package com.naver.audio.logreport;

import com.naver.audio.service.audioclip.TicketSettleLogParams;

public interface AudioPlatformLogSpec {
    String getAudioId();
    long getDurationSpec();
    String getAudioQuality();
    TicketSettleLogParams getTicketSettleLogParams();
    String getContentsId();
    String getCc();
    String getStg();
    String getCdn();
    String getExtra();
    String getGender();
    String getAge();
    String getUid();
    String getDeviceId();
}
