/*
 * XML response whose optional result element tells whether a popup should be shown, along with
 * activation flags, a message text and a status code. validate requires the result element to be
 * present.
 */
package com.naver.vibe.network.api.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

public class PushPopupResponse extends RestApiResponse<PushPopupResponse.Result> {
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

    /**
     * The flags are kept as raw strings, and each accessor treats only "Y" as true. Absent
     * elements therefore read as false. The boxed Boolean returns are never null, because equals
     * always yields a value.
     */
    @Root
    public static class Result {
        @Element(required = false)
        private String code;

        @Element(required = false)
        private String msg;

        @Element(required = false)
        private String isShowPopup;

        @Element(required = false)
        private String isActivated;

        @Element(required = false)
        private String isMarketingActivated;

        @Element(required = false)
        private String messageText;


        public Result() {
        }

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public Boolean isShowPopup() {
            return "Y".equals(isShowPopup);
        }

        public Boolean isActivated() {
            return "Y".equals(isActivated);
        }

        public Boolean getIsMarketingActivated() {
            return "Y".equals(isMarketingActivated);
        }

        public String getMessageText() {
            return messageText;
        }

        /**
         * Only the exact code "SUCCESS" counts. Calling equals on the literal keeps a missing code
         * from throwing.
         */
        public boolean isSuccess() {
            return "SUCCESS".equals(code);
        }
    }
}
