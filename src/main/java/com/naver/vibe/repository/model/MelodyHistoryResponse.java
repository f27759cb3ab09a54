/*
 * Gson model of a melody history response: status, message and a list of MelodyHistory groups,
 * each with a type string, a total count and its tracks.
 */
package com.naver.vibe.repository.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MelodyHistoryResponse {
    public static class MelodyHistory {
        @SerializedName("type")
        private String type;

        @SerializedName("trackTotalCount")
        private int trackTotalCount;

        /**
         * The JSON key is tracks; trackTotalCount comes separately from the response and is not
         * computed from this list.
         */
        @SerializedName("tracks")
        private List<MelodyTrack> melodyTracks;

        public String getType() {
            return type;
        }

        public int getTrackTotalCount() {
            return trackTotalCount;
        }

        public List<MelodyTrack> getMelodyTracks() {
            return melodyTracks;
        }
    }

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * Null if historyList is missing.
     */
    @SerializedName("historyList")
    private List<MelodyHistory> historyList;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<MelodyHistory> getHistoryList() {
        return historyList;
    }
}
