/*
 * Shows a web page in a plain Activity by handing nearly all work to a
 * LineWebViewActivityDelegate. onCreate reads the page Uri and the RequestParam from the intent,
 * builds the delegate, sets up the client and views, and then runs the delegate's onCreate. After
 * that, each lifecycle call and web callback is forwarded to the delegate.
 */
package com.naver.vibe.util.webview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import org.parceler.Parcel;
import org.parceler.Parcels;

public final class LineWebViewActivity extends Activity {

    /**
     * Extra key under which the builder stores the wrapped RequestParam. Both sides must use this
     * same constant.
     */
    public static final String EXTRA_REQUEST_PARAM = "LineWebViewActivity_REQUEST_PARAM";

    private LineWebViewActivityDelegate delegate;
    private Uri uri;

    private RequestParam requestParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the delegate is built, because the delegate receives uri in its
        // constructor.
        readIntentExtras();

        this.delegate = new LineWebViewActivityDelegate(this, uri);

        // The client is handed to the delegate before delegate.onCreate, which is where the page
        // load starts.
        setUpWebViewClient();
        setUpViews();

        if(this.delegate != null) {
            delegate.onCreate(savedInstanceState);
        }
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            uri = intent.getData();
            // Parcels.unwrap turns the wrapper the builder put in the intent back into a
            // RequestParam.
            requestParam = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_REQUEST_PARAM));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(this.delegate != null) {
            delegate.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(this.delegate != null) {
            delegate.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(this.delegate != null) {
            delegate.onStop();
        }
    }

    @Override
    public void onBackPressed() {
        // Order matters here. When backPressUsable is false, the delegate is never asked and the
        // press is dropped. Otherwise, a true result from the delegate means it handled the press,
        // and the activity stays open.
        boolean allowOnBackPressed = requestParam.backPressUsable && !delegate.onBackPressed();
        if (allowOnBackPressed) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(this.delegate != null) {
            delegate.onDestroy();
        }
    }

    private void setUpWebViewClient() {
        if (this.delegate != null) {
            delegate.setWebViewClient(createWebViewClient());
        }
    }

    private void setUpViews() {
        // The delegate creates the root layout, and addHeader fills it before makeContentView
        // runs.
        addHeader(this.delegate.makeRootView());
        if (this.delegate != null) {
            this.delegate.makeContentView();
        }
    }

    public void addHeader(LinearLayout root) {
        if(this.delegate != null) {
            this.delegate.addHeader(root);
        }
    }

    public NoticeBoardWebViewClient createWebViewClient() {
        return new NoticeBoardWebViewClient();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(this.delegate != null) {
            this.delegate.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * This is an inner class so each callback can reach the enclosing activity's delegate.
     */
    public class NoticeBoardWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap icon) {
            if (delegate != null) {
                delegate.webViewOnPageStarted(view, url, icon);
            }
            super.onPageStarted(view, url, icon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (delegate != null) {
                delegate.webViewOnPageFinished(view, url);
            }
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            super.shouldOverrideUrlLoading(view, url);
            // The result comes only from the delegate: true stops the WebView from loading url
            // itself.
            return delegate.webViewShouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (delegate != null) {
                delegate.webViewOnReceivedError(view, errorCode, description, failingUrl);
            }
        }
    }

    @Parcel
    public static final class RequestParam extends WebViewHelper.RequestParam {
    }
}
