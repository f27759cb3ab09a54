/*
 * Immutable description of a resolved download URL, built through the nested Builder. The builder
 * takes the type and URL up front, and its optional setters return the same builder for chaining.
 * build copies every field into a new DownloadUrlInfo, whose private constructor accepts only a
 * Builder.
 */
package com.naver.audio.download.task;

public class DownloadUrlInfo {
    public static class Builder {
        private int type;
        private String url;
        /**
         * -1 marks a long that was never set. timestamp, expireTime and durationSpec keep it
         * unless their setter is called.
         */
        private long timestamp = -1;
        private long expireTime = -1;
        /**
         * Object fields whose setters are skipped stay null in the built info.
         */
        private String cdn;
        private String cc;
        private String drmContentId;
        private String licenseUrl;
        private long durationSpec = -1;

        /**
         * The type is a plain int. When built by AudioClipDownloadTask it is one of
         * AudioClipDownloadSource's type constants.
         */
        public Builder(int type, String url) {
            this.type = type;
            this.url = url;
        }

        public Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setExpireTime(long expireTime) {
            this.expireTime = expireTime;
            return this;
        }

        public Builder setCdn(String cdn) {
            this.cdn = cdn;
            return this;
        }

        public Builder setCc(String cc) {
            this.cc = cc;
            return this;
        }

        /**
         * Sets the DRM content id and license URL together, so callers that skip this get null for
         * both.
         */
        public Builder setDrmInfo(String cid, String licenseUrl) {
            this.drmContentId = cid;
            this.licenseUrl = licenseUrl;
            return this;
        }

        public Builder setDurationSpec(long durationSpec) {
            this.durationSpec = durationSpec;
            return this;
        }

        /**
         * Each call makes an independent copy, so the builder can be changed and built again
         * without affecting results already built.
         */
        public DownloadUrlInfo build() {
            return new DownloadUrlInfo(this);
        }
    }

    private DownloadUrlInfo(Builder builder) {
        type = builder.type;
        url = builder.url;
        timestamp = builder.timestamp;
        expireTime = builder.expireTime;
        cdn = builder.cdn;
        cc = builder.cc;
        drmContentId = builder.drmContentId;
        licenseUrl = builder.licenseUrl;
        durationSpec = builder.durationSpec;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getCdn() {
        return cdn;
    }

    public String getCc() {
        return cc;
    }

    public String getDrmContentId() {
        return drmContentId;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }

    public long getDurationSpec() {
        return durationSpec;
    }

    private int type;
    private String url;
    private long timestamp;
    private long expireTime;
    private String cdn;
    private String cc;
    private String drmContentId;
    private String licenseUrl;
    private long durationSpec;
}
