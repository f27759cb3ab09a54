/*
 * Reads an XML play reply whose optional result element holds an optional contentVideo. Either one
 * may be absent without a parse error; validate then returns false when result is missing, and
 * getResult returns the parsed result, possibly null.
 */
package com.naver.vibe.network.api.response;

import com.naver.vibe.repository.model.TvCastVideo;

import org.simpleframework.xml.Element;

public class TvCastStreamingPlayResponse extends ApiMessageResponse<TvCastStreamingPlayResponse.Result> {

    public static class Result {

        @Element(name = "contentVideo", required = false)
        private TvCastVideo contentVideo;

        public TvCastVideo getContentVideo() {
            return contentVideo;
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
