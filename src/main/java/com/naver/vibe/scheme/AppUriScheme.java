/*
 * Resolves uris of the app's own scheme by looking up their authority in a static map of scheme
 * classes and instantiating the matching class reflectively.
 */
package com.naver.vibe.scheme;

import android.net.Uri;

import androidx.collection.SimpleArrayMap;

public class AppUriScheme implements UriSchemeFactory {
    private static SimpleArrayMap<String, Class<? extends AppScheme>> schemeClasses = new SimpleArrayMap<>();

    static {
        schemeClasses.putAll(DefaultAppUriSchemes.INSTANCE.getSchemes());
        schemeClasses.putAll(ExtendedAppUriSchemes.INSTANCE.getSchemes());
    }

    private Uri uri;

    public AppUriScheme(Uri uri) {
        this.uri = uri;
    }

    @Override
    public AppScheme create() throws AppSchemeException {
        String authority = uri.getAuthority();
        if (authority == null) {
            throw new AppSchemeUndefinedException(uri);
        }

        // An unknown authority gives a null class, which newInstance turns into null and this
        // method into AppSchemeUndefinedException.
        AppScheme appScheme = AppScheme.Utils.newInstance(schemeClasses.get(authority), uri);
        if (appScheme == null) {
            throw new AppSchemeUndefinedException(uri);
        }

        return appScheme;
    }
}
