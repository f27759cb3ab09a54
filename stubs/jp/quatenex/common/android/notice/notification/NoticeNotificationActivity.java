// Stand-in for the notice SDK (jp.quatenex.common.android.notice): the activity that shows the
// notices, run by NoticeNotificationActivityImpl.
package jp.quatenex.common.android.notice.notification;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

public class NoticeNotificationActivity extends Activity {

    private NoticeNotificationActivityImpl impl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        impl = new NoticeNotificationActivityImpl(this);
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return impl.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
