/*
 * LineLog is a flat log record with snake_case JSON keys. It combines client details (user agent,
 * device, referrer, host, query parameters, ip) with event details (log type and sub type, object
 * and reference ids, uuid, pt and tt, station transaction id, play type) and search results. It
 * has no getters, so its values are read only by Gson serialization, which reads fields directly,
 * and by toString. Values enter through the nested Builder, whose build passes it to the public
 * constructor; that constructor copies each field once, and the object has no setters.
 */
package com.naver.vibe.vlog.service.event.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LineLog {

    @SerializedName("t")
    private String type;
    @SerializedName("id_no")
    private String idNo;
    @SerializedName("user_agent")
    private String userAgent;
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("device_model")
    private String deviceModel;
    @SerializedName("referrer")
    private String referrer;
    @SerializedName("host")
    private String host;
    @SerializedName("query_param")
    private String queryParam;

    /**
     * The fields below share names with fields of Event, Body and Extra, but they are written
     * under long snake_case keys, such as ref_type where Body uses reft.
     */
    @SerializedName("log_type")
    private String logType;
    @SerializedName("log_sub_type")
    private String logSubType;
    @SerializedName("object_id")
    private String objectId;
    @SerializedName("ref_type")
    private String refType;
    @SerializedName("ref_id")
    private String refId;
    @SerializedName("uuid")
    private String uuid;
    /**
     * Primitive doubles default to 0.0 when the builder never sets them, so an unset pt or tt is
     * written as 0.0 rather than left out.
     */
    @SerializedName("pt")
    private double pt;
    @SerializedName("tt")
    private double tt;
    @SerializedName("station_tx_id")
    private String stationTxId;
    @SerializedName("play_type")
    private String playType;
    @SerializedName("ip")
    private String ip;
    /**
     * Defaults to 0 when unset and is stored separately from searchResultIds; nothing here checks
     * that it equals the list's size.
     */
    @SerializedName("search_result_cnt")
    private int searchResultCnt;
    @SerializedName("search_result_type")
    private String searchResultType;
    /**
     * Stays null unless set. Gson omits null fields by default, so in that case the key does not
     * appear in the JSON.
     */
    @SerializedName("search_result_ids")
    private List<String> searchResultIds;

    /**
     * Uses field names rather than JSON keys, except for t, so the printed text does not match the
     * serialized keys; the list prints through its own toString, or as null.
     */
    @Override
    public String toString() {
        return "LineLog{" +
                "t='" + type + '\'' +
                ", idNo='" + idNo + '\'' +
                ", userAgent='" + userAgent + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", referrer='" + referrer + '\'' +
                ", host='" + host + '\'' +
                ", queryParam='" + queryParam + '\'' +
                ", logType='" + logType + '\'' +
                ", logSubType='" + logSubType + '\'' +
                ", objectId='" + objectId + '\'' +
                ", refType='" + refType + '\'' +
                ", refId='" + refId + '\'' +
                ", uuid='" + uuid + '\'' +
                ", pt=" + pt +
                ", tt=" + tt +
                ", stationTxId='" + stationTxId + '\'' +
                ", playType='" + playType + '\'' +
                ", ip='" + ip + '\'' +
                ", searchResultCnt=" + searchResultCnt +
                ", searchResultType='" + searchResultType + '\'' +
                ", searchResultIds=" + searchResultIds +
                '}';
    }

    /**
     * Mirrors LineLog's fields one for one. Each setter stores its argument and returns the
     * builder, so calls can be chained in any order, and a later call to the same setter
     * overwrites an earlier one.
     */
    public static class Builder {

        private String type;
        private String idNo;
        private String userAgent;
        private String deviceId;
        private String deviceModel;
        private String referrer;
        private String host;
        private String queryParam;

        private String logType;
        private String logSubType;
        private String objectId;
        private String refType;
        private String refId;
        private String uuid;
        private double pt;
        private double tt;
        private String stationTxId;
        private String playType;
        private String ip;
        private int searchResultCnt;
        private String searchResultType;
        private List<String> searchResultIds;

        public Builder setT(String t) {
            type = t;
            return this;
        }

        public Builder setIdNo(String idNo) {
            this.idNo = idNo;
            return this;
        }

        public Builder setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
            return this;
        }

        public Builder setReferrer(String referrer) {
            this.referrer = referrer;
            return this;
        }

        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        public Builder setQueryParam(String queryParam) {
            this.queryParam = queryParam;
            return this;
        }

        public Builder setLogType(String logType) {
            this.logType = logType;
            return this;
        }

        public Builder setLogSubType(String logSubType) {
            this.logSubType = logSubType;
            return this;
        }

        public Builder setObjectId(String objectId) {
            this.objectId = objectId;
            return this;
        }

        public Builder setRefType(String refType) {
            this.refType = refType;
            return this;
        }

        public Builder setRefId(String refId) {
            this.refId = refId;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setPt(double pt) {
            this.pt = pt;
            return this;
        }

        public Builder setTt(double tt) {
            this.tt = tt;
            return this;
        }

        public Builder setStationTxId(String stationTxId) {
            this.stationTxId = stationTxId;
            return this;
        }

        public Builder setPlayType(String playType) {
            this.playType = playType;
            return this;
        }

        public Builder setIp(String ip) {
            this.ip = ip;
            return this;
        }

        public Builder setSearchResultCnt(int searchResultCnt) {
            this.searchResultCnt = searchResultCnt;
            return this;
        }

        public Builder setSearchResultType(String searchResultType) {
            this.searchResultType = searchResultType;
            return this;
        }

        /**
         * Stores the caller's list itself, not a copy, and the constructor passes that same
         * reference on, so changing the list after build changes the content of the built LineLog.
         */
        public Builder setSearchResultIds(List<String> searchResultIds) {
            this.searchResultIds = searchResultIds;
            return this;
        }

        public LineLog build() {
            return new LineLog(this);
        }
    }

    /**
     * Copies every builder field in declaration order. The builder can be reused afterwards
     * without affecting this instance, apart from the shared search id list.
     */
    public LineLog(Builder builder) {
        type = builder.type;
        idNo = builder.idNo;
        userAgent = builder.userAgent;
        deviceId = builder.deviceId;
        deviceModel = builder.deviceModel;
        referrer = builder.referrer;
        host = builder.host;
        queryParam = builder.queryParam;

        logType = builder.logType;
        logSubType = builder.logSubType;
        objectId = builder.objectId;
        refType = builder.refType;
        refId = builder.refId;
        uuid = builder.uuid;
        pt = builder.pt;
        tt = builder.tt;
        stationTxId = builder.stationTxId;
        playType = builder.playType;
        ip = builder.ip;
        searchResultCnt = builder.searchResultCnt;
        searchResultType = builder.searchResultType;
        searchResultIds = builder.searchResultIds;
    }
}
