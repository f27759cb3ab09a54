/*
 * Holds the views of the default tab holder screen: a coordinator root, a toolbar with an included
 * simple header binding, a tab strip, a swipeable pager and a bottom frame. It has no bindable
 * variables, and the concrete subclass only adjusts layout for window insets and forwards
 * rebinding to the header. Static inflate overloads build it from
 * R.layout.layout_default_tab_holder, and bind overloads wrap an existing view, defaulting to
 * DataBindingUtil's default component.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.naver.vibe.R;
import com.naver.vibe.view.SwipeViewPager;

public abstract class LayoutDefaultTabHolderBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bottomAreaView;

    @NonNull
    public final CoordinatorLayout endCoordLayout;

    /**
     * This is a nested binding for the included header layout rather than a plain view, so it has
     * its own rebind cycle that this binding drives.
     */
    @NonNull
    public final ViewSimpleHeaderBinding headerView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final SwipeViewPager viewPager;

    protected LayoutDefaultTabHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout bottomAreaView
            , CoordinatorLayout endCoordLayout
            , ViewSimpleHeaderBinding headerView
            , TabLayout tabLayout
            , Toolbar toolbar
            , SwipeViewPager viewPager
    ) {
        // The superclass records the root and the number of observable local fields before the
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomAreaView = bottomAreaView;
        this.endCoordLayout = endCoordLayout;
        this.headerView = headerView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static LayoutDefaultTabHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDefaultTabHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The component passed here must supply the full-screen binding adapter, because the
        // concrete subclass checks for a non-null component at construction.
        return (LayoutDefaultTabHolderBinding) ViewDataBinding.<LayoutDefaultTabHolderBinding>inflateInternal(inflater, R.layout.layout_default_tab_holder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutDefaultTabHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDefaultTabHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This builds the view detached from any parent, so the caller attaches it and supplies
        // the layout params.
        return (LayoutDefaultTabHolderBinding) ViewDataBinding.<LayoutDefaultTabHolderBinding>inflateInternal(inflater, R.layout.layout_default_tab_holder, null, false, bindingComponent);
    }

    public static LayoutDefaultTabHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDefaultTabHolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This wraps a view already inflated from this layout.
        return (LayoutDefaultTabHolderBinding)bind(bindingComponent, view, R.layout.layout_default_tab_holder);
    }
}
