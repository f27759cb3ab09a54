/*
 * Abstract binding for the activity_interest_config layout. It exposes fifteen views, one of them
 * the nested binding of an included layout, plus two bindable view-model variables: an
 * InterestConfigViewModel and an ArtistLikeSearchAssistantViewModel. The variable setters are
 * abstract and left to a subclass, while the getters return the stored fields. Instances come from
 * the static inflate and bind overloads. All of them end in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_interest_config, using DataBindingUtil's default component when none
 * is given.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.naver.vibe.R;
import com.naver.vibe.ui.artistlike.ArtistLikeConfigRecyclerView;
import com.naver.vibe.ui.artistlike.ArtistLikeSearchAssistantViewModel;
import com.naver.vibe.ui.interestconfig.InterestConfigViewModel;

public abstract class ActivityInterestConfigBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    /**
     * Not a view but the binding of an included layout, so that layout's own views are reached
     * through this field.
     */
    @NonNull
    public final ViewArtistAssistantBinding artistAssistantView;
    @NonNull
    public final Button btnComplete;
    @NonNull
    public final ImageButton close;
    @NonNull
    public final ConstraintLayout completeView;
    @NonNull
    public final ArtistLikeConfigRecyclerView itemView;
    @NonNull
    public final FrameLayout layoutFragment;
    @NonNull
    public final ConstraintLayout layoutToolBarParallax;
    @NonNull
    public final View line;
    @NonNull
    public final CoordinatorLayout normalLayout;
    @NonNull
    public final Toolbar realToolBarLayout;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final TextView tvParallaxTitle;
    @NonNull
    public final ConstraintLayout tvToolBarLayout;
    @NonNull
    public final TextView tvToolBarTitle;
    @Bindable
    protected ArtistLikeSearchAssistantViewModel mAssistantviewmodel;
    @Bindable
    protected InterestConfigViewModel mViewmodel;

    /**
     * The views arrive already located by the subclass. The constructor only stores them, in its
     * parameter order, and passes the local field count to the base class.
     */
    protected ActivityInterestConfigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , ViewArtistAssistantBinding artistAssistantView
        , Button btnComplete
        , ImageButton close
        , ConstraintLayout completeView
        , ArtistLikeConfigRecyclerView itemView
        , FrameLayout layoutFragment
        , ConstraintLayout layoutToolBarParallax
        , View line
        , CoordinatorLayout normalLayout
        , Toolbar realToolBarLayout
        , CollapsingToolbarLayout toolbarLayout
        , TextView tvParallaxTitle
        , ConstraintLayout tvToolBarLayout
        , TextView tvToolBarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.artistAssistantView = artistAssistantView;
        this.btnComplete = btnComplete;
        this.close = close;
        this.completeView = completeView;
        this.itemView = itemView;
        this.layoutFragment = layoutFragment;
        this.layoutToolBarParallax = layoutToolBarParallax;
        this.line = line;
        this.normalLayout = normalLayout;
        this.realToolBarLayout = realToolBarLayout;
        this.toolbarLayout = toolbarLayout;
        this.tvParallaxTitle = tvParallaxTitle;
        this.tvToolBarLayout = tvToolBarLayout;
        this.tvToolBarTitle = tvToolBarTitle;
    }
    /**
     * Abstract, so the concrete subclass decides how storing a new view model schedules a rebind.
     * getViewmodel returns whatever was last stored, or null.
     */
    public abstract void setViewmodel(@Nullable InterestConfigViewModel viewmodel);
    @Nullable
    public InterestConfigViewModel getViewmodel() {
        return mViewmodel;
    }
    /**
     * Same contract as setViewmodel, for the assistant view model returned by
     * getAssistantviewmodel.
     */
    public abstract void setAssistantviewmodel(@Nullable ArtistLikeSearchAssistantViewModel assistantviewmodel);
    @Nullable
    public ArtistLikeSearchAssistantViewModel getAssistantviewmodel() {
        return mAssistantviewmodel;
    }
    /**
     * Uses DataBindingUtil's default component. With attachToRoot true, the inflated layout is
     * added to root.
     */
    @NonNull public static ActivityInterestConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInterestConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component) {
        // The component is typed as Object and handed unchanged to inflateInternal.
        return androidx.databinding.ViewDataBinding.<ActivityInterestConfigBinding>inflateInternal(
                inflater, R.layout.activity_interest_config, root, attachToRoot, component);
    }
    @NonNull public static ActivityInterestConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInterestConfigBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent or attachment, so no parent's layout parameters are applied
        // and the caller adds the root itself.
        return androidx.databinding.ViewDataBinding.<ActivityInterestConfigBinding>inflateInternal(
                inflater, R.layout.activity_interest_config, null, false, component);
    }
    /**
     * For a view already inflated from this layout, using the default component.
     */
    @NonNull public static ActivityInterestConfigBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull public static ActivityInterestConfigBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_interest_config.
        return (ActivityInterestConfigBinding)bind(component, view, R.layout.activity_interest_config);
    }
}
