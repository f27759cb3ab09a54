/*
 * Maps an XML download inventory reply onto a typed result, with the payload held in a nested
 * Result that Simple XML fills from named child elements. The outer class returns that Result from
 * getResult. The reply counts as valid only when a result element was present.
 */
package com.naver.vibe.network.api.response;

import com.naver.vibe.repository.model.NaverDialog;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

public class DownloadInventoryResponse extends ApiMessageResponse<DownloadInventoryResponse.Result> {

    /**
     * This element is optional, so a reply without a result element still parses and leaves this
     * null, and validate then reports false.
     */
    @Element(required = false)
    private Result result;

    @Override
    public DownloadInventoryResponse.Result getResult() {
        return result;
    }

    @Override
    public boolean validate() {
        return result != null;
    }

    @Root
    public static class Result {

        /**
         * An absent element leaves the int at its default of 0, so a missing count reads the same
         * as a count of zero.
         */
        @Element(name = "restCountSum", required = false)
        private int restCountSum;

        @Element(name = "nextAction", required = false)
        private String nextAction;

        @Element(name = "dialog", required = false)
        private NaverDialog dialog;

        /**
         * Track ids come in two lists, split by the element they arrive in. Either list stays
         * null, not empty, when its element is missing.
         */
        @ElementList(name = "trackIdListWithTicket", required = false)
        private List<String> trackIdListWithTicket;

        @ElementList(name = "trackIdListWithFree", required = false)
        private List<String> trackIdListWithFree;

        @Element(name = "authCode", required = false)
        private String authCode;

        @Element(name = "errorMessage", required = false)
        private String errorMessage;

        public int getRestCountSum() {
            return restCountSum;
        }

        public String getNextAction() {
            return nextAction;
        }

        public NaverDialog getDialog() {
            return dialog;
        }

        public List<String> getTrackIdListWithTicket() {
            return trackIdListWithTicket;
        }

        public List<String> getTrackIdListWithFree() {
            return trackIdListWithFree;
        }

        public String getAuthCode() {
            return authCode;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        /**
         * String fields are wrapped in single quotes, so a missing value prints as 'null' inside
         * the quotes.
         */
        @Override
        public String toString() {
            return "Result{" +
                    "restCountSum=" + restCountSum +
                    ", nextAction='" + nextAction + '\'' +
                    ", dialog=" + dialog +
                    ", trackIdListWithTicket=" + trackIdListWithTicket +
                    ", trackIdListWithFree=" + trackIdListWithFree +
                    ", authCode='" + authCode + '\'' +
                    ", errorMessage='" + errorMessage + '\'' +
                    '}';
        }
    }
}
