// Stand-in for the maker's sign-in SDK (com.linecorp.linesdk), never fetched: an access token.
package com.linecorp.linesdk;

public class LineAccessToken {
    private final String tokenString;

    public LineAccessToken(String tokenString) {
        this.tokenString = tokenString;
    }

    public String getTokenString() {
        return tokenString;
    }
}
