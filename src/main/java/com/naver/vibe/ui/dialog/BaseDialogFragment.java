/*
 * Generic dialog fragment tied to a fixed tag. Subclasses build the dialog in
 * onCreateChooserDialog, and the result is kept so that getDialog returns it with its concrete
 * type. show commits synchronously, and only when no fragment is attached under that tag.
 */
package com.naver.vibe.ui.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

abstract public class BaseDialogFragment<T extends AppCompatDialog> extends AppCompatDialogFragment {

    private final String tag;
    private T dialog;

    public BaseDialogFragment(String tag) {
        this.tag = tag;
        // Calls the overridable isCancelable from the constructor, so a subclass override sets the
        // starting value.
        setCancelable(isCancelable());
    }

    public void show(FragmentManager manager) {
        if (!isShowing(manager)) {
            // showNow commits at once, so an immediate second call finds the fragment by tag and
            // does nothing.
            showNow(manager, tag);
        }
    }

    @Override
    public T onCreateDialog(Bundle savedInstanceState) {
        dialog = onCreateChooserDialog(getActivity(), savedInstanceState);
        return dialog;
    }

    @Override
    public T getDialog() {
        return dialog;
    }

    /**
     * Creates the dialog shown by this fragment.
     *
     * @param context the context
     * @param savedInstanceState the saved instance state Bundle
     * @return AppCompatDialog instance
     */
    public abstract T onCreateChooserDialog(Context context, Bundle savedInstanceState);

    public boolean isShowing(FragmentManager manager) {
        return manager.findFragmentByTag(tag) != null;
    }

    /**
     * The fragment found under the tag must be an AppCompatDialogFragment. When no fragment has
     * that tag, nothing happens.
     */
    public static void dismissAllowingStateLoss(String tag, FragmentManager fragmentManager) {
        AppCompatDialogFragment fragment = (AppCompatDialogFragment) fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            fragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

}
