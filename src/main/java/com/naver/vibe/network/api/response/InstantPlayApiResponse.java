/*
 * Parses an XML reply for instant playback into a Result with an action string and an optional
 * dialog. The reply is valid only when a result element was present.
 */
package com.naver.vibe.network.api.response;

import com.naver.vibe.repository.model.NaverDialog;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

public class InstantPlayApiResponse extends ApiMessageResponse<InstantPlayApiResponse.Result> {

    @Element(required = false)
    private Result result;

    @Override
    public Result getResult() {
        return result;
    }

    @Override
    public boolean validate() {
        return result != null;
    }

    @Root
    public static class Result {

        /**
         * Stays null when the element is missing, since every element in this Result is optional.
         */
        @Element(name = "action", required = false)
        private String action;

        /**
         * A missing dialog element leaves this null, so callers must check it before using it.
         */
        @Element(name = "dialog", required = false)
        private NaverDialog dialog;

        public String getAction() {
            return action;
        }

        public NaverDialog getDialog() {
            return dialog;
        }

        @Override
        public String toString() {
            final StringBuffer sb = new StringBuffer("Result{");
            sb.append("nextAction='").append(action).append('\'');
            sb.append(", dialog=").append(dialog);
            sb.append('}');
            return sb.toString();
        }
    }
}
