/*
 * Immutable description of an offline playback, read by OfflineTicketLogAgent to set up its ticket
 * log. The content id, group id and service type are fixed in the Builder constructor; the other
 * fields are set by chained setters and default to null, or 0 for durationSpec. The ticket agents
 * use the group and content ids to look up an audio id and the service type to request a platform
 * token. They also require contentsId and deviceId to be non-empty.
 */
package com.naver.audio.logreport.audioclip;

import com.naver.playback.logreport.LogReportSpec;

public class AudioClipOfflineLogReportSpec extends LogReportSpec {
    /**
     * Separate from contentsId below. The audiobook agent parses contentId as a chapter number and
     * the clip agent passes it as an audio price id, while initLog reads contentsId.
     */
    private final String contentId;
    private final String groupId;
    private final String serviceType;

    private final String cc;
    private final long durationSpec;
    private final String uid;
    private final String age;
    private final String gender;
    private final String extra;
    private final String stg;
    /**
     * If contentsId or deviceId is empty, initLog returns false, so logging does not start.
     */
    private final String contentsId;
    private final String deviceId;


    private AudioClipOfflineLogReportSpec(Builder builder) {
        this.contentId = builder.contentId;
        this.groupId = builder.groupId;
        this.serviceType = builder.serviceType;
        this.cc = builder.cc;
        this.durationSpec = builder.durationSpec;
        this.uid = builder.uid;
        this.age = builder.age;
        this.gender = builder.gender;
        this.extra = builder.extra;
        this.stg = builder.stg;
        this.contentsId = builder.contentsId;
        this.deviceId = builder.deviceId;
    }

    public String getContentId() {
        return contentId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getCc() {
        return cc;
    }

    public long getDurationSpec() {
        return durationSpec;
    }

    public String getUid() {
        return uid;
    }

    public String getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public String getExtra() {
        return extra;
    }

    public String getStg() {
        return stg;
    }

    public String getContentsId() {
        return contentsId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * The three constructor arguments are stored without checks. The setters overwrite earlier
     * values and return the builder for chaining.
     */
    public static class Builder {
        private final String contentId;
        private final String groupId;
        private final String serviceType;

        private String cc;
        private long durationSpec;
        private String uid;
        private String age;
        private String gender;
        private String extra;
        private String stg;
        private String contentsId;
        private String deviceId;

        public Builder(String contentId, String groupId, String serviceType) {
            this.contentId = contentId;
            this.groupId = groupId;
            this.serviceType = serviceType;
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

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        /**
         * Copies the current builder values, so building again after more setter calls yields a
         * separate spec.
         */
        public AudioClipOfflineLogReportSpec build() {
            return new AudioClipOfflineLogReportSpec(this);
        }
    }
}
