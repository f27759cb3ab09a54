/*
 * Declares the holder for the up-next search input layout. It exposes the clear button, search
 * icon, text field and root container as final fields. It also keeps the SearchInputViewModel that
 * a concrete subclass applies to those views. Callers get an instance from one of the static
 * inflate or bind methods, each of which passes the view_upnext_search_input layout to
 * ViewDataBinding. They then call setViewmodel so the subclass can schedule a rebind.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.search.SearchInputViewModel;

/**
 * mViewmodel is assigned only by the subclass's setViewmodel, so getViewmodel returns null until
 * that first call.
 */
public abstract class ViewUpnextSearchInputBinding extends ViewDataBinding {    @Bindable
    protected SearchInputViewModel mViewmodel;

    @NonNull
    public final ImageButton btnClear;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ConstraintLayout searchInputView;

    /**
     * Stores views that the subclass has already located; _localFieldCount tells ViewDataBinding
     * how many observable slots to reserve for change listening.
     */
    protected ViewUpnextSearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnClear, ImageView searchIcon, EditText searchInput, ConstraintLayout searchInputView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClear = btnClear;
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.searchInputView = searchInputView;
    }

    public abstract void setViewmodel(@Nullable SearchInputViewModel viewmodel);

    @Nullable
    public SearchInputViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ViewUpnextSearchInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component; attachToRoot follows LayoutInflater
        // rules, so with true the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewUpnextSearchInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewUpnextSearchInputBinding>inflateInternal(inflater, R.layout.view_upnext_search_input, root, attachToRoot, component);
    }

    @NonNull
    public static ViewUpnextSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewUpnextSearchInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller decides where the view goes.
        return ViewDataBinding.<ViewUpnextSearchInputBinding>inflateInternal(inflater, R.layout.view_upnext_search_input, null, false, component);
    }

    public static ViewUpnextSearchInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewUpnextSearchInputBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // view_upnext_search_input.
        return (ViewUpnextSearchInputBinding)bind(component, view, R.layout.view_upnext_search_input);
    }
}
