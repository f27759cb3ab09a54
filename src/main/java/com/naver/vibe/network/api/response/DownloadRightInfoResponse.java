/*
 * Parses an XML reply listing download rights into a nested Result with two counts and a list of
 * Right entries. The reply is valid only when its result element exists.
 */
package com.naver.vibe.network.api.response;

import com.naver.vibe.repository.model.Right;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

public class DownloadRightInfoResponse extends ApiMessageResponse<DownloadRightInfoResponse.Result> {

    @Element(required = false)
    private Result result;

    @Override
    public DownloadRightInfoResponse.Result getResult() {
        return result;
    }

    @Override
    public boolean validate() {
        return result != null;
    }

    @Root
    public static class Result {

        /**
         * This value is parsed and printed by toString but has no getter, so code outside the
         * class cannot read it.
         */
        @Element(name = "rightCount", required = false)
        private int rightCount;

        @Element(name = "restCountSum", required = false)
        private int restCountSum;

        /**
         * Stays null, not empty, when the rightList element is absent, so callers must check it
         * before iterating.
         */
        @ElementList(name = "rightList", required = false)
        private List<Right> rightList;

        public int getRestCountSum() {
            return restCountSum;
        }

        public List<Right> getRightList() {
            return rightList;
        }

        @Override
        public String toString() {
            final StringBuffer sb = new StringBuffer("Result{");
            sb.append("rightCount=").append(rightCount);
            sb.append(", restCountSum=").append(restCountSum);
            sb.append(", rightList=").append(rightList);
            sb.append('}');
            return sb.toString();
        }
    }
}
