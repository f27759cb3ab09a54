/*
 * Reads an XML reply with Simple XML. Every element is optional: a missing result element leaves
 * result null so that validate returns false, and each missing child leaves its field null. The
 * result carries log info, ids for the video, device and user, the sta value, a next action string
 * and an optional dialog, all kept raw for the caller to interpret.
 */
package com.naver.vibe.network.api.response;

import com.naver.vibe.repository.model.NaverDialog;

import org.simpleframework.xml.Element;

public class VideoStreamingLogResponse extends ApiMessageResponse<VideoStreamingLogResponse.Result> {

    public static class Result {

        @Element(name = "logInfo", required = false)
        private String logInfo;

        @Element(name = "videoId", required = false)
        private String videoId;

        @Element(name = "sta", required = false)
        private String sta;

        @Element(name = "deviceId", required = false)
        private String deviceId;

        @Element(name = "userId", required = false)
        private String userId;

        @Element(name = "nextAction", required = false)
        private String nextAction;

        @Element(name = "dialog", required = false)
        private NaverDialog dialog;

        public String getDeviceId() {
            return deviceId;
        }

        public String getUserId() {
            return userId;
        }

        public NaverDialog getDialog() {
            return dialog;
        }

        public String getVideoId() {
            return videoId;
        }

        public String getLogInfo() {
            return logInfo;
        }

        public String getSta() {
            return sta;
        }

        public String getNextAction() {
            return nextAction;
        }
    }


    /**
     * This element is optional so that a reply without a result still parses; validate then
     * rejects that reply.
     */
    @Element(name = "result", required = false)
    private Result result;

    @Override
    public boolean validate() {
        return result != null;
    }

    @Override
    public Result getResult() {
        return result;
    }
}
