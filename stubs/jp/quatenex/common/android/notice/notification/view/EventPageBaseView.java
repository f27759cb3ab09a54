// Stand-in for the notice SDK (jp.quatenex.common.android.notice): a full-screen notice page and
// the listener told when it is read or closed.
package jp.quatenex.common.android.notice.notification.view;

import android.content.Context;
import android.widget.RelativeLayout;

public abstract class EventPageBaseView extends RelativeLayout {

    public interface EventPageListener {
        void onClickClose();

        void onReadEvent();
    }

    protected EventPageListener eventListener;

    public EventPageBaseView(Context context) {
        super(context);
    }

    public void setEventListener(EventPageListener listener) {
        this.eventListener = listener;
    }

    public abstract void showView(String url);
}
