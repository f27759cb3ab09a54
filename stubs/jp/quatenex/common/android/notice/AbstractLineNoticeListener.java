// Stand-in for the notice SDK (jp.quatenex.common.android.notice): listener for the notice
// screen's end; both calls do nothing unless overridden.
package jp.quatenex.common.android.notice;

public abstract class AbstractLineNoticeListener {

    /** The notice screen has shown everything it had and is finishing. */
    public void onFinishShowNotifications() {
    }

    /** A maintenance or force-update notice sent the app's task to the back. */
    public void onMoveTaskToBack() {
    }
}
