// Stand-in for the maker's DRM SDK (com.omusic), never fetched: the account a certificate is asked
// for.
package com.omusic.account;

public class OmusicAccount {
    private final String authenticationToken;

    public OmusicAccount(String authenticationToken, int accountType) {
        this.authenticationToken = authenticationToken;
    }

    public String getAuthenticationToken() {
        return authenticationToken;
    }
}
