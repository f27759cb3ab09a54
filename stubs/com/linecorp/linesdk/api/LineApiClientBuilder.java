// Stand-in for the maker's sign-in SDK (com.linecorp.linesdk), never fetched: builds the API client of a channel.
// The endpoint URIs are taken as given and not used: the stand-in contacts no server.
package com.linecorp.linesdk.api;

import android.content.Context;
import android.net.Uri;

import com.linecorp.linesdk.internal.LocalSession;

public class LineApiClientBuilder {
    private final Context context;
    private final String channelId;

    public LineApiClientBuilder(Context context, String channelId) {
        this.context = context.getApplicationContext();
        this.channelId = channelId;
    }

    /**
     * The sign-in server's discovery document.
     */
    public LineApiClientBuilder a(Uri openIdDiscoveryDocumentUrl) {
        return this;
    }

    /**
     * The API server.
     */
    public LineApiClientBuilder b(Uri apiBaseUri) {
        return this;
    }

    public LineApiClient build() {
        return new LineApiClient(new LocalSession(context, channelId));
    }
}
