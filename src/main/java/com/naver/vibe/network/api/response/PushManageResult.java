/*
 * Holds push notification settings that can come from JSON through Gson or from XML through Simple
 * XML, since every field carries both annotations. The activation flags are kept as "Y"/"N"
 * strings and read as booleans. isSuccess compares the code with "SUCCESS". The Builder makes an
 * instance in code, either empty or copied from an existing result, with chosen fields then
 * overridden before build.
 */
package com.naver.vibe.network.api.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class PushManageResult {
    @SerializedName("code")
    @Element(required = false)
    private String code;

    @SerializedName("msg")
    @Element(required = false)
    private String msg;

    @SerializedName("messageText")
    @Element(required = false)
    private String messageText;

    @SerializedName("deviceToken")
    @Element(required = false)
    private String deviceToken;

    @SerializedName("platformType")
    @Element(required = false)
    private String platformType;

    @SerializedName("deviceId")
    @Element(required = false)
    private String deviceId;

    /**
     * Kept as a string; only exactly "Y" counts as activated, so "y", "N", null or any other value
     * read as false.
     */
    @SerializedName("isActivated")
    @Element(required = false)
    private String isActivated;

    @SerializedName("isMarketingActivated")
    @Element(required = false)
    private String isMarketingActivated;

    @SerializedName("routeType")
    @Element(required = false)
    private String routeType;

    /**
     * Leaves every field null, so a fresh instance reports false from isSuccess, isActivated and
     * isMarketingActivated.
     */
    public PushManageResult() {
    }

    /**
     * Copies the builder's raw strings. Flags therefore arrive as "Y", "N" or null when never set.
     */
    private PushManageResult(Builder builder) {
        this.code = builder.code;
        this.msg = builder.msg;
        this.messageText = builder.messageText;
        this.deviceToken = builder.deviceToken;
        this.platformType = builder.platformType;
        this.deviceId = builder.deviceId;
        this.isActivated = builder.isActivated;
        this.isMarketingActivated = builder.isMarketingActivated;
        this.routeType = builder.routeType;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getMessageText() {
        return messageText;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getPlatformType() {
        return platformType;
    }

    /**
     * TextUtils.equals accepts null on either side, so a missing element yields false instead of
     * throwing.
     */
    public boolean isActivated() {
        return TextUtils.equals(isActivated, "Y");
    }

    public boolean isMarketingActivated() {
        return TextUtils.equals(isMarketingActivated, "Y");
    }

    public String getRouteType() {
        return routeType;
    }

    /**
     * Any code other than exactly "SUCCESS", including null or "success", counts as failure.
     */
    public boolean isSuccess() {
        return TextUtils.equals("SUCCESS", code);
    }

    /**
     * Mutable builder whose setters return this for chaining. Each build call makes a new instance
     * from the current values, so one builder can produce several results.
     */
    public static final class Builder {
        private String code;
        private String msg;
        private String messageText;
        private String deviceToken;
        private String platformType;
        private String deviceId;
        private String isActivated;
        private String isMarketingActivated;
        private String routeType;

        public Builder() {
        }

        /**
         * The flags pass through the boolean getters and come out normalized. A source flag of "y"
         * or null is copied as "N", not kept as is, while the string fields are copied unchanged.
         */
        public Builder(PushManageResult pushManageResult) {
            this.code = pushManageResult.getCode();
            this.msg = pushManageResult.getMsg();
            this.messageText = pushManageResult.getMessageText();
            this.deviceToken = pushManageResult.getDeviceToken();
            this.platformType = pushManageResult.getPlatformType();
            this.deviceId = pushManageResult.getDeviceId();
            this.isActivated = pushManageResult.isActivated() ? "Y" : "N";
            this.isMarketingActivated = pushManageResult.isMarketingActivated() ? "Y" : "N";
            this.routeType = pushManageResult.getRouteType();
        }

        public Builder code(String code) {
            this.code = code;
            return this;
        }

        public Builder msg(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder messageText(String messageText) {
            this.messageText = messageText;
            return this;
        }

        public Builder deviceToken(String deviceToken) {
            this.deviceToken = deviceToken;
            return this;
        }

        public Builder platformType(String platformType) {
            this.platformType = platformType;
            return this;
        }

        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        /**
         * Stores "Y" for true and "N" for false, the form isActivated reads back.
         */
        public Builder isActivated(boolean isActivated) {
            this.isActivated = isActivated ? "Y" : "N";
            return this;
        }

        public Builder isMarketingActivated(boolean isMarketingActivated) {
            this.isMarketingActivated = isMarketingActivated ? "Y" : "N";
            return this;
        }

        public Builder routeType(String routeType) {
            this.routeType = routeType;
            return this;
        }

        /**
         * Fields never set stay null, including flags when neither the copy constructor nor a flag
         * setter was used.
         */
        public PushManageResult build() {
            return new PushManageResult(this);
        }
    }
}
