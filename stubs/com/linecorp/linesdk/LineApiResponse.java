// Stand-in for the maker's sign-in SDK (com.linecorp.linesdk), never fetched: the result of an API call: data on success, else an error.
package com.linecorp.linesdk;

public class LineApiResponse<R> {
    private final LineApiResponseCode responseCode;
    private final R responseData;
    private final LineApiError errorData;

    private LineApiResponse(LineApiResponseCode responseCode, R responseData, LineApiError errorData) {
        this.responseCode = responseCode;
        this.responseData = responseData;
        this.errorData = errorData;
    }

    public static <T> LineApiResponse<T> createAsSuccess(T responseData) {
        return new LineApiResponse<>(LineApiResponseCode.SUCCESS, responseData, null);
    }

    public static <T> LineApiResponse<T> createAsError(LineApiResponseCode responseCode, LineApiError errorData) {
        return new LineApiResponse<>(responseCode, null, errorData);
    }

    public boolean isSuccess() {
        return responseCode == LineApiResponseCode.SUCCESS;
    }

    public boolean isNetworkError() {
        return responseCode == LineApiResponseCode.NETWORK_ERROR;
    }

    public boolean isServerError() {
        return responseCode == LineApiResponseCode.SERVER_ERROR;
    }

    /**
     * Null unless the call succeeded.
     */
    public R getResponseData() {
        // This stub hands back null when there is no data, unlike the LINE SDK, whose
        // getResponseData throws NoSuchElementException then.
        return responseData;
    }

    public LineApiError getErrorData() {
        return errorData;
    }

    @Override
    public String toString() {
        return "LineApiResponse{responseCode=" + responseCode + ", errorData=" + errorData + "}";
    }
}
