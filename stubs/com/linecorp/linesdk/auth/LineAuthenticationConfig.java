// Stand-in for the maker's sign-in SDK (com.linecorp.linesdk), never fetched: the sign-in settings of a channel.
// The endpoint URIs are taken as given and not used: sign-in is local.
package com.linecorp.linesdk.auth;

import android.net.Uri;

public class LineAuthenticationConfig {
    private final String channelId;

    private LineAuthenticationConfig(String channelId) {
        this.channelId = channelId;
    }

    String getChannelId() {
        return channelId;
    }

    public static class Builder {
        private final String channelId;

        public Builder(String channelId) {
            this.channelId = channelId;
        }

        /**
         * The sign-in server's discovery document.
         */
        public Builder a(Uri openIdDiscoveryDocumentUrl) {
            return this;
        }

        /**
         * The API server.
         */
        public Builder b(Uri apiBaseUri) {
            return this;
        }

        /**
         * The web sign-in page.
         */
        public Builder c(Uri webLoginPageUrl) {
            return this;
        }

        public LineAuthenticationConfig build() {
            return new LineAuthenticationConfig(channelId);
        }
    }
}
