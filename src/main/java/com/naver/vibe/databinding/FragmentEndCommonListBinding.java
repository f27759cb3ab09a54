/*
 * Declares the typed binding for the common list layout. It holds the two mapped views, four
 * bindable view model fields with getters and abstract setters, and static inflate and bind
 * factories. FragmentEndCommonListBindingImpl supplies the setters and the binding logic, and the
 * factories hand the result back typed as this class.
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

import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.ui.list.ListConfigViewModel;
import com.naver.vibe.ui.list.paged.PagedListViewModel;
import com.naver.vibe.ui.toolbar.ToolbarViewModel;

public abstract class FragmentEndCommonListBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from views the subclass maps, and final afterwards.
     */
    @NonNull
    public final com.naver.vibe.ui.toolbar.CommonToolbar commonToolbar;
    @NonNull
    public final com.naver.vibe.ui.stickyheader.StickyHeaderRecyclerView trackListRecyclerView;
    /**
     * Written only by the subclass setters. Each getter returns whatever was last set, including
     * null.
     */
    @Bindable
    protected ToolbarViewModel mToolbarViewModel;
    @Bindable
    protected ListConfigViewModel mListConfigViewModel;
    @Bindable
    protected PagedListViewModel<ItemViewModel> mPagedListViewModel;
    @Bindable
    protected ErrorHandlingViewModel mErrorHandlingViewModel;
    /**
     * _localFieldCount is the number of observable slots the subclass uses for change callbacks.
     */
    protected FragmentEndCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.naver.vibe.ui.toolbar.CommonToolbar commonToolbar
        , com.naver.vibe.ui.stickyheader.StickyHeaderRecyclerView trackListRecyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonToolbar = commonToolbar;
        this.trackListRecyclerView = trackListRecyclerView;
    }
    /**
     * In the Impl, each setter stores the value, sets its dirty bit, notifies the property change
     * and requests a rebind.
     */
    public abstract void setToolbarViewModel(@Nullable ToolbarViewModel ToolbarViewModel);
    @Nullable
    public ToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }
    public abstract void setListConfigViewModel(@Nullable ListConfigViewModel ListConfigViewModel);
    @Nullable
    public ListConfigViewModel getListConfigViewModel() {
        return mListConfigViewModel;
    }
    public abstract void setPagedListViewModel(@Nullable PagedListViewModel<ItemViewModel> PagedListViewModel);
    @Nullable
    public PagedListViewModel<ItemViewModel> getPagedListViewModel() {
        return mPagedListViewModel;
    }
    public abstract void setErrorHandlingViewModel(@Nullable ErrorHandlingViewModel ErrorHandlingViewModel);
    @Nullable
    public ErrorHandlingViewModel getErrorHandlingViewModel() {
        return mErrorHandlingViewModel;
    }
    @NonNull
    public static FragmentEndCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEndCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit component is handed straight to inflateInternal along with the layout id.
        return ViewDataBinding.<FragmentEndCommonListBinding>inflateInternal(inflater, R.layout.fragment_end_common_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEndCommonListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEndCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEndCommonListBinding>inflateInternal(inflater, R.layout.fragment_end_common_list, null, false, component);
    }
    /**
     * Binds a view that is already inflated. The cast holds for views of fragment_end_common_list.
     */
    public static FragmentEndCommonListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEndCommonListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEndCommonListBinding)bind(component, view, R.layout.fragment_end_common_list);
    }
}
