/*
 * Decides how to present a DisplayMessage, shows it, and reports whether the chosen kind needs a
 * user response. detectMessageType first picks a kind from whichever *_MSG extra is non-empty.
 * handleUserActionMessage then wraps the message in the matching adapter and routes it to a toast,
 * a dialog activity, a bottom-layer user action, or the instant-play notification. All members are
 * static and keep no state between calls.
 */
package com.naver.vibe.playback.message;

import android.content.Context;
import android.text.TextUtils;

import com.naver.playback.DisplayMessage;
import com.naver.vibe.playback.notification.VibeInstantPlayNotification;
import com.naver.vibe.ui.dialog.SimpleDialogActivity;
import com.naver.vibe.ui.dialog.UserAction;
import com.naver.vibe.ui.dialog.UserActionLauncher;
import com.naver.vibe.util.VibeToastHelper;

public class VibePlaybackMessageDispatcher {

    /**
     * These int tags are shared by detectMessageType, the switch in handleUserActionMessage, and
     * isUserActionRequired. The annotation only marks int parameters that take these values.
     */
    public @interface MessageType {
        int NONE = 0;
        int TOAST = 1;
        int ALERT = 2;
        int CONFIRM = 3;
        int BOTTOM_LAYER = 4;
        int NOTIFICATION = 5;
    }

    /**
     * Nothing is shown unless validate() passes. Only positive-button fields are set, matching the
     * alert adapter's single button.
     */
    private static void showAlertMessage(Context context, VibeAlertDisplayMessage alertAction) {
        if (alertAction.validate()) {
            SimpleDialogActivity.startActivity(context,
                    SimpleDialogActivity.IntentExtra.builder()
                            .setType(alertAction.getType())
                            .setTitle(alertAction.getTitle())
                            .setMessage(alertAction.getMessage())
                            .setPositiveButtonText(alertAction.getPositiveText())
                            .setPositiveButtonAction(alertAction.getPositiveAction())
                            .build());
        }
    }

    /**
     * This method takes the interface rather than the confirm class, so any VibeDisplayMessage can
     * be shown as a two-button dialog. Negative fields are passed even when they are null.
     */
    public static void showConfirmMessage(Context context, VibeDisplayMessage confirmAction) {
        if (confirmAction.validate()) {
            SimpleDialogActivity.startActivity(context,
                    SimpleDialogActivity.IntentExtra.builder()
                            .setType(confirmAction.getType())
                            .setTitle(confirmAction.getTitle())
                            .setMessage(confirmAction.getMessage())
                            .setPositiveButtonText(confirmAction.getPositiveText())
                            .setPositiveButtonAction(confirmAction.getPositiveAction())
                            .setNegativeButtonText(confirmAction.getNegativeText())
                            .setNegativeButtonAction(confirmAction.getNegativeAction())
                            .build());
        }
    }

    /**
     * The dialog paths need a Context, but this path does not: it builds a UserAction message and
     * hands it to UserActionLauncher, with a bottom-layer option carrying the message's style.
     */
    private static void showBottomLayerMessage(VibeBottomLayerDisplayMessage bottomAction) {
        if (bottomAction.validate()) {
            UserAction.Message message = UserAction.Message.builder()
                    .setTitle(bottomAction.getTitle())
                    .setContent(bottomAction.getMessage())
                    .setPositiveButtonAction(bottomAction.getPositiveAction())
                    .setPositiveButtonText(bottomAction.getPositiveText())
                    .build();

            UserActionLauncher.perform(UserAction.builder()
                    .setMessage(message)
                    .setOption(UserAction.Option.bottomLayer()
                            .setStyle(bottomAction.getStyle())
                            .build())
                    .build());
        }
    }

    /**
     * Returns false at once for null. Otherwise the return value depends only on the detected
     * type, not on whether anything ended up on screen.
     */
    public static boolean handleUserActionMessage(Context context, DisplayMessage action) {
        if (action == null) {
            return false;
        }

        // Detection runs once and its result drives both the switch and the return value. For
        // example, a message whose extras hold both TOAST_MSG and ALERT_MSG is treated as TOAST,
        // so only a toast appears and the method returns false.
        int type = detectMessageType(action);
        switch (type) {
            case MessageType.TOAST:
                // The toast shows action.getMessage() rather than the TOAST_MSG extra; that extra
                // is only used for type detection.
                VibeToastHelper.show(action.getMessage());
                break;

            case MessageType.ALERT:
                showAlertMessage(context, new VibeAlertDisplayMessage(action));
                break;

            case MessageType.CONFIRM:
                showConfirmMessage(context, new VibeConfirmDisplayMessage(action));
                break;

            case MessageType.BOTTOM_LAYER:
                showBottomLayerMessage(new VibeBottomLayerDisplayMessage(action));
                break;

            case MessageType.NOTIFICATION:
                // The raw DisplayMessage is passed here, and the notifier reads its own
                // NOTIFICATION_ extras from it.
                VibeInstantPlayNotification.getInstance(context).notifyMessage(context, action);
                break;

            case MessageType.NONE:
            default:
                break;
        }

        // Only ALERT and CONFIRM, the dialog kinds, report that a user action is required.
        return isUserActionRequired(type);
    }

    public static boolean isUserActionRequired(@MessageType int type) {
        switch (type) {
            case MessageType.ALERT:
            case MessageType.CONFIRM:
                return true;

            case MessageType.NONE:
            case MessageType.TOAST:
            case MessageType.BOTTOM_LAYER:
            case MessageType.NOTIFICATION:
            default:
                return false;
        }
    }

    /**
     * All five extras are read up front, then checked in a fixed priority order: toast, alert,
     * confirm, bottom layer, notification. An empty string counts as absent, so a message with
     * only empty extras yields NONE.
     */
    private static int detectMessageType(DisplayMessage displayMessage) {
        String toast = displayMessage.getExtra("TOAST_MSG");
        String alert = displayMessage.getExtra("ALERT_MSG");
        String confirm = displayMessage.getExtra("CONFIRM_MSG");
        String bottom = displayMessage.getExtra("BOTTOM_LAYER_MSG");
        String notification = displayMessage.getExtra("NOTIFICATION_MSG");

        if (!TextUtils.isEmpty(toast)) {
            return MessageType.TOAST;
        } else if (!TextUtils.isEmpty(alert)) {
            return MessageType.ALERT;
        } else if (!TextUtils.isEmpty(confirm)) {
            return MessageType.CONFIRM;
        } else if (!TextUtils.isEmpty(bottom)) {
            return MessageType.BOTTOM_LAYER;
        } else if (!TextUtils.isEmpty(notification)) {
            return MessageType.NOTIFICATION;
        }

        return MessageType.NONE;
    }
}
