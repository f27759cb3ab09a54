/*
 * Base for confirm dialogs over SimpleDialog. Callers register optional positive and negative
 * listeners, and subclasses call performPositiveClicked or performNegativeClicked. Each path runs
 * its listener if one is set and then dismisses with dismissAllowingStateLoss.
 */
package com.naver.vibe.ui.dialog;

import android.content.DialogInterface;
import android.content.res.Configuration;

public abstract class ConfirmDialogFragment extends BaseDialogFragment<SimpleDialog> {
    /**
     * Default tag shared by every subclass that uses the no-argument constructor, so only one such
     * dialog shows at a time per FragmentManager.
     */
    public static final String CHOOSER_FRAGMENT_TAG = "ConfirmDialogFragment";

    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;

    public ConfirmDialogFragment() {
        this(CHOOSER_FRAGMENT_TAG);
    }

    public ConfirmDialogFragment(String className) {
        super(className);
    }

    public void setPositive(DialogInterface.OnClickListener listener) {
        positiveListener = listener;
    }

    public void setNegative(DialogInterface.OnClickListener listener) {
        negativeListener = listener;
    }

    /**
     * The listener receives the current dialog (null if none has been created yet) and
     * BUTTON_POSITIVE. The fragment is dismissed whether or not a listener is set.
     */
    protected void performPositiveClicked() {
        if (positiveListener == null) {
            dismissAllowingStateLoss();
            return;
        }

        positiveListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
        dismissAllowingStateLoss();
    }

    /**
     * Same as the positive path, but with the negative listener and BUTTON_NEGATIVE.
     */
    protected void performNegativeClicked() {
        if (negativeListener == null) {
            dismissAllowingStateLoss();
            return;
        }

        negativeListener.onClick(getDialog(), DialogInterface.BUTTON_NEGATIVE);
        dismissAllowingStateLoss();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-lays out the open dialog after a configuration change. Skipped when no dialog exists
        // yet.
        if (getDialog() != null) {
            getDialog().updateLayout();
        }
    }
}
