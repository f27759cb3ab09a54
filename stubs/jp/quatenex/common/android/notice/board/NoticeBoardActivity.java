// Stand-in for the notice SDK (jp.quatenex.common.android.notice): the board activity
// (LineNotice.showBoard opens the subclass set as board activity); subclasses add the header.
package jp.quatenex.common.android.notice.board;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import jp.quatenex.common.android.notice.LineNoticeConfig;
import jp.quatenex.common.android.notice.board.model.BoardInfo;

public abstract class NoticeBoardActivity extends Activity {

    protected BoardInfo boardInfo;

    private NoticeBoardActivityImpl impl;

    public abstract void addHeader(LinearLayout root);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boardInfo = LineNoticeConfig.getBoardInfo() != null ? LineNoticeConfig.getBoardInfo() : new BoardInfo();

        impl = new NoticeBoardActivityImpl(this) {
            @Override
            public void addHeader(LinearLayout root) {
                NoticeBoardActivity.this.addHeader(root);
            }
        };
        impl.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return impl.webViewShouldOverrideUrlLoading(view, url);
            }
        });
        impl.addHeader(impl.makeRootView());
        impl.makeContentView();
        impl.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        impl.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        impl.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        impl.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (!impl.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
