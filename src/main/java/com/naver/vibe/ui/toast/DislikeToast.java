/*
 * Shows a short, centered custom toast whose icon and message come from one of four Type
 * constants. show posts the work to the main thread through RxAndroid, so callers on any thread
 * can use it. On that thread the toast is inflated under the light or dark app theme read from
 * PreferenceManager, filled and shown.
 */
package com.naver.vibe.ui.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.view.ContextThemeWrapper;

import com.naver.vibe.R;
import com.naver.vibe.preference.PreferenceManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class DislikeToast extends Toast {
    private ImageView iconView;
    private TextView contentView;

    private DislikeToast(Context context, int duration) {
        super(context);
        
        // 다크 모드일 경우 테마를 명시적으로 바꿔준다.
        @StyleRes int themeId = PreferenceManager.getInstance().isDarkTheme() ? R.style.DarkAppTheme : R.style.LightAppTheme;
        // Inflating through a ContextThemeWrapper makes theme attributes in the layout resolve
        // against the chosen theme instead of the caller's context theme.
        Context toastContext = new ContextThemeWrapper(context, themeId);
        View view = View.inflate(toastContext, R.layout.view_dislike_toast, null);
        iconView = view.findViewById(R.id.icon);
        contentView = view.findViewById(R.id.content);
        
        setView(view);
        // The y offset is minus half of playback_controls_bottom_margin, which lifts the toast
        // above center; a 100 px dimension gives an offset of -50. The division happens on the
        // float before the cast truncates it.
        setGravity(Gravity.CENTER, 0, -(int) (context.getResources().getDimension(R.dimen.playback_controls_bottom_margin) / 2));
        setDuration(duration);
    }

    /**
     * Private chainable setters, used only by showToast before show.
     */
    private DislikeToast setIcon(@DrawableRes int resId) {
        iconView.setImageResource(resId);
        return this;
    }

    private DislikeToast setContentText(@StringRes int resId) {
        contentView.setText(resId);
        return this;
    }

    public static void show(Context context, Type type) {
        // scheduleDirect queues the lambda on the main thread even when called from it, so the
        // toast appears a little later and the context is held until then.
        AndroidSchedulers.mainThread().scheduleDirect(() -> showToast(context, type));
    }

    private static void showToast(Context context, Type type) {
        new DislikeToast(context, Toast.LENGTH_SHORT)
                .setIcon(type.iconResId)
                .setContentText(type.textResId)
                .show();
    }

    /**
     * Each constant pairs a drawable with a string resource; both EXCLUDE constants share one
     * icon, and both INCLUDE constants share another.
     */
    public enum Type {
        EXCLUDE_TRACK(R.drawable.toast_ic_dislike, R.string.popup_toobadtrack_success),
        INCLUDE_TRACK(R.drawable.toast_ic_block_cancle, R.string.popup_toobadtrack_undo),
        EXCLUDE_ARTIST(R.drawable.toast_ic_dislike, R.string.popup_toobadartist_success),
        INCLUDE_ARTIST(R.drawable.toast_ic_block_cancle, R.string.popup_toobadartist_undo);

        @DrawableRes
        int iconResId;

        @StringRes
        int textResId;

        Type(int iconResId, int textResId) {
            this.iconResId = iconResId;
            this.textResId = textResId;
        }
    }
}
