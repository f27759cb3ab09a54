/*
 * Builds and shows Material Snackbars from a SnackbarOption value object. SnackbarOption.builder()
 * fills every non-null property with 0, an empty text or LENGTH_SHORT, so build() succeeds even if
 * the caller sets nothing. applyOptions then treats 0 as unset and overrides the Snackbar defaults
 * only for non-zero values. The Activity overloads attach to the playback controls view in the
 * window decor, or to the decor itself, and produce nothing when the activity is null, finishing
 * or has no window.
 */
package com.naver.vibe.util;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.google.android.material.snackbar.Snackbar;
import com.google.auto.value.AutoValue;
import com.naver.vibe.R;

/**
 * Snackbar 생성 및 표시를 위한 유틸
 */
public class SnackbarUtils {
    /**
     * Snackbar 설정을 한 번에 지정하기 위한 옵션 객체.
     */
    @AutoValue
    public abstract static class SnackbarOption {
        @StringRes
        public abstract int getTextResource();

        /**
         * Null leaves the Snackbar view's own minimum height untouched.
         */
        @Nullable
        public abstract Integer getMinimumHeight();

        /**
         * A color of 0 means unset, so fully transparent black cannot be applied as text,
         * background or action text color.
         */
        public abstract int getTextColor();

        public abstract int getBackgroundColor();

        public abstract int getBottomMargin();

        @IdRes
        public abstract int getAnchorId();

        public abstract CharSequence getText();

        public abstract int getDuration();

        public abstract int getActionTextColor();

        /**
         * The action button is added only when this text is non-empty.
         */
        @Nullable
        public abstract CharSequence getActionText();

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder setTextResource(int value);

            public abstract Builder setText(CharSequence value);

            public abstract Builder setMinimumHeight(@Nullable Integer value);

            public abstract Builder setTextColor(int value);

            public abstract Builder setBackgroundColor(int value);

            public abstract Builder setBottomMargin(int bottomMargin);

            public abstract Builder setAnchorId(int anchorId);

            public abstract Builder setDuration(int duration);

            public abstract Builder setActionText(CharSequence actionText);

            public abstract Builder setActionTextColor(int actionTextColor);

            public abstract SnackbarOption build();
        }

        /**
         * AutoValue's build() throws if a non-nullable property was never set; these defaults
         * cover all of them, so only minimum height and action text stay optional.
         */
        public static Builder builder() {
            return new AutoValue_SnackbarUtils_SnackbarOption.Builder()
                    .setDuration(Snackbar.LENGTH_SHORT)
                    .setTextColor(0)
                    .setBackgroundColor(0)
                    .setBottomMargin(0)
                    .setTextResource(0)
                    .setAnchorId(0)
                    .setActionTextColor(0)
                    .setText("");
        }
    }

    private static void applyOptions(Snackbar snackbar, SnackbarOption option, View.OnClickListener onClickListener) {
        final View sbView = snackbar.getView();

        if (option.getMinimumHeight() != null) {
            sbView.setMinimumHeight(option.getMinimumHeight());
        }
        if (option.getBackgroundColor() != 0) {
            sbView.setBackgroundColor(option.getBackgroundColor());
        }
        if (option.getTextColor() != 0) {
            // Looks up the message TextView through the snackbar_text id of the Snackbar layout.
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(option.getTextColor());
        }

        // The bottom margin is written into the existing layout params only when they support
        // margins, and a margin of 0 keeps the current value.
        if (sbView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) sbView.getLayoutParams();
            if (option.getBottomMargin() != 0) {
                params.bottomMargin = option.getBottomMargin();
            }
        }

        if (!TextUtils.isEmpty(option.getActionText())) {
            // The click listener is attached only together with the action, so it has no effect
            // when no action text is set.
            snackbar.setAction(option.getActionText(), onClickListener);
            if (option.getActionTextColor() != 0) {
                snackbar.setActionTextColor(option.getActionTextColor());
            }
        }
    }

    public static Snackbar make(View view, SnackbarOption option, View.OnClickListener onClickListener) {
        Snackbar sb;
        // A non-zero text resource takes priority over getText(); for example, with a resource set
        // and text "Hi", the resource string is shown.
        if (option.getTextResource() != 0) {
            sb = Snackbar.make(view, option.getTextResource(), option.getDuration());
        } else {
            sb = Snackbar.make(view, option.getText(), option.getDuration());
        }
        applyOptions(sb, option, onClickListener);
        return sb;

    }

    public static Snackbar make(Activity activity, SnackbarOption.Builder builder, View.OnClickListener onClickListener) {
        // Attaches to the playback controls view when it exists, otherwise to the decor view; null
        // means the activity has no usable window.
        View anchor = findAnchorView(getDecorGroup(activity));
        if (anchor == null) {
            return null;
        }

        return make(anchor, builder.build(), onClickListener);
    }

    private static ViewGroup getDecorGroup(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }

        Window window = activity.getWindow();
        if (window == null) {
            return null;
        }

        return (ViewGroup) window.getDecorView();
    }

    /**
     * make returns null for a null or finishing activity or a missing window, and then nothing is
     * shown.
     */
    public static void show(Activity activity, SnackbarOption.Builder builder, View.OnClickListener onClickListener) {
        Snackbar snackbar = make(activity, builder, onClickListener);
        if (snackbar != null) {
            snackbar.show();
        }
    }

    private static View findAnchorView(ViewGroup decor) {
        final int id = R.id.fragment_playback_controls;

        if (decor == null) {
            return null;
        }

        View anchor = decor.findViewById(id);
        if (anchor == null) {
            anchor = decor;
        }
        return anchor;
    }
}
