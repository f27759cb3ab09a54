/*
 * Collects a Uri, a back-press setting and a from-web-view flag, then launches
 * LineWebViewActivity. The Uri goes in as intent data and the RequestParam as a wrapped parcelable
 * extra.
 */
package com.naver.vibe.util.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.parceler.Parcels;

public final class LineWebViewActivityBuilder implements WebViewHelper.Builder {

    private final LineWebViewActivity.RequestParam requestParam = new LineWebViewActivity.RequestParam();

    private Uri uri;
    /**
     * Defaults to false, so a launch without a request code gets new-task flags unless this is
     * set.
     */
    private boolean fromWebView = false;

    @Override
    public WebViewHelper.Builder setShowMiniToolbar(boolean showMiniToolbar) {
        return this;
    }

    @Override
    public WebViewHelper.Builder setFromWebView(boolean fromWebView) {
        this.fromWebView = fromWebView;
        return this;
    }

    @Override
    public WebViewHelper.Builder setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    @Override
    public WebViewHelper.Builder setBackPressedUsable(boolean usable) {
        requestParam.backPressUsable = usable;
        return this;
    }

    @Override
    public void start(Activity activity, int requestCode) {
        final Intent intent = new Intent(activity, LineWebViewActivity.class);
        intent.setData(uri);
        intent.putExtra(LineWebViewActivity.EXTRA_REQUEST_PARAM, Parcels.wrap(requestParam));

        // For example, start(activity) passes 0, so with fromWebView false the intent gets
        // NEW_TASK and SINGLE_TOP. A positive requestCode never adds flags and uses
        // startActivityForResult.
        if (!fromWebView && requestCode <= 0) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }

        if (requestCode <= 0) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
