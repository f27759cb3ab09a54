/*
 * Declares the typed view handle for the melody list layout. Its public final fields expose the
 * views, including ViewMelodySettingActionPanelBinding for an included panel layout, and
 * mViewModel holds the bound MelodyListViewModel. A subclass constructor fills the fields once,
 * and setViewModel is left abstract for that subclass. Static inflate and bind methods build an
 * instance or attach one to a view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.naver.vibe.R;
import com.naver.vibe.ui.melody.MelodyListViewModel;

public abstract class ActivityMelodyListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final Guideline headerAreaGuide;
    @NonNull
    public final ContentLoadingProgressBar loadingProgress;
    @NonNull
    public final View loadingProgressBackground;
    @NonNull
    public final Group loadingProgressGroup;
    @NonNull
    public final ImageView searchBtn;
    @NonNull
    public final RecyclerView searchList;
    /**
     * A child binding, not a view: its root is the included panel, and its own fields reach the
     * views inside it.
     */
    @NonNull
    public final ViewMelodySettingActionPanelBinding settingActionPanel;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager tabViewPager;
    @Bindable
    protected MelodyListViewModel mViewModel;
    protected ActivityMelodyListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeBtn, Guideline headerAreaGuide, ContentLoadingProgressBar loadingProgress, View loadingProgressBackground, Group loadingProgressGroup, ImageView searchBtn, RecyclerView searchList, ViewMelodySettingActionPanelBinding settingActionPanel, TabLayout tabLayout, ViewPager tabViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.headerAreaGuide = headerAreaGuide;
        this.loadingProgress = loadingProgress;
        this.loadingProgressBackground = loadingProgressBackground;
        this.loadingProgressGroup = loadingProgressGroup;
        this.searchBtn = searchBtn;
        this.searchList = searchList;
        this.settingActionPanel = settingActionPanel;
        this.tabLayout = tabLayout;
        this.tabViewPager = tabViewPager;
    }
    /**
     * Implemented in ActivityMelodyListBindingImpl, which also marks the binding dirty and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable MelodyListViewModel viewModel);
    @Nullable
    public MelodyListViewModel getViewModel() {
        // Returns null until setViewModel or setVariable stores a model.
        return mViewModel;
    }
    @NonNull
    public static ActivityMelodyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMelodyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_melody_list. root becomes the parent only when attachToRoot
        // is true; otherwise it just supplies layout params.
        return ViewDataBinding.<ActivityMelodyListBinding>inflateInternal(inflater, R.layout.activity_melody_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMelodyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMelodyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates a detached tree, so the caller attaches getRoot() itself.
        return ViewDataBinding.<ActivityMelodyListBinding>inflateInternal(inflater, R.layout.activity_melody_list, null, false, component);
    }
    public static ActivityMelodyListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMelodyListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_melody_list.
        return (ActivityMelodyListBinding)bind(component, view, R.layout.activity_melody_list);
    }
}
