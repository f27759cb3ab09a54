/*
 * Chooses the Builder implementation, so every WebViewHelper launch goes through
 * LineWebViewActivityBuilder.
 */
package com.naver.vibe.util.webview;

public final class WebViewModule {

    public static WebViewHelper.Builder provideBuilder() {
        return new LineWebViewActivityBuilder();
    }
}
