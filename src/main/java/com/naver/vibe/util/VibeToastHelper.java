/*
 * Posts every toast request to the main thread, where replace cancels whatever toast the shared
 * currentToast field still holds before showing and recording the new one. The cancel method
 * clears that field the same way. The fixed-message helpers only pick a string resource and then
 * go through show.
 */
package com.naver.vibe.util;

import android.widget.Toast;

import androidx.annotation.StringRes;

import com.naver.vibe.R;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.ui.toast.VibeToast;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Shows one app-styled toast at a time: a new message replaces the one still showing. Callable
 * from any thread; the toast is made and shown on the main thread.
 */
public class VibeToastHelper {
    /**
     * Only read and written inside tasks run on the main thread, so no locking is used.
     */
    private static Toast currentToast;

    public static void show(@StringRes int resId) {
        AndroidSchedulers.mainThread().scheduleDirect(() ->
                replace(VibeToast.makeText(VibeApplication.getContext(), resId, Toast.LENGTH_SHORT)));
    }

    public static void show(CharSequence message) {
        AndroidSchedulers.mainThread().scheduleDirect(() ->
                replace(VibeToast.makeText(VibeApplication.getContext(), message, Toast.LENGTH_SHORT)));
    }

    public static void showUnknownErrorMessage() {
        show(R.string.msg_error_default);
    }

    public static void showNetworkErrorMessage() {
        show(R.string.msg_error_check_network_connection);
    }

    public static void showPlaybackErrorMessage() {
        show(R.string.alert_msg_playback_error);
    }

    public static void showNoneSupportMessage() {
        show(R.string.msg_none_support);
    }

    public static void cancel() {
        AndroidSchedulers.mainThread().scheduleDirect(VibeToastHelper::cancelCurrent);
    }

    private static void replace(Toast toast) {
        // Cancelling before the new toast is recorded keeps at most one tracked, so the old one
        // leaves the screen even partway through its duration.
        cancelCurrent();
        currentToast = toast;
        toast.show();
    }

    private static void cancelCurrent() {
        if (currentToast != null) {
            currentToast.cancel();
            currentToast = null;
        }
    }
}
