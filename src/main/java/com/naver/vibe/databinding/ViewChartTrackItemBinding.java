/*
 * Declares the chart track row binding: public final references to the border, rank change image,
 * artist, thumbnail, rank and title views, plus a bindable view model field that a subclass fills
 * in through setViewmodel. The static inflate and bind methods create or attach a binding for the
 * view_chart_track_item layout, and the shorter overloads pass DataBindingUtil's default
 * component.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.card.item.CardChartTrackViewModel;

public abstract class ViewChartTrackItemBinding extends ViewDataBinding {
    @NonNull
    public final View border;

    @NonNull
    public final ImageView rankVariationImage;

    @NonNull
    public final TextView trackArtist;

    @NonNull
    public final ImageView trackImg;

    @NonNull
    public final TextView trackRank;

    @NonNull
    public final TextView trackTitle;

    /**
     * Holds the current model; the subclass assigns it in setViewmodel, and getViewmodel returns
     * it, null until it is set.
     */
    @Bindable
    protected CardChartTrackViewModel mViewmodel;

    /**
     * The subclass passes the views in already resolved, so no field needs a lookup later;
     * _localFieldCount tells the superclass how many observed objects this binding tracks.
     */
    protected ViewChartTrackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View border, ImageView rankVariationImage, TextView trackArtist, ImageView trackImg,
        TextView trackRank, TextView trackTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.border = border;
        this.rankVariationImage = rankVariationImage;
        this.trackArtist = trackArtist;
        this.trackImg = trackImg;
        this.trackRank = trackRank;
        this.trackTitle = trackTitle;
    }

    public abstract void setViewmodel(@Nullable CardChartTrackViewModel viewmodel);

    @Nullable
    public CardChartTrackViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ViewChartTrackItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewChartTrackItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // With attachToRoot false the parent only supplies layout parameters, and the inflated
        // root is not added to it.
        return ViewDataBinding.<ViewChartTrackItemBinding>inflateInternal(inflater, R.layout.view_chart_track_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewChartTrackItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewChartTrackItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // attached nowhere.
        return ViewDataBinding.<ViewChartTrackItemBinding>inflateInternal(inflater, R.layout.view_chart_track_item, null, false, bindingComponent);
    }

    @NonNull
    public static ViewChartTrackItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewChartTrackItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Looks up the binding for this layout id on the given view and casts it to this type.
        return (ViewChartTrackItemBinding)bind(bindingComponent, view, R.layout.view_chart_track_item);
    }
}
