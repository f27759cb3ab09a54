// Stand-in for the notice SDK (jp.quatenex.common.android.notice): a notice page in a web view with
// a close button. Each finished page load counts as reading the notice.
package jp.quatenex.common.android.notice.notification.view;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import jp.quatenex.common.android.notice.notification.model.NotificationType;
import jp.quatenex.common.android.notice.res.NoticeLanguage;

public class EventPageView extends EventPageBaseView {

    private final WebView webView;

    public EventPageView(Activity activity) {
        super(activity);
        webView = new WebView(activity);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (eventListener != null) {
                    eventListener.onReadEvent();
                }
            }
        });
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        Button close = new Button(activity);
        close.setText(NoticeLanguage.getString("close"));
        close.setOnClickListener(v -> {
            if (eventListener != null) {
                eventListener.onClickClose();
            }
        });
        LayoutParams closeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        closeParams.addRule(ALIGN_PARENT_TOP);
        closeParams.addRule(ALIGN_PARENT_RIGHT);
        addView(close, closeParams);
    }

    /** Every type of page shows the same way here. */
    public void setType(NotificationType type) {
    }

    @Override
    public void showView(String url) {
        webView.loadUrl(url);
    }
}
