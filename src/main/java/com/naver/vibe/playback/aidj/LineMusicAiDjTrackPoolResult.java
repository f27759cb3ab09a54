/*
 * A Gson model of the AI DJ track pool response, holding a status code, a message and a data
 * object that wraps the list of result items.
 */
package com.naver.vibe.playback.aidj;

import com.google.gson.annotations.SerializedName;
import com.naver.audio.service.ResultItem;

import java.util.List;

/**
 * {
 *   "status" : 1,
 *   "message": "error message",
 *   "data" : {
 *      "result" :  [Object]
 *   }
 * }
 */
public class LineMusicAiDjTrackPoolResult {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private Data data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * Unwraps data.result in one call. It returns null when data is absent and also when data has
     * no result, so callers must check for null.
     */
    public List<ResultItem> getResult() {
        if (null != data) {
            return data.getResult();
        }
        return null;
    }

    public static class Data {

        @SerializedName("result")
        private List<ResultItem> mResult;

        public List<ResultItem> getResult() {
            return mResult;
        }
    }
}
