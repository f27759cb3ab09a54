/*
 * Declares the abstract binding type for the horizontal-list action-sheet layout, which holds the
 * bound HorizontalListHolderItem and offers static inflate and bind entry points. Each of these
 * entry points ends in inflateInternal or bind with the view_action_sheet_horizontal_list layout
 * id. The overloads that take no component pass DataBindingUtil's default component. The concrete
 * subclass supplies setViewmodel and the actual view updates.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewActionSheetHorizontalListBinding extends ViewDataBinding {
    @Bindable
    protected com.naver.vibe.ui.actionsheet.item.HorizontalListHolderItem mViewmodel;

    /**
     * The local field count tells ViewDataBinding how many observable objects the subclass may
     * register; this layout exposes no child views as fields, so only the count is passed on.
     */
    protected ViewActionSheetHorizontalListBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewmodel(@Nullable com.naver.vibe.ui.actionsheet.item.HorizontalListHolderItem Viewmodel);
    @Nullable
    public com.naver.vibe.ui.actionsheet.item.HorizontalListHolderItem getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ViewActionSheetHorizontalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is used when the caller gives none, which makes this overload the
        // usual choice from adapters and fragments.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewActionSheetHorizontalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, which holds only if the inflated layout's binding class
        // extends this one.
        return (ViewActionSheetHorizontalListBinding)inflateInternal(inflater, com.naver.vibe.R.layout.view_action_sheet_horizontal_list, root, attachToRoot, component);
    }
    @NonNull
    public static ViewActionSheetHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewActionSheetHorizontalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot set to false, the view is inflated without layout
        // params from a parent, and the caller must attach it.
        return (ViewActionSheetHorizontalListBinding)inflateInternal(inflater, com.naver.vibe.R.layout.view_action_sheet_horizontal_list, null, false, component);
    }
    @NonNull
    public static ViewActionSheetHorizontalListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewActionSheetHorizontalListBinding bind(@NonNull View view, @Nullable Object component) {
        // bind attaches a binding to a view that was already inflated from this layout; passing a
        // view from another layout fails or makes the cast throw.
        return (ViewActionSheetHorizontalListBinding)bind(component, view, com.naver.vibe.R.layout.view_action_sheet_horizontal_list);
    }
}
