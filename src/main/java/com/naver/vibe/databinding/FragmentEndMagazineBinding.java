/*
 * Abstract data-binding class for the magazine end page: it exposes the app bar, collapsing
 * toolbar, header, buttons, list and included cover layout of fragment_end_magazine, plus a
 * bindable MagazineEndViewModel slot. Callers obtain an instance through the static inflate
 * overloads, which inflate the layout through ViewDataBinding.inflateInternal, or through bind on
 * an already inflated root. The data-binding runtime supplies the concrete subclass, which passes
 * every view reference into the protected constructor and implements setViewmodel to store the
 * model and trigger a rebind.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.naver.vibe.R;
import com.naver.vibe.ui.magazine.MagazineEndViewModel;
import com.naver.vibe.view.recyclerview.VerticalRecyclerView;

public abstract class FragmentEndMagazineBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final ImageButton btnMore;

    /**
     * Typed only as View, so callers get plain View methods for the play and shuffle controls.
     */
    @NonNull
    public final View btnPlay;

    @NonNull
    public final View btnShuffle;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * A nested binding object for the included cover layout rather than a view; reach its views
     * and variables through it.
     */
    @NonNull
    public final ViewMagazineEndCoverBinding coverLayout;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final VerticalRecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Set only by the concrete setViewmodel; getViewmodel returns null until then.
     */
    @Bindable
    protected MagazineEndViewModel mViewmodel;

    /**
     * Arguments are assigned one-to-one and in order to the final fields, so the subclass must
     * pass them in this exact order.
     */
    protected FragmentEndMagazineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, ImageButton btnClose, ImageButton btnMore, View btnPlay,
        View btnShuffle, CollapsingToolbarLayout collapsingToolbar,
        ViewMagazineEndCoverBinding coverLayout, TextView headerTitle,
        VerticalRecyclerView recyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnClose = btnClose;
        this.btnMore = btnMore;
        this.btnPlay = btnPlay;
        this.btnShuffle = btnShuffle;
        this.collapsingToolbar = collapsingToolbar;
        this.coverLayout = coverLayout;
        this.headerTitle = headerTitle;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Subclasses store the model here and schedule a rebind; assigning mViewmodel alone would not
     * refresh the views.
     */
    public abstract void setViewmodel(@Nullable MagazineEndViewModel viewmodel);

    @Nullable
    public MagazineEndViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentEndMagazineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEndMagazineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or only takes its layout
        // parameters.
        return ViewDataBinding.<FragmentEndMagazineBinding>inflateInternal(inflater, R.layout.fragment_end_magazine, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEndMagazineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEndMagazineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached and has no parent layout
        // parameters.
        return ViewDataBinding.<FragmentEndMagazineBinding>inflateInternal(inflater, R.layout.fragment_end_magazine, null, false, component);
    }

    public static FragmentEndMagazineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEndMagazineBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of fragment_end_magazine for the cast to succeed.
        return (FragmentEndMagazineBinding)bind(component, view, R.layout.fragment_end_magazine);
    }
}
