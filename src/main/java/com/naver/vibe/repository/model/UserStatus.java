/*
 * Gson-mapped user status response. Getters turn the raw credit string into an enum and unwrap
 * each of the three melody holders into its track list, returning null when the holder or its list
 * is absent.
 */
package com.naver.vibe.repository.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class UserStatus {
    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;
    @SerializedName("credit_status")
    private String creditStatus;
    @SerializedName("ringtone")
    private MelodyHolder ringtone;
    @SerializedName("ringback")
    private MelodyHolder ringback;
    @SerializedName("profilebgm")
    private MelodyHolder profilebgm;
    @SerializedName("popup")
    private MelodyPopup melodyPopup;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Converted on each call, not stored. Matching ignores case, so "HAS_CREDIT" gives HAS_CREDIT;
     * null or any unmatched string falls back to UNPAID.
     */
    public CreditStatus getCreditStatus() {
        return CreditStatus.get(creditStatus);
    }

    /**
     * Null both when the ringtone object is missing and when it has no tracks array; the same
     * holds for the other two track getters.
     */
    public List<Track> getRingtone() {
        return ringtone == null ? null : ringtone.getTracks();
    }

    public List<Track> getRingback() {
        return ringback == null ? null : ringback.getTracks();
    }

    public List<Track> getProfilebgm() {
        return profilebgm == null ? null : profilebgm.getTracks();
    }

    public MelodyPopup getMelodyPopup() {
        return melodyPopup;
    }

    public enum CreditStatus {
        UNPAID("unpaid"),
        NO_CREDIT("no_credit"),
        HAS_CREDIT("has_credit");

        private String name;

        CreditStatus(String name) {
            this.name = name;
        }

        /**
         * Scans the values in declaration order. equalsIgnoreCase returns false for null, so a
         * null name ends up at the UNPAID default.
         */
        public static CreditStatus get(String name) {
            for (CreditStatus status : CreditStatus.values()) {
                if (status.getName().equalsIgnoreCase(name)) {
                    return status;
                }
            }
            return UNPAID;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Mirrors a JSON object whose tracks array Gson fills; it is private, so callers see only the
     * unwrapped list.
     */
    private static class MelodyHolder {
        @SerializedName("tracks")
        private List<Track> tracks;

        public List<Track> getTracks() {
            return tracks;
        }
    }
}
