/*
 * Reads an XML play reply with Simple XML: an optional result element holding the favourite flag,
 * a play type, the stream URL, an optional dialog, and log info and a log token. Every element is
 * optional, so a missing result makes validate return false. Missing children stay null, or false
 * in the case of isFavorite.
 */
package com.naver.vibe.network.api.response;

import com.naver.vibe.repository.model.NaverDialog;

import org.simpleframework.xml.Element;

public class VideoStreamingPlayResponse extends ApiMessageResponse<VideoStreamingPlayResponse.Result> {

    public static class Result {

        /**
         * Names the play type values that this code defines. playType itself stays a plain String,
         * so any other value is kept unchanged and nothing in this class checks it.
         */
        public @interface PlayType {
            String ALL_PLAY = "ALL_PLAY";
            String PRE_PLAY = "PRE_PLAY";
            String NOT_PLAY = "NOT_PLAY";
        }

        @Element(name = "isFavorite", required = false)
        private boolean isFavorite;

        @Element(name = "playType", required = false)
        private String playType;

        @Element(name = "videoPlayUrl", required = false)
        private String videoPlayUrl;

        @Element(name = "dialog", required = false)
        private NaverDialog dialog;

        @Element(name = "logInfo", required = false)
        private String logInfo;

        @Element(name = "logToken", required = false)
        private String logToken;


        public boolean isFavorite() {
            return isFavorite;
        }

        public String getPlayType() {
            return playType;
        }

        public String getVideoPlayUrl() {
            return videoPlayUrl;
        }

        public NaverDialog getDialog() {
            return dialog;
        }

        public String getLogToken() {
            return logToken;
        }

        public String getLogInfo() {
            return logInfo;
        }


    }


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
