/*
 * Builds a centered toast holding one message, with text and background colors that follow the
 * dark-theme flag in PreferenceManager. The constructor inflates and styles the view. The makeText
 * overloads create a toast and set its message from text or a string resource, and leave show to
 * the caller, as Toast.makeText does.
 */
package com.naver.vibe.ui.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.naver.vibe.R;
import com.naver.vibe.preference.PreferenceManager;

public class VibeToast extends Toast {
    private TextView messageView;

    private VibeToast(Context context, int duration) {
        super(context);

        View view = View.inflate(context, R.layout.view_toast, null);
        View holderView = view.findViewById(R.id.toast_holder);
        messageView = view.findViewById(R.id.toast_message);

        @ColorRes
        int textColor;
        @ColorRes
        int backgroundColor;
        // Light mode uses black text on light_dialog_background, and dark mode uses white text on
        // dark_dialog_background.
        if (!PreferenceManager.getInstance().isDarkTheme()) {
            textColor = R.color.black;
            backgroundColor = R.color.light_dialog_background;
        } else {
            textColor = R.color.white;
            backgroundColor = R.color.dark_dialog_background;
        }

        // The background takes a resource id directly, but setTextColor needs a resolved color
        // value, hence ContextCompat.getColor.
        holderView.setBackgroundResource(backgroundColor);
        messageView.setTextColor(ContextCompat.getColor(context, textColor));

        setView(view);
        // The same placement as DislikeToast: half of playback_controls_bottom_margin above
        // center.
        setGravity(Gravity.CENTER, 0, -(int) (context.getResources().getDimension(R.dimen.playback_controls_bottom_margin) / 2));
        setDuration(duration);
    }

    /**
     * Overloads by type: an int argument is read as a string resource id, and a CharSequence is
     * shown as is.
     */
    private VibeToast setMessage(@StringRes int resId) {
        messageView.setText(resId);
        return this;
    }

    private VibeToast setMessage(CharSequence msg) {
        messageView.setText(msg);
        return this;
    }

    public static VibeToast makeText(Context context, CharSequence msg, int duration) {
        return new VibeToast(context, duration).setMessage(msg);
    }

    public static VibeToast makeText(Context context, @StringRes int resId, int duration) {
        return new VibeToast(context, duration).setMessage(resId);
    }
}
