/*
 * Produces the AppScheme for one uri, throwing AppSchemeException when none applies.
 */
package com.naver.vibe.scheme;

public interface UriSchemeFactory<T extends AppSchemeNavigationController> {
    AppScheme<T> create() throws AppSchemeException;
}
