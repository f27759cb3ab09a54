// Stand-in for the maker's sign-in SDK (com.linecorp.linesdk), never fetched: the permissions asked for at sign-in
// (all granted by the local sign-in).
package com.linecorp.linesdk.auth;

import com.linecorp.linesdk.Scope;

import java.util.ArrayList;
import java.util.List;

public class LineAuthenticationParams {
    private final List<Scope> scopes;

    private LineAuthenticationParams(List<Scope> scopes) {
        this.scopes = scopes;
    }

    public static class Builder {
        private List<Scope> scopes = new ArrayList<>();

        public Builder scopes(List<Scope> scopes) {
            this.scopes = new ArrayList<>(scopes);
            return this;
        }

        public LineAuthenticationParams build() {
            return new LineAuthenticationParams(scopes);
        }
    }
}
