/*
 * Declares the binding for a checkable action sheet row: public final references to its check
 * mark, icon and label views, plus a bindable CheckableActionItem that a subclass sets through
 * setViewmodel. The static inflate and bind methods create or attach a binding for
 * view_checkable_action_sheet_action_item, and the shorter overloads pass DataBindingUtil's
 * default component.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.actionsheet.item.CheckableActionItem;

public abstract class ViewCheckableActionSheetActionItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView actionCheck;

    @NonNull
    public final ImageView actionImage;

    @NonNull
    public final TextView actionText;

    /**
     * Current item, null until setViewmodel runs; getViewmodel returns it as it is.
     */
    @Bindable
    protected CheckableActionItem mViewmodel;

    /**
     * The subclass passes the views in already resolved, and _localFieldCount tells the superclass
     * how many observed objects this binding tracks.
     */
    protected ViewCheckableActionSheetActionItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView actionCheck, ImageView actionImage, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionCheck = actionCheck;
        this.actionImage = actionImage;
        this.actionText = actionText;
    }

    public abstract void setViewmodel(@Nullable CheckableActionItem viewmodel);

    @Nullable
    public CheckableActionItem getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ViewCheckableActionSheetActionItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCheckableActionSheetActionItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // With attachToRoot false the parent only supplies layout parameters, and the inflated
        // root is not added to it.
        return ViewDataBinding.<ViewCheckableActionSheetActionItemBinding>inflateInternal(inflater, R.layout.view_checkable_action_sheet_action_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewCheckableActionSheetActionItemBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCheckableActionSheetActionItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // attached nowhere.
        return ViewDataBinding.<ViewCheckableActionSheetActionItemBinding>inflateInternal(inflater, R.layout.view_checkable_action_sheet_action_item, null, false, bindingComponent);
    }

    @NonNull
    public static ViewCheckableActionSheetActionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCheckableActionSheetActionItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Looks up the binding for this layout id on the given view and casts it to this type.
        return (ViewCheckableActionSheetActionItemBinding)bind(bindingComponent, view, R.layout.view_checkable_action_sheet_action_item);
    }
}
