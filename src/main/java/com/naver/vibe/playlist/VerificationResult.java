/*
 * Carries the outcome of checking tracks for addition: a source id, integer result and cause
 * codes, the addition option, and the requested, valid, expired-license and duplicated lists. It
 * is filled only through its Builder, and after construction only removeIfExceeded changes it, by
 * trimming the valid list. Each count accessor treats a null list as 0.
 */
package com.naver.vibe.playlist;

import com.naver.vibe.repository.model.item.TrackItem;

import java.util.List;

public class VerificationResult {
    private String sourceId;
    private int result;
    private int cause;
    private AdditionOption appendOption;
    private List<TrackItem> requestTracks;
    private List<TrackItem> validTracks;
    private List<TrackItem> expiredLicenseTracks;
    private List<PlaylistItem> duplicatedItems;

    public String getSourceId() {
        return sourceId;
    }

    public int getResult() {
        return result;
    }

    public int getCause() {
        return cause;
    }

    public AdditionOption getAppendOption() {
        return appendOption;
    }

    public List<TrackItem> getRequestTracks() {
        return requestTracks;
    }

    public int getRequestTrackCount() {
        // Like the other count methods, this returns 0 for a null list instead of failing.
        return requestTracks != null ? requestTracks.size() : 0;
    }

    public List<TrackItem> getValidTracks() {
        return validTracks;
    }

    public int getValidTrackCount() {
        return validTracks != null ? validTracks.size() : 0;
    }

    public List<TrackItem> getExpiredLicenseTracks() {
        return expiredLicenseTracks;
    }

    public int getExpiredLicenseTrackCount() {
        return expiredLicenseTracks != null ? expiredLicenseTracks.size() : 0;
    }

    public List<PlaylistItem> getDuplicatedItems() {
        return duplicatedItems;
    }

    public int getDuplicatedItemCount() {
        return duplicatedItems != null ? duplicatedItems.size() : 0;
    }

    // Keeps at most 1000 valid tracks: from startIndex if given, otherwise the last 1000.
    public void removeIfExceeded(int startIndex) {
        int validTrackCount = getValidTrackCount();
        // Nothing changes at 1000 or fewer valid tracks.
        if (validTrackCount > 1000) {
            if (startIndex >= 0) {
                // Example: 1500 valid tracks with startIndex 200 keep tracks 200 to 1199; with
                // startIndex 800 they keep 800 to 1499, only 700 tracks. subList keeps a view
                // backed by the original list.
                validTracks = validTracks.subList(startIndex, Math.min(startIndex + 1000, validTrackCount));
            } else {
                // With a negative startIndex and 1500 tracks, indices 500 to 1499 are kept.
                validTracks = validTracks.subList(validTrackCount - 1000, validTrackCount);
            }
        }
    }

    /**
     * Copies references, so the lists are the same objects the builder was given.
     */
    private VerificationResult(Builder builder) {
        sourceId = builder.sourceId;
        result = builder.result;
        cause = builder.cause;
        appendOption = builder.appendOption;
        requestTracks = builder.requestTracks;
        validTracks = builder.validTracks;
        expiredLicenseTracks = builder.expiredLicenseTracks;
        duplicatedItems = builder.duplicatedItems;
    }

    /**
     * Any field left unset stays null, or 0 for the integer codes.
     */
    public static class Builder {
        private String sourceId;
        private int result;
        private int cause;
        private AdditionOption appendOption;
        private List<TrackItem> requestTracks;
        private List<TrackItem> validTracks;
        private List<TrackItem> expiredLicenseTracks;
        private List<PlaylistItem> duplicatedItems;

        public Builder setSourceId(String sourceId) {
            this.sourceId = sourceId;
            return this;
        }

        public Builder setResult(int result) {
            this.result = result;
            return this;
        }

        public Builder setCause(int cause) {
            this.cause = cause;
            return this;
        }

        public Builder setAppendOption(AdditionOption option) {
            this.appendOption = option;
            return this;
        }

        public Builder setRequestTracks(List<TrackItem> requestTracks) {
            this.requestTracks = requestTracks;
            return this;
        }

        public Builder setValidTracks(List<TrackItem> validTracks) {
            this.validTracks = validTracks;
            return this;
        }

        public Builder setExpiredLicenseTracks(List<TrackItem> expiredLicenseTracks) {
            this.expiredLicenseTracks = expiredLicenseTracks;
            return this;
        }

        public Builder setDuplicatedItems(List<PlaylistItem> duplicatedItems) {
            this.duplicatedItems = duplicatedItems;
            return this;
        }

        public VerificationResult build() {
            // Each call creates a new result from the builder's current values, so a builder can
            // be reused.
            return new VerificationResult(this);
        }
    }
}
