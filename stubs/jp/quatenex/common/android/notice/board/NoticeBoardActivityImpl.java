// Stand-in for the notice SDK (jp.quatenex.common.android.notice): the board screen's body, a web
// view under a header the subclass adds. When the activity's intent names a board category, the
// board's documents from LocalNoticeSource are shown, newest first, and the board counts as seen.
package jp.quatenex.common.android.notice.board;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import java.util.List;

import jp.quatenex.common.android.notice.api.LocalNoticeSource;
import jp.quatenex.common.android.notice.board.model.DocumentContent;
import jp.quatenex.common.android.notice.commons.LogObject;
import jp.quatenex.common.android.notice.util.LanLinkUtil;

public abstract class NoticeBoardActivityImpl {

    public static final String EXTRA_CATEGORY = "jp.quatenex.common.android.notice.board.CATEGORY";

    private static final LogObject logger = new LogObject("LAN-Board");

    protected Activity activity;

    protected WebView webView;

    private LinearLayout root;

    private WebViewClient webViewClient;

    public NoticeBoardActivityImpl(Activity activity) {
        this.activity = activity;
    }

    public abstract void addHeader(LinearLayout root);

    public LinearLayout makeRootView() {
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(root);
        return root;
    }

    public void makeContentView() {
        webView = new WebView(activity);
        if (webViewClient != null) {
            webView.setWebViewClient(webViewClient);
        }
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public void setWebViewClient(WebViewClient client) {
        webViewClient = client;
        if (webView != null) {
            webView.setWebViewClient(client);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        String category = activity.getIntent().getStringExtra(EXTRA_CATEGORY);
        if (category == null) {
            return;
        }

        List<DocumentContent> documents = LocalNoticeSource.getDocuments(category);
        StringBuilder html = new StringBuilder("<html><body>");
        for (DocumentContent document : documents) {
            html.append("<h3>").append(TextUtils.htmlEncode(document.getTitle())).append("</h3><p>")
                    .append(TextUtils.htmlEncode(document.getFmtRegistered()))
                    .append(document.isNewBadge() ? " <b>NEW</b>" : "").append("</p>")
                    .append(document.getBody()).append("<hr>");
        }
        if (documents.isEmpty()) {
            html.append("<p>There are no notices.</p>");
        }
        webView.loadDataWithBaseURL(null, html.append("</body></html>").toString(), "text/html", "UTF-8", null);
        LocalNoticeSource.markBoardViewed(category);
    }

    public void onResume() {
        webView.onResume();
    }

    public void onPause() {
        webView.onPause();
    }

    public void onStop() {
    }

    public void onDestroy() {
        webView.destroy();
    }

    /**
     * Goes back in the web view's history; false when there is none.
     */
    public boolean onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void webViewOnPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void webViewOnPageFinished(WebView view, String url) {
    }

    public void webViewOnReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        logger.error("load failed " + errorCode + " " + description + " " + failingUrl);
    }

    /**
     * Web links load in the board; a board link opens that board, and any other link goes to the
     * app.
     */
    public boolean webViewShouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        if (!LanLinkUtil.checkAndExecuteLanLink(activity, url)) {
            LanLinkUtil.sendLinkToApp(url);
        }
        return true;
    }
}
