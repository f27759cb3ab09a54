/*
 * Turns a dialog model into a UserAction builder, choosing the mapping by the model's type string,
 * and offers static shortcuts for common dialogs and snackbars. ALERT and CONFIRM become dialogs
 * wired to a shared playback callback, while TOAST and BOTTOMLAYER become options of those types
 * carrying the model's style. Any other type makes builder() and create() return null. The static
 * helpers start from UserAction.builder(), fill in texts from AppResources and return the builder
 * marked @CheckResult, so callers can still adjust it and must build and use the result.
 */
package com.naver.vibe.ui.dialog;

import android.app.Activity;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.repository.model.NaverAlert;
import com.naver.vibe.repository.model.NaverBottomLayer;
import com.naver.vibe.repository.model.NaverConfirm;
import com.naver.vibe.repository.model.NaverDialog;
import com.naver.vibe.repository.model.NaverToast;
import com.naver.vibe.scheme.AppSchemeActivity;
import com.naver.vibe.scheme.UriSchemeLogin;
import com.naver.vibe.util.IntentUtils;

public class UserActionFactory {
    /**
     * Shared by every ALERT and CONFIRM action built here. Login and app-scheme actions start
     * AppSchemeActivity with the application context, because a static field is not tied to any
     * Activity.
     */
    private static PlaybackUserActionCallbackImpl playbackCallback = new PlaybackUserActionCallbackImpl() {

        @Override
        public void onLogin() {
            // Opens the login URI from UriSchemeLogin through the same scheme activity used for
            // other app schemes.
            AppSchemeActivity.startAppSchemeActivity(VibeApplication.getContext(), UriSchemeLogin.getUri());
        }

        @Override
        public void onVibeAppScheme(Uri uri) {
            AppSchemeActivity.startAppSchemeActivity(VibeApplication.getContext(), uri);
        }

        @Override
        public void onClose() {
        }
    };

    /**
     * The source model; its type string selects the branch taken in builder().
     */
    private final NaverDialog naverDialog;

    public UserActionFactory(NaverDialog naverDialog) {
        this.naverDialog = naverDialog;
    }

    public UserAction.Builder builder() {
        // Type strings match exactly and are case-sensitive; a null type makes the string switch
        // throw NullPointerException.
        switch (naverDialog.getType()) {
            case "ALERT":
                // ALERT has one button, mapped to positive, and keeps the builder's default dialog
                // option.
                NaverAlert naverAlert = this.naverDialog.getAlert();
                return UserAction.builder()
                        .setMessage(UserAction.Message.builder()
                                .setTitle(naverAlert.getTitle())
                                .setContent(naverAlert.getMsg())
                                .setPositiveButtonText(naverAlert.getButton().getText())
                                .setPositiveButtonAction(naverAlert.getButton().getButtonAction())
                                .build())
                        .setInterface(playbackCallback);
            case "CONFIRM":
                // CONFIRM maps its OK button to positive and its cancel button to negative, so the
                // callback receives each button's configured action.
                NaverConfirm naverConfirm = this.naverDialog.getConfirm();
                return UserAction.builder()
                        .setMessage(UserAction.Message.builder()
                                .setTitle(naverConfirm.getTitle())
                                .setContent(naverConfirm.getMsg())
                                .setPositiveButtonText(naverConfirm.getOkButton().getText())
                                .setPositiveButtonAction(naverConfirm.getOkButton().getButtonAction())
                                .setNegativeButtonText(naverConfirm.getCancelButton().getText())
                                .setNegativeButtonAction(naverConfirm.getCancelButton().getButtonAction())
                                .build())
                        .setInterface(playbackCallback);
            case "TOAST":
                // TOAST starts from dialog() only for its defaults, then overrides the type to
                // TOAST and copies the style. It sets no buttons and keeps the default
                // SimpleUserActionCallback.
                NaverToast naverToast = this.naverDialog.getToast();
                return UserAction.builder()
                        .setMessage(UserAction.Message.builder()
                                .setContent(naverToast.getMsg())
                                .build())
                        .setOption(UserAction.Option.dialog()
                                .setType(UserAction.Option.UserInterfaceType.TOAST)
                                .setStyle(naverToast.getStyle())
                                .build());
            case "BOTTOMLAYER":
                // The option is built first, with type BOTTOM_LAYER and the model's style, then
                // attached. Unlike ALERT, the callback stays the default SimpleUserActionCallback.
                NaverBottomLayer bottomLayer = this.naverDialog.getBottomLayer();
                UserAction.Option option = UserAction.Option.dialog()
                        .setType(UserAction.Option.UserInterfaceType.BOTTOM_LAYER)
                        .setStyle(bottomLayer.getStyle())
                        .build();
                return UserAction.builder()
                        .setMessage(UserAction.Message.builder()
                                .setTitle(bottomLayer.getTitle())
                                .setContent(bottomLayer.getMsg())
                                .setPositiveButtonText(bottomLayer.getButton().getText())
                                .setPositiveButtonAction(bottomLayer.getButton().getButtonAction())
                                .build())
                        .setOption(option);
        }

        // Any type not matched above falls out of the switch and returns null, and create() passes
        // that null on.
        return null;
    }

    public UserAction create() {
        // Returns null rather than throwing when builder() did not recognise the type, so callers
        // must check the result.
        UserAction.Builder builder = builder();
        if (builder != null) {
            return builder.build();
        }

        return null;
    }

    @CheckResult
    public static UserAction.Builder createProgressDialog() {
        // Uses dimProgress(), which is not cancelable and uses the progress layout, together with
        // an empty message.
        return UserAction.builder()
                .setOption(UserAction.Option.dimProgress()
                        .build())
                .setMessage(UserAction.Message.builder()
                        .build())
                .setInterface(new SimpleUserActionCallback());
    }

    @CheckResult
    public static UserAction.Builder createDefaultNoneActionDialog(@StringRes int message,
                                                                   UserAction.Callback callback) {
        // Has a single confirm button, and no button action string is set here.
        return UserAction.builder()
                .setMessage(UserAction.Message.builder()
                        .setContent(AppResources.getString(message))
                        .setPositiveButtonText(AppResources.Buttons.confirm())
                        .build())
                .setInterface(callback);
    }

    @CheckResult
    public static UserAction.Builder createDefaultConfirmDialog(@StringRes int message,
                                                                UserAction.Callback callback) {
        // Adds confirm and cancel buttons. With no action strings set, the callback tells them
        // apart only by which on* method it receives.
        return UserAction.builder()
                .setMessage(UserAction.Message.builder()
                        .setContent(AppResources.getString(message))
                        .setPositiveButtonText(AppResources.Buttons.confirm())
                        .setNegativeButtonText(AppResources.Buttons.cancel())
                        .build())
                .setInterface(callback);
    }

    @CheckResult
    public static UserAction.Builder createDefaultYesOrNoDialog(@StringRes int message,
                                                                UserAction.Callback callback) {
        // Uses yes/no texts instead of confirm/cancel. The overloads below differ only in taking a
        // literal message or an extra title resource.
        return UserAction.builder()
                .setMessage(UserAction.Message.builder()
                        .setContent(AppResources.getString(message))
                        .setPositiveButtonText(AppResources.Buttons.yes())
                        .setNegativeButtonText(AppResources.Buttons.no())
                        .build())
                .setInterface(callback);
    }

    @CheckResult
    public static UserAction.Builder createDefaultYesOrNoDialog(String message,
                                                                UserAction.Callback callback) {
        return UserAction.builder()
                .setMessage(UserAction.Message.builder()
                        .setContent(message)
                        .setPositiveButtonText(AppResources.Buttons.yes())
                        .setNegativeButtonText(AppResources.Buttons.no())
                        .build())
                .setInterface(callback);
    }

    @CheckResult
    public static UserAction.Builder createDefaultYesOrNoDialog(@StringRes int title,
                                                                @StringRes int message,
                                                                UserAction.Callback callback) {
        return UserAction.builder()
                .setMessage(UserAction.Message.builder()
                        .setTitle(AppResources.getString(title))
                        .setContent(AppResources.getString(message))
                        .setPositiveButtonText(AppResources.Buttons.yes())
                        .setNegativeButtonText(AppResources.Buttons.no())
                        .build())
                .setInterface(callback);
    }

    @CheckResult
    public static UserAction.Builder createDefaultSnackBar(CharSequence content) {
        // Duration 0, matching the default in Option.builder().
        return createDefaultSnackBar(content, 0);
    }

    @CheckResult
    public static UserAction.Builder createDefaultSnackBar(CharSequence content, int duration) {
        // Only the option is replaced; the callback stays the SimpleUserActionCallback from
        // UserAction.builder().
        return UserAction.builder()
                .setMessage(UserAction.Message.builder()
                        .setContent(content)
                        .build())
                .setOption(UserAction.Option.snackbar()
                        .setDuration(duration)
                        .build());
    }

    @CheckResult
    public static UserAction.Builder createPermissionDeniedGoToSettingDialog() {
        // The default text is the required-permission string formatted with the app name.
        return createPermissionDeniedGoToSettingDialog(
                AppResources.getStringWithAppName(R.string.required_permission)
        );
    }

    @CheckResult
    public static UserAction.Builder createPermissionDeniedGoToSettingDialog(String message) {
        // Uses the stacking layout and a callback whose positive handler opens the app's details
        // settings screen.
        return UserAction.builder()
                .setMessage(UserAction.Message.builder()
                        .setContent(message)
                        .setPositiveButtonText(AppResources.getString(R.string.btn_go_to_setting))
                        .setNegativeButtonText(AppResources.Buttons.cancel())
                        .build())
                .setOption(UserAction.Option.stacking().build())
                .setInterface(new ActivityUserActionCallbackImpl() {
                    @Override
                    public void onPositive(@Nullable String action, @Nullable Activity baseActivity) {
                        // The Activity may be null, and in that case nothing is started.
                        if (baseActivity != null) {
                            baseActivity.startActivity(
                                    IntentUtils.createApplicationDetailsSettingsIntent()
                            );
                        }
                    }
                });
    }
}
