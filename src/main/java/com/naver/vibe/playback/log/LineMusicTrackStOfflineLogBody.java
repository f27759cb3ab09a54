/*
 * Gson model of the offline playtime request, holding device and user identifiers, a transaction
 * id, and a log object whose trackList array holds one TrackLog per play. Senders fill the
 * top-level fields through setters and append entries with add or addAll, which go into the nested
 * TrackLogList. Serialized, it takes the shape {deviceId, deviceType, userId, transactionId, log:
 * {trackList: [{time, trackId, recordTime, totalTime}]}}.
 */
package com.naver.vibe.playback.log;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LineMusicTrackStOfflineLogBody {

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("deviceType")
    private String deviceType;

    @SerializedName("userId")
    private String userId;

    @SerializedName("transactionId")
    private String transactionId;

    /**
     * Created eagerly so add and addAll work on a new body; it serialises as an object wrapping
     * the array, not as the array itself.
     */
    @SerializedName("log")
    private TrackLogList log = new TrackLogList();

    public void add(TrackLog trackLog) {
        log.addLog(trackLog);
    }

    public void addAll(List<TrackLog> trackLogs) {
        log.addLogs(trackLogs);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getUserId() {
        return userId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Returns the backing list itself, so changes to it change what is serialised.
     */
    public List<TrackLog> getLogs() {
        return log.getLogs();
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public String toString() {
        return "LineMusicTrackStOfflineLogBody{" +
                "deviceId='" + deviceId + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", userId='" + userId + '\'' +
                ", transactionId='" + transactionId + '\'' +
                ", log=" + log +
                '}';
    }

    /**
     * One play entry, with every value a string; the senders fill time as yyyyMMddHHmmss, and
     * recordTime and totalTime as whole seconds truncated from milliseconds.
     */
    public static class TrackLog {
        @SerializedName("time")
        private String time;

        @SerializedName("trackId")
        private String trackId;

        @SerializedName("recordTime")
        private String recordTime;

        @SerializedName("totalTime")
        private String totalTime;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTrackId() {
            return trackId;
        }

        public void setTrackId(String trackId) {
            this.trackId = trackId;
        }

        public String getRecordTime() {
            return recordTime;
        }

        public void setRecordTime(String recordTime) {
            this.recordTime = recordTime;
        }

        public String getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(String totalTime) {
            this.totalTime = totalTime;
        }

        @Override
        public String toString() {
            return "TrackLog{" +
                    "time='" + time + '\'' +
                    ", trackId='" + trackId + '\'' +
                    ", recordTime='" + recordTime + '\'' +
                    ", totalTime='" + totalTime + '\'' +
                    '}';
        }
    }

    /**
     * Exists only to nest trackList under the log key in the JSON.
     */
    static class TrackLogList {
        @SerializedName("trackList")
        private List<TrackLog> trackList = new ArrayList<>();

        public void addLog(TrackLog trackLog) {
            trackList.add(trackLog);
        }

        public void addLogs(List<TrackLog> trackLogs) {
            // Appends in the given order after any existing entries.
            trackList.addAll(trackLogs);
        }

        public List<TrackLog> getLogs() {
            return trackList;
        }

        @Override
        public String toString() {
            return "TrackLogList{" +
                    "trackList=" + trackList +
                    '}';
        }
    }
}
