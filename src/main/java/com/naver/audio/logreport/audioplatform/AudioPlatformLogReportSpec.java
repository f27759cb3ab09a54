/*
 * Carries the per-playback values that audio platform log reports need, exposed through the
 * AudioPlatformLogSpec getters. Instances come only from the nested Builder: the builder is
 * created with the audio id and quality, optional setters are chained, and build() copies the
 * builder's current values into a new spec whose fields are final. Fields never set stay null, and
 * durationSpec stays 0.
 */
package com.naver.audio.logreport.audioplatform;

import com.naver.audio.logreport.AudioPlatformLogSpec;
import com.naver.audio.service.audioclip.TicketSettleLogParams;
import com.naver.playback.logreport.LogReportSpec;

public class AudioPlatformLogReportSpec extends LogReportSpec
        implements AudioPlatformLogSpec {

    private final String audioId;
    private final String cdn;
    private final String audioQuality;
    private final String cc;
    private final long durationSpec;
    private final String uid;
    private final String age;
    private final String gender;
    private final String extra;
    private final String stg;
    private final String contentsId;
    private final TicketSettleLogParams ticketSettleLogParams;
    private final String deviceId;

    /**
     * Private so every instance comes from Builder.build(). It copies each builder field, so later
     * setter calls on the same builder do not change a spec already built, though a
     * TicketSettleLogParams object is shared by reference.
     */
    private AudioPlatformLogReportSpec(Builder builder) {
        audioId = builder.audioId;
        audioQuality = builder.audioQuality;
        cdn = builder.cdn;
        cc = builder.cc;
        durationSpec = builder.durationSpec;
        uid = builder.uid;
        age = builder.age;
        gender = builder.gender;
        extra = builder.extra;
        stg = builder.stg;
        contentsId = builder.contentsId;
        ticketSettleLogParams = builder.ticketSettleLogParams;
        deviceId = builder.deviceId;
    }

    @Override
    public String getAudioId() {
        return audioId;
    }

    @Override
    public String getAudioQuality() {
        return audioQuality;
    }

    @Override
    public String getCdn() {
        return cdn;
    }

    @Override
    public String getCc() {
        return cc;
    }

    @Override
    public long getDurationSpec() {
        return durationSpec;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getAge() {
        return age;
    }

    @Override
    public String getGender() {
        return gender;
    }

    @Override
    public String getExtra() {
        return extra;
    }

    @Override
    public String getStg() {
        return stg;
    }

    @Override
    public String getContentsId() {
        return contentsId;
    }

    @Override
    public TicketSettleLogParams getTicketSettleLogParams() {
        return ticketSettleLogParams;
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public String toString() {
        // Prints every field, including uid, deviceId and the ticket parameters through their own
        // toString. Null fields appear as the text null, for example cdn='null'.
        return "AudioPlatformLogReportSpec{" +
                "audioId='" + audioId + '\'' +
                ", audioQuality='" + audioQuality + '\'' +
                ", cdn='" + cdn + '\'' +
                ", cc='" + cc + '\'' +
                ", durationSpec=" + durationSpec +
                ", uid='" + uid + '\'' +
                ", age='" + age + '\'' +
                ", gender='" + gender + '\'' +
                ", extra='" + extra + '\'' +
                ", stg='" + stg + '\'' +
                ", contentsId='" + contentsId + '\'' +
                ", ticketSettleLogParams=" + ticketSettleLogParams +
                ", deviceId='" + deviceId + '\'' +
                '}';
    }

    /**
     * Mutable, chainable collector: each setter stores its argument and returns the same builder.
     * No values are checked, so null or empty strings pass unchanged into the spec.
     */
    public static class Builder {
        /**
         * Both audioId and audioQuality come only from the constructor, since neither has a
         * setter; only audioId is declared final.
         */
        private final String audioId;
        private String audioQuality;
        private String cdn;
        private String cc;
        /**
         * Primitive, so a builder that never calls setDurationSpec produces a spec with duration 0
         * rather than null.
         */
        private long durationSpec;
        private String uid;
        private String age;
        private String gender;
        private String extra;
        private String stg;
        private String contentsId;
        private TicketSettleLogParams ticketSettleLogParams;
        private String deviceId;

        public Builder(String audioId, String audioQuality) {
            this.audioId = audioId;
            this.audioQuality = audioQuality;
        }

        public Builder setCdn(String cdn) {
            this.cdn = cdn;
            return this;
        }

        public Builder setCc(String cc) {
            this.cc = cc;
            return this;
        }

        public Builder setDurationSpec(long durationSpec) {
            this.durationSpec = durationSpec;
            return this;
        }

        public Builder setUid(String uid) {
            this.uid = uid;
            return this;
        }

        public Builder setAge(String age) {
            this.age = age;
            return this;
        }

        public Builder setGender(String gender) {
            this.gender = gender;
            return this;
        }

        public Builder setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        public Builder setStg(String stg) {
            this.stg = stg;
            return this;
        }

        public Builder setContentsId(String contentsId) {
            this.contentsId = contentsId;
            return this;
        }

        public Builder setTicketSettleLogParams(TicketSettleLogParams ticketSettleLogParams) {
            this.ticketSettleLogParams = ticketSettleLogParams;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        /**
         * Can be called more than once. Each call returns a new spec holding the builder's state
         * at that moment, so one builder can produce several specs that differ only in fields
         * changed between calls.
         */
        public AudioPlatformLogReportSpec build() {
            return new AudioPlatformLogReportSpec(this);
        }
    }
}
