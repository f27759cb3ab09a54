/*
 * Declares the holder for one track row in the up-next search results. It exposes the row
 * container, artist and title text and thumbnail image as final fields. It keeps two bindable
 * values: a PlaylistItem to display and a SingleItemClickListener for taps. A concrete subclass
 * implements both setters and fills the views. Callers create an instance through the static
 * inflate or bind methods, all of which use the view_upnext_search_track_item layout.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.playlist.PlaylistItem;
import com.naver.vibe.ui.common.SingleItemClickListener;

/**
 * mPresentation is set only through setPresentation, so getPresentation returns null until then.
 */
public abstract class ViewUpnextSearchTrackItemBinding extends ViewDataBinding {    @Bindable
    protected PlaylistItem mPresentation;

    @NonNull
    public final ConstraintLayout titleView;

    @NonNull
    public final TextView trackArtist;

    @NonNull
    public final ImageView trackThumbnailImage;

    @NonNull
    public final TextView trackTitle;

    /**
     * Set only through setClickListener; getClickListener returns null before that call.
     */
    @Bindable
    protected SingleItemClickListener mClickListener;

    /**
     * The four view references are assigned once here and never change afterwards;
     * _localFieldCount comes from the subclass.
     */
    protected ViewUpnextSearchTrackItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout titleView, TextView trackArtist, ImageView trackThumbnailImage, TextView trackTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.trackArtist = trackArtist;
        this.trackThumbnailImage = trackThumbnailImage;
        this.trackTitle = trackTitle;
    }

    public abstract void setPresentation(@Nullable PlaylistItem presentation);

    @Nullable
    public PlaylistItem getPresentation() {
        return mPresentation;
    }

    @Nullable
    public SingleItemClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(@Nullable SingleItemClickListener clickListener);

    @NonNull
    public static ViewUpnextSearchTrackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true the row is added to root
        // straight away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewUpnextSearchTrackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewUpnextSearchTrackItemBinding>inflateInternal(inflater, R.layout.view_upnext_search_track_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewUpnextSearchTrackItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewUpnextSearchTrackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the row detached from any parent, leaving attachment to the caller.
        return ViewDataBinding.<ViewUpnextSearchTrackItemBinding>inflateInternal(inflater, R.layout.view_upnext_search_track_item, null, false, component);
    }

    public static ViewUpnextSearchTrackItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewUpnextSearchTrackItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from view_upnext_search_track_item.
        return (ViewUpnextSearchTrackItemBinding)bind(component, view, R.layout.view_upnext_search_track_item);
    }
}
