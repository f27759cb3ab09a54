/*
 * Declares the binding type for the sort button toolbar layout, with its ImageView exposed as
 * sortBtn and a bindable SortButtonItemViewModel. The inflate and bind factories all point at the
 * sort button layout id, with default-component overloads delegating to the explicit-component
 * ones. The generated subclass implements setViewmodel, and instances are produced by the
 * framework's layout mapping.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.toolbar.item.SortButtonItemViewModel;

public abstract class ToolbarItemSortButtonBinding extends ViewDataBinding {
    public final ImageView sortBtn;

    @Bindable
    protected SortButtonItemViewModel mViewmodel;

    /**
     * The generated subclass passes its observable slot count and the ImageView pulled from the
     * layout.
     */
    protected ToolbarItemSortButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView sortBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sortBtn = sortBtn;
    }

    public abstract void setViewmodel(SortButtonItemViewModel Viewmodel);

    public SortButtonItemViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Supplies the default component. attachToRoot true also inserts the inflated view into root.
     */
    public static ToolbarItemSortButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarItemSortButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ToolbarItemSortButtonBinding>inflateInternal(inflater, R.layout.toolbar_item_sort_button, root, attachToRoot, component);
    }

    public static ToolbarItemSortButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarItemSortButtonBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ToolbarItemSortButtonBinding>inflateInternal(inflater, R.layout.toolbar_item_sort_button, null, false, component);
    }

    public static ToolbarItemSortButtonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarItemSortButtonBinding bind(View view, Object component) {
        // Binds an existing view via this layout's id and casts it, so the view must be inflated
        // from the sort button layout.
        return (ToolbarItemSortButtonBinding)bind(component, view, R.layout.toolbar_item_sort_button);
    }
}
