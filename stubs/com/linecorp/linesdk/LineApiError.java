// Stand-in for the maker's sign-in SDK (com.linecorp.linesdk), never fetched: what a failed call reports.
package com.linecorp.linesdk;

public class LineApiError {
    private final int httpResponseCode;
    private final String message;

    public LineApiError(int httpResponseCode, String message) {
        this.httpResponseCode = httpResponseCode;
        this.message = message;
    }

    /**
     * -1 when no HTTP response stands behind the error.
     */
    public int getHttpResponseCode() {
        return httpResponseCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "LineApiError{httpResponseCode=" + httpResponseCode + ", message='" + message + "'}";
    }
}
