/*
 * Reads an XML reply with Simple XML: a root message element holding a result with a transaction
 * id, a numeric code and a text message. Every element here is required by default, so a reply
 * that lacks any of them, or has a non-numeric code, fails to parse rather than yielding nulls.
 */
package com.naver.vibe.network.api.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "message")
public class TrackOfflineLogResultMessage {

    @Element(name = "result")
    private TrackOfflineLogResult result;

    public TrackOfflineLogResult getResult() {
        return result;
    }

    public static class TrackOfflineLogResult {

        @Element(name = "transactionId")
        private String transactionId;

        @Element(name = "code")
        private int code;

        @Element(name = "msg")
        private String msg;

        public String getTransactionId() {
            return transactionId;
        }

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }
}
