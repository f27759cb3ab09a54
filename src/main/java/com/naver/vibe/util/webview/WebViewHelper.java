/*
 * Entry point for opening a URL in the in-app web view. The static start methods get a Builder
 * from WebViewModule, set the Uri and launch with the default request code of 0.
 */
package com.naver.vibe.util.webview;

import android.app.Activity;
import android.net.Uri;

import org.parceler.Parcel;

public final class WebViewHelper {

    @Parcel
    public static class RequestParam {
        /**
         * Defaults to true, so back presses are allowed unless a builder turns them off.
         */
        boolean backPressUsable = true;
    }

    public interface Builder {
        Builder setShowMiniToolbar(boolean showMiniToolbar);
        Builder setFromWebView(boolean fromWebView);
        Builder setUri(Uri uri);
        Builder setBackPressedUsable(boolean usable);
        void start(Activity activity, int requestCode);
        default void start(Activity activity) {
            start(activity, 0);
        }
    }

    public static void start(Activity activity, String url) {
        builder().setUri(Uri.parse(url)).start(activity);
    }

    public static void start(Activity activity, Uri uri) {
        builder().setUri(uri).start(activity);
    }

    public static Builder builder() {
        return WebViewModule.provideBuilder();
    }
}
