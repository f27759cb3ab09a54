/*
 * Dialog whose content, buttons and size all come from one Parameter, made with builder() and
 * passed to create or to the constructor. onCreate inflates the parameter's layout, then bindView
 * fills whichever views it holds, and updateLayout sizes the window. onStart and onStop subscribe
 * to and release the bus event that closes a loading dialog. The theme is read in the constructor,
 * so it has to be part of the Parameter and cannot be changed later on the same dialog.
 */
package com.naver.vibe.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

import com.naver.vibe.R;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.bus.RxActionBus;

import io.reactivex.disposables.Disposable;

/**
 * Dialog laid out from Parameter.getLayoutResId(). bindView fills the views the layout holds, by
 * id: title, content, icon, btn_positive, btn_negative, btn_neutral, progress_bar and
 * dialog_layout; any of them may be missing. A button whose text is empty is hidden (a button
 * without a text view, such as an image, stays visible). A button without a listener only
 * dismisses.
 */
public class SimpleDialog extends AppCompatDialog {
    /**
     * No setter replaces it, and every bind and layout step reads it, so showing different content
     * needs a new dialog.
     */
    private final Parameter parameter;
    /**
     * Set only between onStart and onStop, and only for a loading dialog; otherwise null.
     */
    private Disposable dismissEventDisposable;

    public SimpleDialog(Context context, Parameter parameter) {
        super(context, parameter.getDialogTheme());
        this.parameter = parameter;
    }

    /**
     * Preset to the default confirm layout and the dim theme, with no icon, no loader, not
     * fullscreen and the theme's own width.
     */
    public static Parameter.Builder builder() {
        return new SimpleDialogParameter.SimpleDialogParameterBuilder()
                .setLayoutResId(R.layout.dialog_default_confirm)
                .setDialogTheme(R.style.DialogDimTheme)
                .setPortraitDialogWidth(0)
                .setLandscapeDialogWidth(0)
                .setFullscreen(false)
                .setLoadingProgressBar(false)
                .setIcon(0);
    }

    public static SimpleDialog create(Context context, Parameter.Builder builder) {
        return new SimpleDialog(context, builder.build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindView, because every findViewById there searches this
        // content.
        setContentView(parameter.getLayoutResId());
        bindView();
        // Runs after setContentView, so the sizing applies to the window that now holds the
        // inflated content.
        updateLayout();
    }

    /**
     * A loading dialog closes itself when a SimpleDialogDismissEvent is posted while it shows.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Only loading dialogs subscribe; other dialogs ignore dismiss events even while they are
        // shown.
        if (parameter.isLoadingProgressBar()) {
            // Only events received between onStart and onStop reach this subscription.
            dismissEventDisposable = RxActionBus.toObservable(SimpleDialogDismissEvent.class)
                    .subscribe(event -> dismiss());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disposing ends the subscription, and clearing the field lets a later onStart subscribe
        // afresh.
        if (dismissEventDisposable != null) {
            dismissEventDisposable.dispose();
            dismissEventDisposable = null;
        }
    }

    public void bindView() {
        // Title and content hide themselves when empty; a null title gives GONE because
        // TextUtils.isEmpty(null) is true.
        bindText(R.id.title, parameter.getTitle());
        bindText(R.id.content, parameter.getContent());

        ImageView iconView = findViewById(R.id.icon);
        if (iconView != null) {
            // An icon of 0, the builder() default, hides the icon view instead of leaving its
            // layout image.
            if (parameter.getIcon() != 0) {
                iconView.setImageResource(parameter.getIcon());
            } else {
                iconView.setVisibility(View.GONE);
            }
        }

        // Each listener receives the matching DialogInterface constant as which, so one listener
        // can serve several buttons and still tell them apart.
        bindButton(R.id.btn_positive, parameter.getPositiveButtonText(), parameter.getPositiveButton(), DialogInterface.BUTTON_POSITIVE);
        bindButton(R.id.btn_negative, parameter.getNegativeButtonText(), parameter.getNegativeButton(), DialogInterface.BUTTON_NEGATIVE);
        bindButton(R.id.btn_neutral, parameter.getNeutralButtonText(), parameter.getNeutralButton(), DialogInterface.BUTTON_NEUTRAL);

        View progressView = findViewById(R.id.progress_bar);
        if (progressView != null) {
            // The progress bar follows the same flag that turns on the dismiss-event subscription
            // in onStart.
            progressView.setVisibility(parameter.isLoadingProgressBar() ? View.VISIBLE : View.GONE);
        }

        DialogInterface.OnClickListener layoutClickListener = parameter.getDialogLayoutClickListener();
        View dialogLayout = findViewById(R.id.dialog_layout);
        // Without a listener the layout gets no click handler at all; with one, the listener
        // receives which = 0, which matches none of the three button constants.
        if (dialogLayout != null && layoutClickListener != null) {
            dialogLayout.setOnClickListener(v -> layoutClickListener.onClick(this, 0));
        }
    }

    /**
     * Applies the width for the current orientation (a dimension resource; 0 keeps the theme's
     * width), or fills the screen when the dialog is fullscreen.
     */
    public void updateLayout() {
        Window window = getWindow();
        // getWindow can return null; then no sizing is applied.
        if (window == null) {
            return;
        }
        if (parameter.isFullscreen()) {
            // Fullscreen ignores both width resources and fills both axes.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return;
        }
        boolean landscape = getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Example: in landscape with getLandscapeDialogWidth() == 0 the window keeps its theme
        // size; a non-zero resource is converted to pixels, and the height wraps the content.
        int widthRes = landscape ? parameter.getLandscapeDialogWidth() : parameter.getPortraitDialogWidth();
        if (widthRes != 0) {
            window.setLayout(getContext().getResources().getDimensionPixelSize(widthRes), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void bindText(int viewId, CharSequence text) {
        TextView textView = findViewById(viewId);
        if (textView != null) {
            textView.setText(text);
            // Text is set before the visibility check, so an empty value also clears the view's
            // text.
            textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }

    private void bindButton(int viewId, String text, DialogInterface.OnClickListener listener, int which) {
        View button = findViewById(viewId);
        if (button == null) {
            return;
        }
        // Only a TextView button gets text and can be hidden; other views keep their layout
        // visibility but still get the click handler.
        if (button instanceof TextView) {
            ((TextView) button).setText(text);
            button.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
        // The handler is set even on a hidden button; with a listener the dialog is not dismissed
        // here, so the listener must close it if that is wanted.
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this, which);
            } else {
                dismiss();
            }
        });
    }

    /**
     * What a SimpleDialog shows and does; made by SimpleDialog.builder().
     */
    public abstract static class Parameter {
        public abstract DialogInterface.OnClickListener getPositiveButton();

        public abstract DialogInterface.OnClickListener getNeutralButton();

        public abstract DialogInterface.OnClickListener getNegativeButton();

        public abstract DialogInterface.OnClickListener getDialogLayoutClickListener();

        public abstract String getPositiveButtonText();

        public abstract String getNeutralButtonText();

        public abstract String getNegativeButtonText();

        public abstract String getId();

        @LayoutRes
        public abstract int getLayoutResId();

        @StyleRes
        public abstract int getDialogTheme();

        /**
         * A dimension resource id, not pixels; 0 keeps the theme width.
         */
        @DimenRes
        public abstract int getPortraitDialogWidth();

        @DimenRes
        public abstract int getLandscapeDialogWidth();

        public abstract boolean isFullscreen();

        public abstract boolean isLoadingProgressBar();

        /**
         * 0 means no icon, and bindView then hides the icon view.
         */
        @DrawableRes
        public abstract int getIcon();

        public abstract CharSequence getTitle();

        public abstract CharSequence getContent();

        /**
         * Each setter returns the builder for chaining; builder() presets layout, theme, widths,
         * flags and icon, so those need not be set.
         */
        public abstract static class Builder {
            public abstract Builder setPositiveButton(DialogInterface.OnClickListener positiveButton);

            public abstract Builder setNeutralButton(DialogInterface.OnClickListener neutralButton);

            public abstract Builder setNegativeButton(DialogInterface.OnClickListener negativeButton);

            public abstract Builder setDialogLayoutClickListener(DialogInterface.OnClickListener dialogLayoutClickListener);

            public abstract Builder setPositiveButtonText(String positiveButtonText);

            public abstract Builder setNeutralButtonText(String neutralButtonText);

            public abstract Builder setNegativeButtonText(String negativeButtonText);

            public abstract Builder setId(String id);

            public abstract Builder setLayoutResId(@LayoutRes int layoutResId);

            public abstract Builder setDialogTheme(@StyleRes int dialogTheme);

            public abstract Builder setPortraitDialogWidth(@DimenRes int portraitDialogWidth);

            public abstract Builder setLandscapeDialogWidth(@DimenRes int landscapeDialogWidth);

            public abstract Builder setFullscreen(boolean fullscreen);

            public abstract Builder setLoadingProgressBar(boolean loadingProgressBar);

            public abstract Builder setIcon(@DrawableRes int icon);

            public abstract Builder setTitle(CharSequence title);

            public abstract Builder setContent(CharSequence content);

            public abstract Parameter build();
        }
    }

    /**
     * Posted on RxActionBus to close the loading dialog that is showing.
     */
    public static class SimpleDialogDismissEvent implements RxAction {
    }
}
