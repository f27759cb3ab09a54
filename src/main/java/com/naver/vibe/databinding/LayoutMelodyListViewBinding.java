/*
 * Holds a layout with a RecyclerView list and an error-handling view model that the concrete
 * subclass passes down to an included error view. Static inflate overloads create it from
 * R.layout.layout_melody_list_view, and bind overloads wrap an existing view. The short forms use
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.R;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;

public abstract class LayoutMelodyListViewBinding extends ViewDataBinding {
    /**
     * This is the only view exposed directly, and the error view stays private to the subclass.
     */
    @NonNull
    public final RecyclerView list;

    /**
     * This is written by setErrorViewModel, which also observes it for changes, and null is
     * allowed and passed through to the error view.
     */
    @Bindable
    protected ErrorHandlingViewModel mErrorViewModel;

    protected LayoutMelodyListViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    /**
     * Implementations must register the model, store it and schedule a rebind.
     */
    public abstract void setErrorViewModel(@Nullable ErrorHandlingViewModel ErrorViewModel);

    @Nullable
    public ErrorHandlingViewModel getErrorViewModel() {
        return mErrorViewModel;
    }

    @NonNull
    public static LayoutMelodyListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMelodyListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root.
        return (LayoutMelodyListViewBinding) ViewDataBinding.<LayoutMelodyListViewBinding>inflateInternal(inflater, R.layout.layout_melody_list_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutMelodyListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMelodyListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This inflates detached, leaving the caller to attach it.
        return (LayoutMelodyListViewBinding) ViewDataBinding.<LayoutMelodyListViewBinding>inflateInternal(inflater, R.layout.layout_melody_list_view, null, false, bindingComponent);
    }

    public static LayoutMelodyListViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMelodyListViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This wraps a view already inflated from this layout.
        return (LayoutMelodyListViewBinding)bind(bindingComponent, view, R.layout.layout_melody_list_view);
    }
}
