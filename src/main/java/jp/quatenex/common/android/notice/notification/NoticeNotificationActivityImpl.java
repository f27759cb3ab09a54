/*
 * Shows queued notices one at a time inside a host Activity that forwards its lifecycle and key
 * callbacks here. onCreate and onResume set the shared running flag and activity instance in
 * NotificationManager, and onResume starts the chain by calling showNextNotice. showNextNotice
 * picks the first notice in the last notice list whose open/close window is valid, then shows a
 * full-screen event page, skips the notice, or builds a dialog, depending on its type. Most
 * dialog, cancel and back-key handlers record the notice as read, remove it from the list and call
 * showNextNotice again, so the list shrinks until nothing valid remains and the activity finishes.
 * Maintenance and forced-update dialogs can instead send the task to the background and leave the
 * notice queued.
 */
package jp.quatenex.common.android.notice.notification;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.List;

import jp.quatenex.common.android.notice.AbstractLineNoticeListener;
import jp.quatenex.common.android.notice.LineNotice;
import jp.quatenex.common.android.notice.LineNoticeConfig;
import jp.quatenex.common.android.notice.LineNoticeStatListener;
import jp.quatenex.common.android.notice.commons.LogObject;
import jp.quatenex.common.android.notice.commons.StringUtils;
import jp.quatenex.common.android.notice.notification.control.NotificationDataManager;
import jp.quatenex.common.android.notice.notification.model.NotificationData;
import jp.quatenex.common.android.notice.notification.model.NotificationType;
import jp.quatenex.common.android.notice.notification.util.NotificationUtil;
import jp.quatenex.common.android.notice.notification.view.DialogBuilder;
import jp.quatenex.common.android.notice.notification.view.EventPageBaseView;
import jp.quatenex.common.android.notice.notification.view.EventPageView;
import jp.quatenex.common.android.notice.notification.view.SystemDialogBuilder;
import jp.quatenex.common.android.notice.res.NoticeLanguage;
import jp.quatenex.common.android.notice.util.LanLinkUtil;

public class NoticeNotificationActivityImpl {
    private static LogObject logger = new LogObject("LAN-Activity");

    private Activity activity;

    /**
     * The notice currently on screen; markReadAndRemove and closeEventPage read it instead of
     * taking a parameter.
     */
    private NotificationData notice = null;

    private Dialog dialog = null;

    private EventPageBaseView eventPage = null;

    /**
     * True only when onResume found the running flag cleared, which happens after onPause but not
     * on the first resume after onCreate; syncNotices reads it.
     */
    private boolean showingResumed = false;

    public NoticeNotificationActivityImpl(Activity activity) {
        this.activity = activity;
    }

    public void onCreate(Bundle savedInstanceState) {
        logger.debug("NoticeNotificationActivity onCreate");

        NotificationManager.setRunning(true);
        NotificationManager.setNotificationInstance(this.activity);

        // UNSPECIFIED means no orientation is configured, so the activity keeps its default.
        if (NotificationConfig.getOrientation() != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            activity.setRequestedOrientation(NotificationConfig.getOrientation());
        }
    }

    public void onResume() {
        logger.debug("NoticeNotificationActivity onResume");

        // onCreate already set the flag, so this branch runs only on a resume that follows
        // onPause. It marks the display as resumed so maintenance and forced-update notices sync
        // with the server first.
        if (!NotificationManager.isRunning()) {
            NotificationManager.setRunning(true);
            this.showingResumed = true;
        }

        List<NotificationData> noticeList = NotificationDataManager.getLastNoticeList();
        // An empty queue calls finishActivity, which reports the end to the listener and closes
        // the activity before anything is drawn.
        if (noticeList == null || noticeList.isEmpty()) {
            finishActivity();
            return;
        }

        logger.debug("onResume noticeList cnt:" + noticeList.size());
        // A dialog dismissed in onPause was not removed from the list, so this shows the same
        // notice again.
        this.showNextNotice();
    }

    public void onPause() {
        logger.debug("NoticeNotificationActivity onPause");

        // Clearing the flag here is what lets the next onResume detect a return from the
        // background.
        NotificationManager.setRunning(false);
        showingResumed = false;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void onDestroy() {
        logger.debug("NoticeNotificationActivity onDestroy");

        // Clears the instance shared with link handlers so they no longer point to a destroyed
        // activity.
        NotificationManager.setNotificationInstance(null);

        if (eventPage != null) {
            eventPage.removeAllViews();
        }
        eventPage = null;

        dialog = null;
        notice = null;
    }

    /**
     * 디바이스 백키를 눌렀을 경우 처리하기 위해.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys return false and are left to the host Activity. Back is always consumed: it
        // closes any open event page, and even with no page open it still moves on to the next
        // notice.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }

        closeEventPage();
        return true;
    }

    /**
     * Synchronized with markReadAndRemove and closeEventPage because all three read and change the
     * shared notice list and the current notice.
     */
    private synchronized void showNextNotice() {

        List<NotificationData> noticeList = NotificationDataManager.getLastNoticeList();
        if (noticeList == null || noticeList.isEmpty()) {

            finishActivity();
            return;
        }

        NotificationData notice = null;
        // Notices outside their window are skipped but left in the list. Example: with [A expired,
        // B valid, C valid], B is shown and A stays queued.
        for (NotificationData noticeData : noticeList) {
            if (NotificationUtil.isValidDate(noticeData.getOpen(),
                    noticeData.getClose(), NotificationUtil.ValidDateOption.BETWEEN_OPEN_CLOSE)) {
                notice = noticeData;
                break;
            }
        }
        // If no notice is in its window, the activity finishes even though the list is not empty.
        if (notice == null) {
            finishActivity();
            return;
        }

        logger.debug("show notice id:" + notice.getId() + " type:" +
                notice.getType() + " title:" + notice.getTitle());
        this.notice = notice;

        NotificationType type = notice.getType();
        switch (type) {
        case page:
            showEventPage(notice);
            break;
        // banner2 notices are not shown here; they are dropped from the list and the search goes
        // on.
        case banner2:
            removeAndShowNext(notice);
            break;
        default:
            showPopupNotice(notice);
            break;
        }
    }

    /**
     * Notifies the registered listener before finish so it learns that this round of notices is
     * done.
     */
    private void finishActivity() {
        AbstractLineNoticeListener listener = LineNoticeConfig.getListener();
        if (listener != null) {
            listener.onFinishShowNotifications();
        }

        activity.finish();
    }

    private void showEventPage(final NotificationData notice) {

        // Clears any previous page's views before a new page replaces it as the content view.
        if (eventPage != null) {
            eventPage.removeAllViews();
        }

        final String idString = String.valueOf(notice.getId());

        // The view is built as EventPageView and cast back to set the id and type, which the base
        // type field does not expose.
        eventPage = new EventPageView(activity);
        ((EventPageView) eventPage).setId(notice.getId());
        ((EventPageView) eventPage).setType(notice.getType());
        eventPage.setEventListener(new EventPageBaseView.EventPageListener() {

            // One listener is created per page, so the read statistic is sent at most once per
            // shown page.
            private boolean logged = false;

            @Override
            public void onClickClose() {
                closeEventPage();
            }

            @Override
            public void onReadEvent() {
                // Marks the notice read and drops it from the list but leaves the page open;
                // closing the page is what advances to the next notice.
                markReadAndRemove();

                if (logged == false) {
                    logged = true;
                    if (LineNoticeConfig.getSendStatisitcEnable()) {
                        LineNotice.sendLog("notice", idString, null);
                    }
                }
            }

        });

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.FILL_PARENT);
        activity.setContentView(eventPage, lp);

        eventPage.showView(notice.getContentUrl());

        // The display statistic is sent on every showing, unlike the once-only read statistic
        // above.
        if (LineNoticeConfig.getSendStatisitcEnable()) {
            LineNotice.sendLog("showNotice", idString, null);
        }
        LineNoticeStatListener lnsl = LineNoticeConfig.getLineNoticeStatListener();
        if (lnsl != null) {
            lnsl.onDisplayPopup(notice.getId(), notice.getType());
        }
    }

    private void removeAndShowNext(NotificationData notice) {
        // Removal must happen first; otherwise showNextNotice would pick the same notice again and
        // loop.
        NotificationDataManager.getLastNoticeList().remove(notice);
        showNextNotice();
    }

    private void showPopupNotice(NotificationData notice) {
        NotificationType type = notice.getType();

        Dialog dlg = null;
        switch (type) {
        case update:
            dlg = createUpdateDialog(notice);
            break;
        case system:
            dlg = createSystemDialog(notice);
            break;
        case maintenance:
            // Maintenance and forced-update notices sync with the server before showing, but only
            // on a resume that follows onPause.
            syncNotices();
            dlg = createMaintenanceDialog(notice);
            break;
        case forceupdate:
            syncNotices();
            dlg = createUpdateDialog(notice);
            break;
        default:
            logger.debug("showPopupNotice unknown type " + type.name());
            break;
        }

        // A null dialog, as for an unknown type, discards the notice and moves on so the queue
        // cannot stall on it.
        if (dlg == null) {
            NotificationDataManager.getLastNoticeList().remove(notice);
            showNextNotice();
            return;
        }

        // Touches outside the dialog do not close it; only its buttons, or back when cancelable,
        // do.
        dlg.setCanceledOnTouchOutside(false);
        dialog = dlg;
        if (dlg != null) {
            try {
                dlg.show();
            } catch (Exception e) {
                logger.error("showPopupNotice e:" + e);
            }
        }
    }

    private synchronized void markReadAndRemove() {
        NotificationUtil.notifytReadNotification(notice.getId(), notice.isRepeat());
        NotificationDataManager.getLastNoticeList().remove(notice);
    }

    private synchronized void closeEventPage() {

        if (eventPage != null) {
            // The notice may already be removed by onReadEvent; removing it again is a no-op, but
            // it is still marked read here.
            NotificationUtil.notifytReadNotification(notice.getId(), notice.isRepeat());
            NotificationDataManager.getLastNoticeList().remove(notice);

            eventPage.setVisibility(View.GONE);
            eventPage.removeAllViews();
            eventPage = null;
        }

        // Called even when no page was open, as from the back key, so the queue always advances or
        // finishes.
        showNextNotice();
    }

    private DialogBuilder createDialogBuilder() {
        return new SystemDialogBuilder(activity);
    }

    private void syncNotices() {
        // Without a resume after a pause, no server sync is requested and the current list is used
        // as is.
        logger.debug("updateNotifications mIsShowingResumed " + showingResumed);

        if (showingResumed) {
            NotificationManager.syncNoticeWithServer();
        }
    }

    private Dialog createSystemDialog(NotificationData notice) {
        DialogBuilder db = createDialogBuilder();
        db.setTitle(notice.getTitle());
        db.setMessage(notice.getBody());
        db.setCancelable(true);

        // Format 2 gives link and close buttons, 3 gives later and do-not-show, 4 gives all three,
        // and any other value gives a single OK.
        if (notice.getFormat() == 2) {
            db.setPositiveButton(NoticeLanguage.getString("go_link"), new NormalLinkListener(notice));
            db.setNegativeButton(NoticeLanguage.getString("close"), new NoticeButtonListener(notice));
        } else if (notice.getFormat() == 3) {
            db.setPositiveButton(NoticeLanguage.getString("later"), new NoticeButtonListener(notice));
            db.setNegativeButton(NoticeLanguage.getString("do_not_show"), new DoNotShowListener(notice));
        } else if (notice.getFormat() == 4) {
            db.setPositiveButton(NoticeLanguage.getString("go_link"), new NormalLinkListener(notice));
            db.setNeutralButton(NoticeLanguage.getString("later"), new NoticeButtonListener(notice));
            db.setNegativeButton(NoticeLanguage.getString("do_not_show"), new DoNotShowListener(notice));
        } else {
            db.setPositiveButton(NoticeLanguage.getString("ok"), new NoticeButtonListener(notice));
        }

        // Back or cancel counts as reading the notice and advances the queue, the same as the
        // plain buttons.
        db.setOnCancelListener(new CancelReadListener(notice));

        return db.create();
    }

    private Dialog createUpdateDialog(NotificationData notice) {
        DialogBuilder db = createDialogBuilder();
        db.setTitle(notice.getTitle());
        db.setMessage(notice.getBody());

        // A forced update cannot be cancelled and has only the update button. With no cancel
        // listener, the notice stays queued until the update link runs.
        if (notice.getType() == NotificationType.forceupdate) {
            db.setCancelable(false);
            db.setPositiveButton(NoticeLanguage.getString("update"), new ForceUpdateLinkListener(notice));
        }
        else {
            db.setCancelable(true);
            db.setPositiveButton(NoticeLanguage.getString("update"), new UpdateLinkListener(notice));

            // Format 2 adds later and do-not-show, while other formats get just a close button.
            if (notice.getFormat() == 2) {
                db.setNeutralButton(NoticeLanguage.getString("later"), new NoticeButtonListener(notice));
                db.setNegativeButton(NoticeLanguage.getString("do_not_show"), new DoNotShowListener(notice));
            } else {
                db.setNegativeButton(NoticeLanguage.getString("close"), new NoticeButtonListener(notice));
            }

            db.setOnCancelListener(new CancelReadListener(notice));
        }

        return db.create();
    }

    private Dialog createMaintenanceDialog(NotificationData notice) {
        DialogBuilder db = createDialogBuilder();
        db.setTitle(notice.getTitle());
        db.setMessage(notice.getBody());
        db.setCancelable(true);

        // The show-contents button appears only for format 2, while the terminate button is always
        // present.
        if (notice.getFormat() == 2) {
            db.setPositiveButton(NoticeLanguage.getString("show_contents"), new ShowContentsListener(notice));
        }

        db.setNegativeButton(NoticeLanguage.getString("terminate"), new TerminateListener());

        // The white-list button is the only choice here that marks the notice read and continues
        // to the next notice.
        if (NotificationUtil.isWhiteListMaintenance(notice)) {
            db.setNeutralButton("WhiteListUser", new NoticeButtonListener(notice));
        }

        // Cancelling a maintenance dialog sends the task back without removing the notice, so it
        // reappears on the next resume.
        db.setOnCancelListener(new CancelMoveToBackListener(notice));

        return db.create();
    }

    private void moveTaskToBack() {
        // The boolean argument lets the task move back even when this is not its root activity,
        // and the listener is then told of the move.
        activity.moveTaskToBack(true);

        AbstractLineNoticeListener ln = LineNoticeConfig.getListener();
        if (ln != null) {
            ln.onMoveTaskToBack();
        }
    }

    /**
     * Base click handler: dismiss, mark read with the notice's own repeat flag, remove, and show
     * the next notice. Link subclasses call this first and then open their link.
     */
    private class NoticeButtonListener implements DialogInterface.OnClickListener {

        protected NotificationData notice;

        public NoticeButtonListener(NotificationData notice) {
            this.notice = notice;
        }

        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();

            NotificationUtil.notifytReadNotification(notice.getId(), notice.isRepeat());
            NotificationDataManager.getLastNoticeList().remove(notice);

            showNextNotice();
        }
    }

    private class DoNotShowListener implements DialogInterface.OnClickListener {

        private NotificationData notice;

        public DoNotShowListener(NotificationData notice) {
            this.notice = notice;
        }

        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();

            // Passes false as the repeat argument regardless of the notice's repeat flag; the rest
            // matches NoticeButtonListener.
            NotificationUtil.notifytReadNotification(notice.getId(), false);
            NotificationDataManager.getLastNoticeList().remove(notice);

            showNextNotice();
        }
    }

    /**
     * Leaves the maintenance notice queued and only sends the app to the background.
     */
    private class TerminateListener implements DialogInterface.OnClickListener {

        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();

            moveTaskToBack();
        }
    }

    private class ShowContentsListener implements DialogInterface.OnClickListener {

        private NotificationData notice;

        public ShowContentsListener(NotificationData notice) {
            this.notice = notice;
        }

        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            // Opens the link with the shared activity instance and then backgrounds the task
            // without removing the notice.
            LanLinkUtil.sendToBrowser(NotificationManager.getNotificationInstance(), notice.getLinkUrl());
            moveTaskToBack();
        }
    }

    private class CancelMoveToBackListener implements DialogInterface.OnCancelListener {

        /**
         * The notice argument is accepted but not kept, since cancelling only moves the task back.
         */
        public CancelMoveToBackListener(NotificationData notice) {
        }

        public void onCancel(DialogInterface dialog) {
            moveTaskToBack();
        }
    }

    private class NormalLinkListener extends NoticeButtonListener {

        public NormalLinkListener(NotificationData notice) {
            super(notice);
        }

        public void onClick(DialogInterface dialog, int which) {
            // The queue advances before the link is opened, so the next notice is already showing
            // when the link runs.
            super.onClick(dialog, which);

            String linkUrl = notice.getLinkUrl();
            logger.debug("NormalLinkButton url -> " + linkUrl);

            // With no link URL, the button acts like a plain close.
            if (StringUtils.isEmpty(linkUrl)) {
                return;
            }

            // Handlers are tried in order: web link, then in-app link scheme, then the app-level
            // fallback. The first one that accepts the URL ends the chain.
            if (LanLinkUtil.checkAndExecuteWebLink(NotificationManager.getNotificationInstance(), linkUrl)) {
                return;
            }

            if (LanLinkUtil.checkAndExecuteLanLink(NotificationManager.getNotificationInstance(), linkUrl)) {
                return;
            }

            LanLinkUtil.sendLinkToApp(linkUrl);
        }
    }

    private class UpdateLinkListener extends NoticeButtonListener {

        public UpdateLinkListener(NotificationData notice) {
            super(notice);
        }

        public void onClick(DialogInterface dialog, int which) {

            super.onClick(dialog, which);

            String linkUrl = notice.getLinkUrl();
            String marketUrl = notice.getMarketAppLink();

            logger.debug("UpdateLinkButtonClickListener linkUrl:" + linkUrl + " marketUrl:" +
                    marketUrl);

            // Prefers the market link; if the store handler does not take it, the plain link opens
            // in a browser.
            if (LanLinkUtil.checkAndExecutePlayStore(NotificationManager.getNotificationInstance(),
                    marketUrl)) {
                return;
            }

            LanLinkUtil.sendToBrowser(NotificationManager.getNotificationInstance(), linkUrl);
        }
    }

    private class ForceUpdateLinkListener implements DialogInterface.OnClickListener {

        private NotificationData notice;

        public ForceUpdateLinkListener(NotificationData notice) {
            this.notice = notice;
        }

        public void onClick(DialogInterface dialog, int which) {
            // Unlike NoticeButtonListener, this neither marks the notice read nor removes it, so
            // the forced update shows again on the next resume while its window holds.
            dialog.dismiss();

            String linkUrl = notice.getLinkUrl();
            String marketUrl = notice.getMarketAppLink();

            logger.debug("ForceUpdateLinkButtonListener linkUrl:" + linkUrl +
                    " market:" + marketUrl);

            if (LanLinkUtil.checkAndExecutePlayStore(NotificationManager.getNotificationInstance(),
                    marketUrl) == false) {

                // If the link URL is empty, the market link is sent to the browser instead.
                linkUrl = StringUtils.isEmpty(linkUrl) ? marketUrl : linkUrl;
                LanLinkUtil.sendToBrowser(NotificationManager.getNotificationInstance(), linkUrl);
            }

            // Runs whether or not the store opened, so the app always leaves the foreground after
            // a forced-update click.
            moveTaskToBack();
        }
    }

    private class CancelReadListener implements DialogInterface.OnCancelListener {

        private NotificationData notice;

        public CancelReadListener(NotificationData notice) {
            this.notice = notice;
        }

        /**
         * Treats cancelling the dialog as reading the notice: it is removed, and the queue
         * advances just as if a button had been pressed.
         */
        public void onCancel(DialogInterface dialog) {
            NotificationUtil.notifytReadNotification(notice.getId(), notice.isRepeat());
            NotificationDataManager.getLastNoticeList().remove(notice);
            showNextNotice();
        }
    }

}
