/*
 * Immutable value holding one version check result: the update flag and the market link, which may
 * be empty or null.
 */
package com.naver.vibe.ui.config.version;

final class VersionCheckEventImpl extends VersionCheckRequest.Event {
    private final boolean haveUpdatedVersion;

    private final String versionLinkUrl;

    VersionCheckEventImpl(boolean haveUpdatedVersion, String versionLinkUrl) {
        this.haveUpdatedVersion = haveUpdatedVersion;
        this.versionLinkUrl = versionLinkUrl;
    }

    @Override public boolean isHaveUpdatedVersion() {
        return haveUpdatedVersion;
    }

    @Override public String getVersionLinkUrl() {
        return versionLinkUrl;
    }

    @Override public String toString() {
        return "Event{" +
                "haveUpdatedVersion=" + haveUpdatedVersion +
                ", versionLinkUrl=" + versionLinkUrl +
                "}";
    }

    @Override public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality accepts any VersionCheckRequest.Event and compares through its getters, so
        // another Event subclass with the same flag and link counts as equal. A null link matches
        // only a null link.
        if (o instanceof VersionCheckRequest.Event) {
            VersionCheckRequest.Event that = (VersionCheckRequest.Event) o;
            return (this.haveUpdatedVersion == that.isHaveUpdatedVersion())
                    && (this.versionLinkUrl == null
                    ? that.getVersionLinkUrl() == null
                    : this.versionLinkUrl.equals(that.getVersionLinkUrl()));
        }
        return false;
    }

    @Override public int hashCode() {
        // The hash mixes both fields with the multiplier 1000003. The flag contributes 1231 for
        // true and 1237 for false, and a null link contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= (haveUpdatedVersion ? 1231 : 1237);
        h *= 1000003;
        h ^= (versionLinkUrl == null) ? 0 : versionLinkUrl.hashCode();
        return h;
    }
}
