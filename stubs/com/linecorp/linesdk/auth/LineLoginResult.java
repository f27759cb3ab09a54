// Stand-in for the maker's sign-in SDK (com.linecorp.linesdk), never fetched: the outcome of a sign-in.
package com.linecorp.linesdk.auth;

import com.linecorp.linesdk.LineApiResponseCode;

public class LineLoginResult {
    private final LineApiResponseCode responseCode;

    LineLoginResult(LineApiResponseCode responseCode) {
        this.responseCode = responseCode;
    }

    public LineApiResponseCode getResponseCode() {
        return responseCode;
    }
}
