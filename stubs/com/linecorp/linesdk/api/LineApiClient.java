// Stand-in for the maker's sign-in SDK (com.linecorp.linesdk), never fetched: the API client of a channel, serving
// the locally signed-in user's token and profile.
package com.linecorp.linesdk.api;

import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponse;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineProfile;
import com.linecorp.linesdk.internal.LocalSession;

public class LineApiClient {
    private final LocalSession session;

    LineApiClient(LocalSession session) {
        this.session = session;
    }

    public LineApiResponse<LineAccessToken> getCurrentAccessToken() {
        String token = session.getAccessToken();
        if (token == null) {
            return LineApiResponse.createAsError(LineApiResponseCode.INTERNAL_ERROR, new LineApiError(-1, "not signed in"));
        }
        return LineApiResponse.createAsSuccess(new LineAccessToken(token));
    }

    /**
     * Signed out, the call is refused as an unauthorised request (HTTP 401).
     */
    public LineApiResponse<LineProfile> getProfile() {
        if (session.getAccessToken() == null) {
            return LineApiResponse.createAsError(LineApiResponseCode.SERVER_ERROR, new LineApiError(401, "invalid access token"));
        }
        return LineApiResponse.createAsSuccess(session.getProfile());
    }

    public LineApiResponse<LineAccessToken> refreshAccessToken() {
        if (session.getAccessToken() == null) {
            return LineApiResponse.createAsError(LineApiResponseCode.SERVER_ERROR, new LineApiError(400, "no session to refresh"));
        }
        // Made locally, unlike the LINE SDK, which asks the server for it.
        return LineApiResponse.createAsSuccess(new LineAccessToken(session.refreshAccessToken()));
    }

    public LineApiResponse<?> logout() {
        // Only the local token is dropped, unlike the LINE SDK, which also revokes it at the
        // server.
        session.signOut();
        return LineApiResponse.createAsSuccess(null);
    }
}
