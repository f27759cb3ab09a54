/*
 * Fills a DisplayMessage made by the Factory with string extras taken from a server notification,
 * dialog or player dialog. Only non-null values are copied, so a missing field leaves its key
 * absent instead of storing null. Each part with non-empty text also replaces the message text, so
 * the last such part wins; within a dialog the order is toast, alert, confirm, then bottom layer.
 * Several parsers may run on one message in turn, adding keys and overwriting the text each time.
 */
package com.naver.audio.track.navermusic;

import com.naver.audio.service.music.Alert;
import com.naver.audio.service.music.BottomLayer;
import com.naver.audio.service.music.Button;
import com.naver.audio.service.music.Confirm;
import com.naver.audio.service.music.Dialog;
import com.naver.audio.service.music.Notification;
import com.naver.audio.service.music.PlayerDialog;
import com.naver.audio.service.music.Toast;
import com.naver.playback.DisplayMessage;

/**
 * The display message of a music server answer: its notification, dialog and player dialog are
 * copied into the extras of a {@link DisplayMessage} under the keys the app's message dispatcher
 * reads ("TOAST_MSG", "ALERT_TITLE", ...). The text of the last parsed part is the message.
 */
public class NaverMusicDisplayMessage {
    /**
     * Type code given to every DisplayMessage that the Factory creates.
     */
    public static final int TYPE_NAVER_MUSIC = 1;

    public static class Factory {
        public static DisplayMessage create() {
            return new DisplayMessage(TYPE_NAVER_MUSIC);
        }
    }

    public static class Parser {

        /**
         * notification must be non-null; its msg fills NOTIFICATION_MSG and also becomes the
         * message text when it is non-empty.
         */
        public static void parseNotification(Notification notification, DisplayMessage message) {
            put(message, "NOTIFICATION_TITLE", notification.getTitle());
            put(message, "NOTIFICATION_MSG", notification.getMsg());
            put(message, "NOTIFICATION_ACTION", notification.getAction());
            put(message, "NOTIFICATION_ICON_URL", notification.getIconUrl());
            put(message, "NOTIFICATION_GROUP_CODE", notification.getGroupCode());
            setMessage(message, notification.getMsg());
        }

        /**
         * Every part of the dialog is optional. E.g. a dialog with toast "A" and alert "B" stores
         * both TOAST_MSG and ALERT_MSG, and the message text ends as "B".
         */
        public static void parseDialog(Dialog dialog, DisplayMessage message) {
            Toast toast = dialog.getToast();
            if (toast != null) {
                put(message, "TOAST_MSG", toast.getMsg());
                setMessage(message, toast.getMsg());
            }
            Alert alert = dialog.getAlert();
            if (alert != null) {
                put(message, "ALERT_TITLE", alert.getTitle());
                put(message, "ALERT_MSG", alert.getMsg());
                // Button keys are written only when the alert has a button, and put still skips a
                // null text or action.
                Button button = alert.getButton();
                if (button != null) {
                    put(message, "ALERT_BUTTON_TEXT", button.getText());
                    put(message, "ALERT_BUTTON_ACTION", button.getButtonAction());
                }
                // Non-empty alert text replaces any toast text set above.
                setMessage(message, alert.getMsg());
            }
            Confirm confirm = dialog.getConfirm();
            if (confirm != null) {
                put(message, "CONFIRM_TITLE", confirm.getTitle());
                put(message, "CONFIRM_MSG", confirm.getMsg());
                // OK and cancel buttons are checked separately, so a confirm may carry either,
                // both or neither.
                Button ok = confirm.getOkButton();
                if (ok != null) {
                    put(message, "CONFIRM_OK_BUTTON_TEXT", ok.getText());
                    put(message, "CONFIRM_OK_BUTTON_ACTION", ok.getButtonAction());
                }
                Button cancel = confirm.getCancelButton();
                if (cancel != null) {
                    put(message, "CONFIRM_CANCEL_BUTTON_TEXT", cancel.getText());
                    put(message, "CONFIRM_CANCEL_BUTTON_ACTION", cancel.getButtonAction());
                }
                setMessage(message, confirm.getMsg());
            }
            BottomLayer bottomLayer = dialog.getBottomLayer();
            if (bottomLayer != null) {
                put(message, "BOTTOM_LAYER_TITLE", bottomLayer.getTitle());
                put(message, "BOTTOM_LAYER_MSG", bottomLayer.getMsg());
                put(message, "BOTTOM_LAYER_STYLE", bottomLayer.getStyle());
                Button button = bottomLayer.getButton();
                if (button != null) {
                    put(message, "BOTTOM_LAYER_BUTTON_TEXT", button.getText());
                    put(message, "BOTTOM_LAYER_BUTTON_ACTION", button.getButtonAction());
                }
                // The bottom layer comes last, so its non-empty message is the final text.
                setMessage(message, bottomLayer.getMsg());
            }
        }

        /**
         * playerDialog must be non-null; type and link become extras only, while msg also becomes
         * the message text.
         */
        public static void parsePlayerDialog(PlayerDialog playerDialog, DisplayMessage message) {
            put(message, "PLAYER_DIALOG_TYPE", playerDialog.getType());
            put(message, "PLAYER_DIALOG_MSG", playerDialog.getMsg());
            put(message, "PLAYER_DIALOG_LINK", playerDialog.getLink());
            setMessage(message, playerDialog.getMsg());
        }

        /**
         * A null value is skipped so its key stays absent; an empty string is still stored.
         */
        private static void put(DisplayMessage message, String key, String value) {
            if (value != null) {
                message.putExtra(key, value);
            }
        }

        /**
         * Unlike put, this also ignores empty text, so an empty message never clears text set by
         * an earlier part.
         */
        private static void setMessage(DisplayMessage message, String text) {
            if (text != null && !text.isEmpty()) {
                message.setMessage(text);
            }
        }
    }
}
