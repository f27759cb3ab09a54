/*
 * Holds a timeline post in six final fields: four strings (device, post text, group id, target
 * URL) plus a template object and a thumbnail object. The nested Builder collects them in any
 * order and build() hands all six to the concrete subclass. equals, hashCode and toString read
 * them in that same order.
 */
package com.naver.vibe.repository.model.lineshare;

/**
 * Value part of LineShareTimelinePost: the six properties, equality over all of them, and the
 * builder. Every property may be null; build() checks nothing.
 */
abstract class $AutoValue_LineShareTimelinePost extends LineShareTimelinePost {
    private final String device;
    private final String postText;
    private final String groupId;
    private final String targetUrl;
    private final LineShareTimelinePostTemplate template;
    private final LineShareTimelinePostThumbnail thumbnail;

    /**
     * Stores each argument as given, nulls included; template and thumbnail are kept by reference,
     * not copied.
     */
    $AutoValue_LineShareTimelinePost(String device, String postText, String groupId, String targetUrl, LineShareTimelinePostTemplate template, LineShareTimelinePostThumbnail thumbnail) {
        this.device = device;
        this.postText = postText;
        this.groupId = groupId;
        this.targetUrl = targetUrl;
        this.template = template;
        this.thumbnail = thumbnail;
    }

    @Override
    public String getDevice() {
        return device;
    }

    @Override
    public String getPostText() {
        return postText;
    }

    @Override
    public String getGroupId() {
        return groupId;
    }

    @Override
    public String getTargetUrl() {
        return targetUrl;
    }

    @Override
    public LineShareTimelinePostTemplate getTemplate() {
        return template;
    }

    @Override
    public LineShareTimelinePostThumbnail getThumbnail() {
        return thumbnail;
    }

    /**
     * template and thumbnail print through their own toString methods; null fields print as null.
     */
    @Override
    public String toString() {
        return "LineShareTimelinePost{"
                + "device=" + device + ", "
                + "postText=" + postText + ", "
                + "groupId=" + groupId + ", "
                + "targetUrl=" + targetUrl + ", "
                + "template=" + template + ", "
                + "thumbnail=" + thumbnail
                + "}";
    }

    /**
     * Matches any LineShareTimelinePost by its getters, so equality of template and thumbnail
     * rests on their own equals methods; two nulls match, a null against a value does not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LineShareTimelinePost) {
            LineShareTimelinePost that = (LineShareTimelinePost) o;
            return ((this.device == null) ? (that.getDevice() == null) : this.device.equals(that.getDevice()))
                    && ((this.postText == null) ? (that.getPostText() == null) : this.postText.equals(that.getPostText()))
                    && ((this.groupId == null) ? (that.getGroupId() == null) : this.groupId.equals(that.getGroupId()))
                    && ((this.targetUrl == null) ? (that.getTargetUrl() == null) : this.targetUrl.equals(that.getTargetUrl()))
                    && ((this.template == null) ? (that.getTemplate() == null) : this.template.equals(that.getTemplate()))
                    && ((this.thumbnail == null) ? (that.getThumbnail() == null) : this.thumbnail.equals(that.getThumbnail()));
        }
        return false;
    }

    /**
     * Uses the same field order as equals so equal posts hash alike. For example, with device "a"
     * (hash 97) the first steps give 1 * 1000003 = 1000003, then 1000003 ^ 97 = 999970, which the
     * next step multiplies by 1000003 again with int overflow wrapping.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (device == null) ? 0 : device.hashCode();
        h *= 1000003;
        h ^= (postText == null) ? 0 : postText.hashCode();
        h *= 1000003;
        h ^= (groupId == null) ? 0 : groupId.hashCode();
        h *= 1000003;
        h ^= (targetUrl == null) ? 0 : targetUrl.hashCode();
        h *= 1000003;
        h ^= (template == null) ? 0 : template.hashCode();
        h *= 1000003;
        h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
        return h;
    }

    /**
     * Every field begins null; setters overwrite one field each and return this builder for
     * chaining.
     */
    static final class Builder extends LineShareTimelinePost.Builder {
        private String device;
        private String postText;
        private String groupId;
        private String targetUrl;
        private LineShareTimelinePostTemplate template;
        private LineShareTimelinePostThumbnail thumbnail;

        Builder() {
        }

        @Override
        public LineShareTimelinePost.Builder setDevice(String device) {
            this.device = device;
            return this;
        }

        @Override
        public LineShareTimelinePost.Builder setPostText(String postText) {
            this.postText = postText;
            return this;
        }

        @Override
        public LineShareTimelinePost.Builder setGroupId(String groupId) {
            this.groupId = groupId;
            return this;
        }

        @Override
        public LineShareTimelinePost.Builder setTargetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
            return this;
        }

        @Override
        public LineShareTimelinePost.Builder setTemplate(LineShareTimelinePostTemplate template) {
            this.template = template;
            return this;
        }

        @Override
        public LineShareTimelinePost.Builder setThumbnail(LineShareTimelinePostThumbnail thumbnail) {
            this.thumbnail = thumbnail;
            return this;
        }

        /**
         * Takes the fields as they stand at the call; the builder keeps them, so it can be changed
         * and built again to make another post.
         */
        @Override
        public LineShareTimelinePost build() {
            return new AutoValue_LineShareTimelinePost(this.device, this.postText, this.groupId, this.targetUrl, this.template, this.thumbnail);
        }
    }
}
