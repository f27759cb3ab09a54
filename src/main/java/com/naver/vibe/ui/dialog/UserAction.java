/*
 * Describes a request to show a piece of UI (a dialog, bottom layer, snackbar, tooltip snackbar or
 * toast) as an immutable value that can be posted as an RxAction. Message carries the texts and
 * each button's action string, Option carries the presentation settings, and Callback receives the
 * outcome. The on* methods forward a press to the callback along with that button's action string,
 * so whatever shows the action only needs to call them. builder() presets a plain dialog option
 * and a SimpleUserActionCallback, so callers override only what differs.
 */
package com.naver.vibe.ui.dialog;

import androidx.annotation.IntDef;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.google.auto.value.AutoValue;
import com.naver.vibe.R;
import com.naver.vibe.util.bus.RxAction;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AutoValue
public abstract class UserAction implements RxAction {

    public abstract String getTag();

    public abstract Message getMessage();

    public abstract Option getOption();

    /**
     * The callback the on* methods forward to. builder() defaults it to a
     * SimpleUserActionCallback, and setInterface replaces it.
     */
    public abstract Callback getInterface();

    public void onPositive() {
        // Reads the callback once and skips the call when it is null. It then passes the positive
        // button's action string, so the callback can act on the configured action rather than
        // only on which button was pressed.
        Callback uiInterface = getInterface();
        if (uiInterface != null) {
            uiInterface.onPositive(
                    getMessage().getPositiveButtonAction()
            );
        }
    }

    /**
     * Same pattern as onPositive, using the negative button's action string.
     */
    public void onNegative() {
        Callback uiInterface = getInterface();
        if (uiInterface != null) {
            uiInterface.onNegative(
                    getMessage().getNegativeButtonAction()
            );
        }
    }

    /**
     * Same pattern, using the neutral button's action string.
     */
    public void onNeutral() {
        Callback uiInterface = getInterface();
        if (uiInterface != null) {
            uiInterface.onNeutral(
                    getMessage().getNeutralButtonAction()
            );
        }
    }

    /**
     * Dismissal carries no action string.
     */
    public void onDismiss() {
        Callback uiInterface = getInterface();
        if (uiInterface != null) {
            uiInterface.onDismiss();
        }
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setTag(String value);

        public abstract Builder setMessage(Message value);

        public abstract Builder setOption(Option value);

        public abstract Builder setInterface(Callback value);

        public abstract UserAction build();
    }

    /**
     * Copies this value into a builder, so a variant can be made without changing the original.
     */
    public abstract Builder toBuilder();

    /**
     * Defaults are a plain dialog option and a SimpleUserActionCallback, and the message and tag
     * are left to the caller. Later setOption or setInterface calls replace these defaults, which
     * is how UserActionFactory builds its snackbar and custom-callback variants.
     */
    public static Builder builder() {
        return new UserActionValue.UserActionBuilder()
                .setOption(Option.dialog().build())
                .setInterface(new SimpleUserActionCallback());
    }

    @AutoValue
    public abstract static class Option {
        public abstract int getDuration();

        public abstract int getSnackbarTooltipRes();

        public abstract boolean isCancelable();

        @UserInterfaceType
        public abstract int getType();

        public abstract String getStyle();

        public abstract int getDialogLayoutRes();

        public abstract long getDelayTime();

        public abstract boolean isLoadingProgressBar();

        /**
         * Base defaults shared by every preset below: zero duration, no tooltip, the default
         * confirm layout, no progress bar, zero delay, and cancelable. The type is not set here,
         * so callers either use a preset or set the type themselves.
         */
        public static Builder builder() {
            return new UserActionOptionValue.Builder()
                    .setDuration(0)
                    .setSnackbarTooltipRes(0)
                    .setDialogLayoutRes(R.layout.dialog_default_confirm)
                    .setLoadingProgressBar(false)
                    .setDelayTime(0)
                    .setCancelable(true);
        }

        public static Builder dialog() {
            return builder()
                    .setType(UserInterfaceType.DIALOG);
        }

        /**
         * Uses the same layout as dialog(), but is not cancelable and turns the loading progress
         * bar on.
         */
        public static Builder progress() {
            return builder()
                    .setType(UserInterfaceType.DIALOG)
                    .setDialogLayoutRes(R.layout.dialog_default_confirm)
                    .setCancelable(false)
                    .setLoadingProgressBar(true);
        }

        /**
         * Like progress(), but uses the dedicated progress layout instead of the confirm layout.
         */
        public static Builder dimProgress() {
            return builder()
                    .setType(UserInterfaceType.DIALOG)
                    .setDialogLayoutRes(R.layout.dialog_progress)
                    .setCancelable(false)
                    .setLoadingProgressBar(true);
        }

        /**
         * Duration stays 0 unless set; UserActionFactory.createDefaultSnackBar passes its own
         * value.
         */
        public static Builder snackbar() {
            return builder()
                    .setType(UserInterfaceType.SNACK_BAR);
        }

        /**
         * Stores the tooltip text resource together with the SNACK_BAR_WITH_TOOLTIP type.
         */
        public static Builder snackbarWithTooltip(@StringRes int snackbarTooltipRes) {
            return builder()
                    .setType(UserInterfaceType.SNACK_BAR_WITH_TOOLTIP)
                    .setSnackbarTooltipRes(snackbarTooltipRes);
        }

        public static Builder stacking() {
            return builder()
                    .setType(UserInterfaceType.DIALOG)
                    .setDialogLayoutRes(R.layout.dialog_stacking_confirm);
        }

        public static Builder hasTitle() {
            return builder()
                    .setType(UserInterfaceType.DIALOG)
                    .setDialogLayoutRes(R.layout.dialog_has_title_confirm);
        }

        /**
         * Accepts any layout resource; all other settings keep the base defaults.
         */
        public static Builder customDialog(@LayoutRes int resId) {
            return builder()
                    .setType(UserInterfaceType.DIALOG)
                    .setDialogLayoutRes(resId);
        }

        public static Builder bottomLayer() {
            return builder()
                    .setType(UserInterfaceType.BOTTOM_LAYER);
        }

        /**
         * Source-retained IntDef: lint checks that only these values are passed where the
         * annotation appears, and at runtime they are plain ints. TOAST is 9, not 4, so the values
         * do not form a contiguous range.
         */
        @IntDef({
                UserInterfaceType.DIALOG,
                UserInterfaceType.BOTTOM_LAYER,
                UserInterfaceType.SNACK_BAR,
                UserInterfaceType.SNACK_BAR_WITH_TOOLTIP,
                UserInterfaceType.TOAST
        })
        @Retention(RetentionPolicy.SOURCE)
        public @interface UserInterfaceType {
            int DIALOG = 0;
            int BOTTOM_LAYER = 1;
            int SNACK_BAR = 2;
            int SNACK_BAR_WITH_TOOLTIP = 3;
            int TOAST = 9;
        }

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder setDelayTime(long value);

            public abstract Builder setLoadingProgressBar(boolean value);

            public abstract Builder setDuration(int duration);

            public abstract Builder setType(@UserInterfaceType int type);

            public abstract Builder setSnackbarTooltipRes(@StringRes int snackbarTooltipRes);

            public abstract Builder setCancelable(boolean cancelable);

            /**
             * Marked deprecated, yet UserActionFactory still sets it for its toast and
             * bottom-layer options.
             */
            @Deprecated
            public abstract Builder setStyle(String value);

            public abstract Builder setDialogLayoutRes(@LayoutRes int dialogLayoutRes);

            public abstract Option build();
        }
    }

    @AutoValue
    public abstract static class Message {
        /**
         * builder() supplies UserActionMessageBuilder as the implementation of this builder.
         */
        public abstract static class Builder {
            public abstract Builder setTitle(CharSequence value);

            public abstract Builder setContent(CharSequence value);

            public abstract Builder setPositiveButtonText(String value);

            public abstract Builder setPositiveButtonAction(String value);

            public abstract Builder setNegativeButtonText(String value);

            public abstract Builder setNegativeButtonAction(String value);

            public abstract Builder setNeutralButtonText(String value);

            public abstract Builder setNeutralButtonAction(String value);

            public abstract Message build();
        }

        public static Builder builder() {
            return new UserActionMessageValue.UserActionMessageBuilder();
        }

        public abstract CharSequence getTitle();

        public abstract CharSequence getContent();

        public abstract String getPositiveButtonText();

        /**
         * Action strings are never displayed; UserAction passes them to Callback when the matching
         * button is pressed.
         */
        public abstract String getPositiveButtonAction();

        public abstract String getNegativeButtonText();

        public abstract String getNegativeButtonAction();

        public abstract String getNeutralButtonText();

        public abstract String getNeutralButtonAction();
    }

    /**
     * Receives the outcome of a shown action. Each button method gets that button's action string
     * from Message.
     */
    public interface Callback {
        void onPositive(String action);

        void onNegative(String action);

        void onNeutral(String action);

        void onDismiss();
    }
}
