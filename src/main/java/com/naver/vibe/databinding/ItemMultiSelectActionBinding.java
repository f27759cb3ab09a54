/*
 * Binds a single multi-select action row layout, exposing its icon and label views and holding the
 * MultiSelectionMenuItem that a concrete subclass renders into them. The static inflate overloads
 * create the views from R.layout.item_multi_select_action, and the bind overloads attach to a view
 * that is already inflated. Both paths go through the data binding library and use
 * DataBindingUtil's default component when none is given.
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
import com.naver.vibe.ui.multiselection.MultiSelectionMenuItem;

public abstract class ItemMultiSelectActionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final TextView menuText;

    /**
     * This is set only through the subclass's setItem, and getItem returns whatever was last set,
     * including null.
     */
    @Bindable
    protected MultiSelectionMenuItem mItem;

    protected ItemMultiSelectActionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView menuIcon
            , TextView menuText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuIcon = menuIcon;
        this.menuText = menuText;
    }

    /**
     * Implementations must store the item in mItem and schedule a rebind so the icon and text
     * refresh.
     */
    public abstract void setItem(@Nullable MultiSelectionMenuItem item);

    @Nullable
    public MultiSelectionMenuItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemMultiSelectActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMultiSelectActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on this layout being tied to this binding type, and with attachToRoot
        // true the inflated row is added to root.
        return (ItemMultiSelectActionBinding) ViewDataBinding.<ItemMultiSelectActionBinding>inflateInternal(inflater, R.layout.item_multi_select_action, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMultiSelectActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMultiSelectActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This inflates without a parent, so no container layout params are applied and the row is
        // left detached.
        return (ItemMultiSelectActionBinding) ViewDataBinding.<ItemMultiSelectActionBinding>inflateInternal(inflater, R.layout.item_multi_select_action, null, false, bindingComponent);
    }

    public static ItemMultiSelectActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMultiSelectActionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This wraps an existing view inflated from this layout instead of inflating a new one.
        return (ItemMultiSelectActionBinding)bind(bindingComponent, view, R.layout.item_multi_select_action);
    }
}
