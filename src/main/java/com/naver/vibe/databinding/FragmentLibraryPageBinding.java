/*
 * Abstract binding for the fragment_library_page layout. It holds final references to the app bar,
 * tab layout, view pager, toolbar, content containers and two bindings for included layouts, plus
 * one bindable LibraryPageViewModel. The static inflate and bind methods create or attach an
 * instance through ViewDataBinding, using the default binding component unless one is passed in. A
 * subclass implements setViewmodel to store the model and schedule a rebind.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.naver.vibe.R;
import com.naver.vibe.ui.library.LibraryPageViewModel;

public abstract class FragmentLibraryPageBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final FrameLayout childFragmentContainer;
    /**
     * A binding object rather than a view, so its own views and variables are reached through it.
     */
    @NonNull
    public final ViewErrorHandlingBinding errorHandlingView;
    /**
     * Also a binding for an included layout, reached the same way as errorHandlingView.
     */
    @NonNull
    public final ViewHeaderLibraryBinding headerView;
    @NonNull
    public final ConstraintLayout layoutAppbarContents;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final ViewPager libraryViewPager;
    @NonNull
    public final View line;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected LibraryPageViewModel mViewmodel;

    /**
     * _localFieldCount sizes the subclass's observable slots. Every view and child binding arrives
     * already resolved, so all fields are final.
     */
    protected FragmentLibraryPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, FrameLayout childFragmentContainer, ViewErrorHandlingBinding errorHandlingView,
        ViewHeaderLibraryBinding headerView, ConstraintLayout layoutAppbarContents, ConstraintLayout layoutContent,
        ViewPager libraryViewPager, View line, TabLayout tabLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.childFragmentContainer = childFragmentContainer;
        this.errorHandlingView = errorHandlingView;
        this.headerView = headerView;
        this.layoutAppbarContents = layoutAppbarContents;
        this.layoutContent = layoutContent;
        this.libraryViewPager = libraryViewPager;
        this.line = line;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the model and mark the views for rebinding; null is allowed.
     */
    public abstract void setViewmodel(@Nullable LibraryPageViewModel viewmodel);

    @Nullable
    public LibraryPageViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentLibraryPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLibraryPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The layout id tells inflateInternal which layout to inflate and which binding class to
        // return.
        return ViewDataBinding.<FragmentLibraryPageBinding>inflateInternal(inflater, R.layout.fragment_library_page, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLibraryPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLibraryPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLibraryPageBinding>inflateInternal(inflater, R.layout.fragment_library_page, null, false, component);
    }

    @NonNull
    public static FragmentLibraryPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLibraryPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is created, so the cast assumes that view
        // comes from fragment_library_page.
        return (FragmentLibraryPageBinding)bind(component, view, R.layout.fragment_library_page);
    }
}
