/*
 * Shows a server dialog from any context. startActivity packs an IntentExtra into the intent;
 * onCreate unpacks it, turns its texts and button actions into a UserAction.Message, and routes by
 * type. Toast and bottom-layer types finish the activity at once, while the dialog types keep it
 * open until the callback's onDismiss calls finish. IntentExtra.builder(NaverDialog) turns a
 * server response into the extra. The zero-length animation overrides in onCreate and finish keep
 * this transparent activity from showing transitions of its own.
 */
package com.naver.vibe.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.naver.vibe.R;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.repository.model.NaverButton;
import com.naver.vibe.repository.model.NaverDialog;
import com.naver.vibe.scheme.AppSchemeActivity;
import com.naver.vibe.scheme.UriSchemeLogin;
import com.naver.vibe.ui.common.BaseIntentExtra;
import com.naver.vibe.util.IntentExtraUtils;
import com.naver.vibe.util.IntentUtils;
import com.naver.vibe.util.VibeToastHelper;

/**
 * Transparent activity that shows a server or playback message from anywhere, including when no
 * screen of the app is open. Alerts and confirms show as a dialog here, whose buttons run their
 * actions (CLOSE, LOGIN or an app scheme); closing the dialog closes the activity. A toast shows
 * as a toast, and a bottom layer goes to the main screen.
 */
public class SimpleDialogActivity extends AppCompatActivity {

    public static void startActivity(Context context, IntentExtra intentExtra) {
        // From a non-Activity context the activity needs a new task.
        Intent intent = context instanceof Activity
                ? new Intent(context, SimpleDialogActivity.class)
                : IntentUtils.createActivityNewTaskIntent(context, SimpleDialogActivity.class);
        // The extra travels as a bundle built by IntentExtraUtils; parse in onCreate reverses this
        // step.
        intent.putExtras(IntentExtraUtils.createBundle(intentExtra));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme has to come before super.onCreate for the transparent theme to apply to the
        // window; the dark or light variant follows the stored preference.
        setTheme(PreferenceManager.getInstance().isDarkTheme() ? R.style.DarkAppTheme_Transparent : R.style.LightAppTheme_Transparent);
        super.onCreate(savedInstanceState);
        // Zero for both animations removes the opening transition, so only the dialog or toast
        // appears to change.
        overridePendingTransition(0, 0);

        IntentExtra intentExtra = IntentExtra.parse(getIntent().getExtras());
        // Built before the switch for every type, although the toast branch does not use it.
        UserAction.Message message = UserAction.Message.builder()
                .setTitle(intentExtra.getTitle())
                .setContent(intentExtra.getMessage())
                .setPositiveButtonText(intentExtra.getPositiveButtonText())
                .setPositiveButtonAction(intentExtra.getPositiveButtonAction())
                .setNegativeButtonText(intentExtra.getNegativeButtonText())
                .setNegativeButtonAction(intentExtra.getNegativeButtonAction())
                .setNeutralButtonText(intentExtra.getNeutralButtonText())
                .setNeutralButtonAction(intentExtra.getNeutralButtonAction())
                .build();

        // Switching on a String throws NullPointerException when getType() is null, so type must
        // be set; any type other than toast or bottom layer, such as alert or confirm, falls to
        // the dialog branch.
        switch (intentExtra.getType()) {
            case NaverDialog.DialogType.TYPE_TOAST:
                VibeToastHelper.show(intentExtra.getMessage());
                finish();
                break;
            case NaverDialog.DialogType.TYPE_BOTTOM_LAYER:
                // perform is called without this activity, and the activity finishes right after.
                UserActionLauncher.perform(UserAction.builder()
                        .setMessage(message)
                        .setOption(UserAction.Option.bottomLayer()
                                .setStyle(intentExtra.getStyle())
                                .build())
                        .build());
                finish();
                break;
            default:
                // The activity stays open here; DialogActionCallback.onDismiss finishes it once
                // the dialog closes.
                UserActionLauncher.show(this, UserAction.builder()
                        .setMessage(message)
                        .setOption(createDialogOption(intentExtra))
                        .setInterface(new DialogActionCallback())
                        .build());
                break;
        }
    }

    private static UserAction.Option createDialogOption(IntentExtra intentExtra) {
        // A custom layout takes priority over the title check; the style is applied in both paths.
        if (intentExtra.getLayoutRes() != null) {
            return UserAction.Option.customDialog(intentExtra.getLayoutRes()).setStyle(intentExtra.getStyle()).build();
        }
        // Example: no layoutRes and a null title give the plain dialog option, while a non-empty
        // title gives the titled one.
        UserAction.Option.Builder builder = TextUtils.isEmpty(intentExtra.getTitle())
                ? UserAction.Option.dialog() : UserAction.Option.hasTitle();
        return builder.setStyle(intentExtra.getStyle()).build();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the closing transition is also suppressed; this covers every
        // finish, including the one from onDismiss.
        overridePendingTransition(0, 0);
    }

    /**
     * Overrides only the hooks this activity needs; other actions keep the behaviour of
     * PlaybackUserActionCallbackImpl.
     */
    private class DialogActionCallback extends PlaybackUserActionCallbackImpl {
        @Override
        public void onClose() {
        }

        @Override
        public void onLogin() {
            // Login and app-scheme buttons both go through AppSchemeActivity; login uses the fixed
            // URI from UriSchemeLogin.
            AppSchemeActivity.startAppSchemeActivity(SimpleDialogActivity.this, UriSchemeLogin.getUri());
        }

        @Override
        public void onVibeAppScheme(@NonNull Uri uri) {
            AppSchemeActivity.startAppSchemeActivity(SimpleDialogActivity.this, uri);
        }

        @Override
        public void onDismiss() {
            // The only place the dialog branch finishes the activity; without it the transparent
            // activity would stay on top after the dialog is gone.
            finish();
        }
    }

    /**
     * The message to show. type is one of NaverDialog.DialogType and is required; every other
     * field may be null.
     */
    public abstract static class IntentExtra implements BaseIntentExtra {
        /**
         * Required, because onCreate switches on it.
         */
        public abstract String getType();

        public abstract String getTitle();

        public abstract String getMessage();

        public abstract String getStyle();

        public abstract String getAction();

        public abstract String getPositiveButtonText();

        public abstract String getPositiveButtonAction();

        public abstract String getNegativeButtonText();

        public abstract String getNegativeButtonAction();

        public abstract String getNeutralButtonText();

        public abstract String getNeutralButtonAction();

        /**
         * Integer rather than int, so null can mean no custom layout; createDialogOption checks it
         * for null.
         */
        public abstract Integer getLayoutRes();

        public static Builder builder() {
            return new $AutoValue_SimpleDialogActivity_IntentExtra.AutoValue_SimpleDialogActivity_IntentExtra_Builder();
        }

        /**
         * Fills the builder from a server dialog of any type: an alert's button or a bottom
         * layer's button becomes the positive button, a confirm's ok and cancel buttons the
         * positive and negative ones.
         */
        public static Builder builder(NaverDialog dialog) {
            // The type is copied for every dialog, but fields are filled only when the part
            // matching that type is present; a confirm whose getConfirm() is null gives an extra
            // with only the type, shown as a dialog with no texts.
            Builder builder = builder().setType(dialog.getType());
            String type = dialog.getType();
            if (NaverDialog.DialogType.TYPE_ALERT.equals(type) && dialog.getAlert() != null) {
                builder.setTitle(dialog.getAlert().getTitle())
                        .setMessage(dialog.getAlert().getMsg());
                setPositiveButton(builder, dialog.getAlert().getButton());
            } else if (NaverDialog.DialogType.TYPE_CONFIRM.equals(type) && dialog.getConfirm() != null) {
                builder.setTitle(dialog.getConfirm().getTitle())
                        .setMessage(dialog.getConfirm().getMsg());
                setPositiveButton(builder, dialog.getConfirm().getOkButton());
                // The cancel button is optional; without it no negative text or action is set.
                if (dialog.getConfirm().getCancelButton() != null) {
                    builder.setNegativeButtonText(dialog.getConfirm().getCancelButton().getText())
                            .setNegativeButtonAction(dialog.getConfirm().getCancelButton().getButtonAction());
                }
            } else if (NaverDialog.DialogType.TYPE_TOAST.equals(type) && dialog.getToast() != null) {
                // A toast carries no title or buttons; its style is stored, although onCreate
                // shows a toast with its message only.
                builder.setMessage(dialog.getToast().getMsg())
                        .setStyle(dialog.getToast().getStyle());
            } else if (NaverDialog.DialogType.TYPE_BOTTOM_LAYER.equals(type) && dialog.getBottomLayer() != null) {
                builder.setTitle(dialog.getBottomLayer().getTitle())
                        .setMessage(dialog.getBottomLayer().getMsg())
                        .setStyle(dialog.getBottomLayer().getStyle());
                setPositiveButton(builder, dialog.getBottomLayer().getButton());
            }
            return builder;
        }

        private static void setPositiveButton(Builder builder, NaverButton button) {
            // A null button leaves the positive fields unset instead of failing.
            if (button != null) {
                builder.setPositiveButtonText(button.getText())
                        .setPositiveButtonAction(button.getButtonAction());
            }
        }

        /**
         * Without an extra, an empty alert is shown.
         */
        static IntentExtra parse(Bundle bundle) {
            // The cast assumes the bundle holds an IntentExtra, as startActivity writes it.
            return (IntentExtra) IntentExtraUtils.parse(bundle, builder().setType(NaverDialog.DialogType.TYPE_ALERT).build());
        }

        /**
         * Each setter returns the builder for chaining; setType must be called before build for
         * onCreate to work.
         */
        public abstract static class Builder {
            public abstract Builder setType(String type);

            public abstract Builder setTitle(String title);

            public abstract Builder setMessage(String message);

            public abstract Builder setStyle(String style);

            public abstract Builder setAction(String action);

            public abstract Builder setPositiveButtonText(String positiveButtonText);

            public abstract Builder setPositiveButtonAction(String positiveButtonAction);

            public abstract Builder setNegativeButtonText(String negativeButtonText);

            public abstract Builder setNegativeButtonAction(String negativeButtonAction);

            public abstract Builder setNeutralButtonText(String neutralButtonText);

            public abstract Builder setNeutralButtonAction(String neutralButtonAction);

            public abstract Builder setLayoutRes(Integer layoutRes);

            public abstract IntentExtra build();
        }
    }
}
