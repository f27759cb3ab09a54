/*
 * Declares the typed view handle for the main holder layout. Seven public final fields point at
 * the layout's views and are filled once by a subclass constructor: the action sheet, the fragment
 * frame, the content and bottom ConstraintLayouts, the bottom navigation, the coordinator root and
 * the sliding panel. Static inflate and bind methods create an instance or attach one to an
 * existing view. Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). The layout declares no variables, so the class exposes no
 * setters.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.actionsheet.ActionSheetView;
import com.naver.vibe.view.MainCoordinatorLayout;
import com.naver.vibe.view.VibeBottomNavigationViewEx;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class ActivityMainHolderBinding extends ViewDataBinding {
    @NonNull
    public final ActionSheetView actionSheetView;
    @NonNull
    public final FrameLayout contentFragmentHolder;
    @NonNull
    public final ConstraintLayout contentHolder;
    @NonNull
    public final ConstraintLayout mainBottomLayout;
    @NonNull
    public final VibeBottomNavigationViewEx mainBottomNavigation;
    @NonNull
    public final MainCoordinatorLayout mainCoordLayout;
    @NonNull
    public final SlidingUpPanelLayout slidingLayout;
    protected ActivityMainHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionSheetView actionSheetView, FrameLayout contentFragmentHolder, ConstraintLayout contentHolder, ConstraintLayout mainBottomLayout, VibeBottomNavigationViewEx mainBottomNavigation, MainCoordinatorLayout mainCoordLayout, SlidingUpPanelLayout slidingLayout) {
        // The local field count sizes the base class's table of observed fields;
        // ActivityMainHolderBindingImpl passes 0 because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionSheetView = actionSheetView;
        this.contentFragmentHolder = contentFragmentHolder;
        this.contentHolder = contentHolder;
        this.mainBottomLayout = mainBottomLayout;
        this.mainBottomNavigation = mainBottomNavigation;
        this.mainCoordLayout = mainCoordLayout;
        this.slidingLayout = slidingLayout;
    }
    @NonNull
    public static ActivityMainHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_main_holder. When attachToRoot is false, root only supplies
        // layout params and does not become the parent.
        return ViewDataBinding.<ActivityMainHolderBinding>inflateInternal(inflater, R.layout.activity_main_holder, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the inflated tree stays detached and the caller must add getRoot()
        // itself.
        return ViewDataBinding.<ActivityMainHolderBinding>inflateInternal(inflater, R.layout.activity_main_holder, null, false, component);
    }
    public static ActivityMainHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // activity_main_holder.
        return (ActivityMainHolderBinding)bind(component, view, R.layout.activity_main_holder);
    }
}
