/*
 * XML response parsed by Simple XML whose optional result element maps to a PushManageResult;
 * validate passes only when that element exists.
 */
package com.naver.vibe.network.api.response;

import org.simpleframework.xml.Element;

public class PushInfoResponse extends RestApiResponse<PushManageResult> {

    @Override
    public PushManageResult getResult() {
        return result;
    }

    @Element(required = false, name = "result")
    private PushManageResult result;

    @Override
    public boolean validate() {
        return result != null;
    }
}
