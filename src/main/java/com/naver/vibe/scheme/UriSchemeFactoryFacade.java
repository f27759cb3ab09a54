/*
 * Picks the factory for a uri by its scheme, after AppSchemeValidator accepts it. Http and https
 * go to web browsing, the app's own scheme goes to the authority map, the LINE_APP_SCHEME and
 * MARKET_SCHEME values go to external launch, and intent goes to intent parsing.
 */
package com.naver.vibe.scheme;

import android.net.Uri;

public class UriSchemeFactoryFacade {

    public static UriSchemeFactory create(Uri uri) throws AppSchemeException {
        // A rejected uri throws AppSchemeInvalidUriException, which callers that catch only
        // AppSchemeUndefinedException log instead of running a fail action.
        if (!AppSchemeValidator.verifyUri(uri)) {
            throw new AppSchemeInvalidUriException(uri);
        }

        String uriScheme = uri.getScheme();

        boolean isExternalWebBrowser = AppSchemeConst.HTTP_SCHEME.equals(uriScheme) ||
                AppSchemeConst.HTTPS_SCHEME.equals(uriScheme);

        if (isExternalWebBrowser) {
            return new WebBrowsingUriScheme(uri);
        } else if (AppSchemeConst.APP_SCHEME.equals(uriScheme)) {
            return new AppUriScheme(uri);
        } else if (AppSchemeConst.LINE_APP_SCHEME.equals(uriScheme) || AppSchemeConst.MARKET_SCHEME.equals(uriScheme)) {
            return new ExternalUriScheme(uri);
        } else if (AppSchemeConst.INTENT_SCHEME.equals(uriScheme)) {
            return new IntentUriScheme(uri);
        }

        // Scheme comparisons are exact string matches, so any scheme not listed above, or
        // differing from one only in letter case, ends here.
        throw new AppSchemeUndefinedException(uri);
    }

}
