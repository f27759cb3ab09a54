/*
 * Declares the abstract binding for the local-track list row, holding its six bound views and the
 * ListEndLocalTrackItemViewModel it shows. The static inflate and bind methods create or attach a
 * binding for the view_end_local_track_list_item layout, with or without an explicit binding
 * component. Subclasses implement setViewmodel and do the actual view updates.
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
import com.naver.vibe.ui.card.item.ListEndLocalTrackItemViewModel;

public abstract class ViewEndLocalTrackListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checkBox;

    @NonNull
    public final ImageView likeView;

    @NonNull
    public final ImageView moreBtn;

    @NonNull
    public final TextView trackArtist;

    @NonNull
    public final ImageView trackImg;

    @NonNull
    public final TextView trackTitle;

    /**
     * The subclass's setViewmodel assigns this field, and getViewmodel returns it as is, so it is
     * null until a viewmodel has been set.
     */
    @Bindable
    protected ListEndLocalTrackItemViewModel mViewmodel;

    /**
     * The views arrive already resolved from the layout, and the local field count is passed
     * straight to ViewDataBinding.
     */
    protected ViewEndLocalTrackListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkBox,
        ImageView likeView, ImageView moreBtn, TextView trackArtist, ImageView trackImg,
        TextView trackTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.likeView = likeView;
        this.moreBtn = moreBtn;
        this.trackArtist = trackArtist;
        this.trackImg = trackImg;
        this.trackTitle = trackTitle;
    }

    public abstract void setViewmodel(@Nullable ListEndLocalTrackItemViewModel viewmodel);

    @Nullable
    public ListEndLocalTrackItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ViewEndLocalTrackListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default binding component is used; when root is non-null and attachToRoot is true,
        // the inflated row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewEndLocalTrackListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewEndLocalTrackListItemBinding>inflateInternal(inflater, R.layout.view_end_local_track_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewEndLocalTrackListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewEndLocalTrackListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent and false for attachToRoot mean the row is inflated detached, and the
        // caller adds it to a parent itself.
        return ViewDataBinding.<ViewEndLocalTrackListItemBinding>inflateInternal(inflater, R.layout.view_end_local_track_list_item, null, false, bindingComponent);
    }

    public static ViewEndLocalTrackListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewEndLocalTrackListItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast expects the view to come from view_end_local_track_list_item, whose layout id
        // is passed to bind.
        return (ViewEndLocalTrackListItemBinding)bind(bindingComponent, view, R.layout.view_end_local_track_list_item);
    }
}
