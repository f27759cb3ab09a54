// Stand-in for the maker's sign-in SDK (com.linecorp.linesdk), never fetched: the outcome of a call or a sign-in.
package com.linecorp.linesdk;

public enum LineApiResponseCode {
    SUCCESS,
    CANCEL,
    NETWORK_ERROR,
    SERVER_ERROR,
    INTERNAL_ERROR
}
