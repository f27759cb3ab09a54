/*
 * Abstract binding for the fragment_interest_mix_preview layout. It holds final references to the
 * layout's app bar, toolbar parts, two titles, two buttons and the artist list, plus one bindable
 * InterestMixTapePreviewViewModel. The static inflate and bind methods create or attach an
 * instance through ViewDataBinding, using the default binding component unless one is passed in. A
 * concrete subclass implements setViewmodel to store the model and schedule a rebind.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.naver.vibe.R;
import com.naver.vibe.ui.artistlike.ArtistLikeConfigRecyclerView;
import com.naver.vibe.ui.interestconfig.subpage.InterestMixTapePreviewViewModel;

public abstract class FragmentInterestMixPreviewBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Button btnComplete;
    @NonNull
    public final ImageButton close;
    @NonNull
    public final ArtistLikeConfigRecyclerView itemView;
    @NonNull
    public final FrameLayout layoutToolBarParallax;
    @NonNull
    public final View line;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final TextView tvParallaxTitle;
    @NonNull
    public final TextView tvToolBarTitle;
    @Bindable
    protected InterestMixTapePreviewViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observable slots the subclass may register. The views
     * arrive already resolved, so the fields are final and never reassigned.
     */
    protected FragmentInterestMixPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, Button btnComplete, ImageButton close, ArtistLikeConfigRecyclerView itemView,
        FrameLayout layoutToolBarParallax, View line, CollapsingToolbarLayout toolbarLayout, TextView tvParallaxTitle,
        TextView tvToolBarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnComplete = btnComplete;
        this.close = close;
        this.itemView = itemView;
        this.layoutToolBarParallax = layoutToolBarParallax;
        this.line = line;
        this.toolbarLayout = toolbarLayout;
        this.tvParallaxTitle = tvParallaxTitle;
        this.tvToolBarTitle = tvToolBarTitle;
    }

    /**
     * Implementations store the model and mark the views for rebinding; null is allowed.
     */
    public abstract void setViewmodel(@Nullable InterestMixTapePreviewViewModel viewmodel);

    @Nullable
    public InterestMixTapePreviewViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentInterestMixPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInterestMixPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The layout id tells inflateInternal which layout to inflate and which binding class to
        // return.
        return ViewDataBinding.<FragmentInterestMixPreviewBinding>inflateInternal(inflater, R.layout.fragment_interest_mix_preview, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInterestMixPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInterestMixPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentInterestMixPreviewBinding>inflateInternal(inflater, R.layout.fragment_interest_mix_preview, null, false, component);
    }

    @NonNull
    public static FragmentInterestMixPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInterestMixPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is created, so the cast assumes that view
        // comes from fragment_interest_mix_preview.
        return (FragmentInterestMixPreviewBinding)bind(component, view, R.layout.fragment_interest_mix_preview);
    }
}
