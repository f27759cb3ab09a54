/*
 * Declares the typed view handle for the melody search layout. Public final fields expose a cancel
 * text view, a loading bar with its background and group, and a results RecyclerView. Two more
 * fields hold nested bindings for included layouts: the search input and the setting action panel.
 * mViewModel holds the MelodySearchViewModel behind the abstract setViewModel. Static inflate and
 * bind methods create an instance or attach one to a view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.R;
import com.naver.vibe.ui.melody.MelodySearchViewModel;

public abstract class ActivityMelodySearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelBtn;
    @NonNull
    public final ContentLoadingProgressBar loadingProgress;
    @NonNull
    public final View loadingProgressBackground;
    @NonNull
    public final Group loadingProgressGroup;
    /**
     * Child binding of the included search input layout, not a view; its own fields reach the
     * views inside it.
     */
    @NonNull
    public final ViewSimpleSearchInputBinding searchInputView;
    @NonNull
    public final RecyclerView searchList;
    @NonNull
    public final ViewMelodySettingActionPanelBinding settingActionPanel;
    @Bindable
    protected MelodySearchViewModel mViewModel;
    protected ActivityMelodySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelBtn, ContentLoadingProgressBar loadingProgress, View loadingProgressBackground, Group loadingProgressGroup, ViewSimpleSearchInputBinding searchInputView, RecyclerView searchList, ViewMelodySettingActionPanelBinding settingActionPanel) {
        // _localFieldCount sizes the base class's table of observed fields that a subclass
        // registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.loadingProgress = loadingProgress;
        this.loadingProgressBackground = loadingProgressBackground;
        this.loadingProgressGroup = loadingProgressGroup;
        this.searchInputView = searchInputView;
        this.searchList = searchList;
        this.settingActionPanel = settingActionPanel;
    }
    public abstract void setViewModel(@Nullable MelodySearchViewModel viewModel);
    @Nullable
    public MelodySearchViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityMelodySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMelodySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_melody_search. root is the parent only when attachToRoot is
        // true; otherwise it just supplies layout params.
        return ViewDataBinding.<ActivityMelodySearchBinding>inflateInternal(inflater, R.layout.activity_melody_search, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMelodySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMelodySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Leaves the tree detached, so the caller attaches getRoot() itself.
        return ViewDataBinding.<ActivityMelodySearchBinding>inflateInternal(inflater, R.layout.activity_melody_search, null, false, component);
    }
    public static ActivityMelodySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMelodySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_melody_search.
        return (ActivityMelodySearchBinding)bind(component, view, R.layout.activity_melody_search);
    }
}
