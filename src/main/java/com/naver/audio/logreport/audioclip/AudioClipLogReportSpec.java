/*
 * Immutable description of one online playback for log reporting, read through the
 * AudioPlatformLogSpec getters. Values are collected in the nested Builder: its constructor takes
 * the audio id and quality, and each setter returns the builder for chaining. build copies the
 * builder's current values into a new spec. Fields that are never set stay null, or 0 for
 * durationSpec.
 */
package com.naver.audio.logreport.audioclip;

import com.naver.audio.logreport.AudioPlatformLogSpec;
import com.naver.audio.service.audioclip.TicketSettleLogParams;
import com.naver.playback.logreport.LogReportSpec;

public class AudioClipLogReportSpec extends LogReportSpec implements AudioPlatformLogSpec {

    /**
     * These two are the only values the Builder constructor requires; every other field is
     * optional.
     */
    private final String audioId;
    private final String audioQuality;

    private final String cdn;
    private final String cc;
    private final long durationSpec;
    private final String uid;
    private final String age;
    private final String gender;
    private final String extra;
    private final String stg;
    private final String contentsId;
    /**
     * Holds the same reference the builder was given, not a copy of the object.
     */
    private final TicketSettleLogParams ticketSettleLogParams;
    private final String deviceId;

    /**
     * Private, so Builder.build is the only way to create a spec. Copying every field here means
     * later setter calls on the builder do not change a spec that has already been built.
     */
    private AudioClipLogReportSpec(Builder builder) {
        this.audioId = builder.audioId;
        this.audioQuality = builder.audioQuality;
        this.cdn = builder.cdn;
        this.cc = builder.cc;
        this.durationSpec = builder.durationSpec;
        this.uid = builder.uid;
        this.age = builder.age;
        this.gender = builder.gender;
        this.extra = builder.extra;
        this.stg = builder.stg;
        this.contentsId = builder.contentsId;
        this.ticketSettleLogParams = builder.ticketSettleLogParams;
        this.deviceId = builder.deviceId;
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

    /**
     * Returns 0 when setDurationSpec was never called.
     */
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

    /**
     * Prints every field, including uid and deviceId, so logging a spec writes those values out.
     */
    @Override
    public String toString() {
        return "AudioClipLogReportSpec{" +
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
     * One builder can produce several specs. Each build call captures the values set at that
     * moment, for example a second build after setUid gives a spec with the new uid.
     */
    public static class Builder {
        private final String audioId;
        private String audioQuality;

        private String cdn;
        private String cc;
        private long durationSpec;
        private String uid;
        private String age;
        private String gender;
        private String extra;
        private String stg;
        private String contentsId;
        private TicketSettleLogParams ticketSettleLogParams;
        private String deviceId;

        /**
         * Neither argument is checked, so null values pass through to the built spec.
         */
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
         * Does no validation; the result reflects whatever the setters were given.
         */
        public AudioClipLogReportSpec build() {
            return new AudioClipLogReportSpec(this);
        }
    }
}
