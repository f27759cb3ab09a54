/*
 * Declares the abstract binding for the view_playback_controls layout: the views a subclass passes
 * in, two bindable variables, and static factories. The inflate overloads inflate the layout with
 * or without a parent. bind wraps a view that was already inflated from this layout. The overloads
 * without a component use DataBindingUtil's default component.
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
import com.naver.vibe.miniplayer.PlaybackControlsViewModel;
import com.naver.vibe.playlist.PlaylistItem;

/**
 * The view fields are final and non-null, fixed when the binding is constructed.
 */
public abstract class ViewPlaybackControlsBinding extends ViewDataBinding {
    @NonNull
    public final View border;
    @NonNull
    public final ImageView placeholderAlbumArt;
    @NonNull
    public final TextView placeholderArtist;
    @NonNull
    public final ConstraintLayout placeholderLayout;
    @NonNull
    public final TextView placeholderTitle;
    /**
     * Protected so that the generated setters can write these fields. The getters return them, and
     * they stay null until a setter runs.
     */
    @Bindable
    protected PlaybackControlsViewModel mViewModel;
    @Bindable
    protected PlaylistItem mPlaylistItem;

    /**
     * _localFieldCount is the number of observer slots the subclass uses for its registered
     * observables.
     */
    protected ViewPlaybackControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View border, ImageView placeholderAlbumArt, TextView placeholderArtist,
        ConstraintLayout placeholderLayout, TextView placeholderTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.border = border;
        this.placeholderAlbumArt = placeholderAlbumArt;
        this.placeholderArtist = placeholderArtist;
        this.placeholderLayout = placeholderLayout;
        this.placeholderTitle = placeholderTitle;
    }

    public abstract void setViewModel(@Nullable PlaybackControlsViewModel viewModel);

    @Nullable
    public PlaybackControlsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPlaylistItem(@Nullable PlaylistItem playlistItem);

    @Nullable
    public PlaylistItem getPlaylistItem() {
        return mPlaylistItem;
    }

    @NonNull
    public static ViewPlaybackControlsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on. With attachToRoot true, the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPlaybackControlsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding created for it,
        // typed as this class.
        return ViewDataBinding.<ViewPlaybackControlsBinding>inflateInternal(inflater, R.layout.view_playback_controls, root, attachToRoot, component);
    }
    @NonNull
    public static ViewPlaybackControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPlaybackControlsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must add the returned root view
        // itself.
        return ViewDataBinding.<ViewPlaybackControlsBinding>inflateInternal(inflater, R.layout.view_playback_controls, null, false, component);
    }
    @NonNull
    public static ViewPlaybackControlsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPlaybackControlsBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding class is chosen by the layout id given here, so the cast holds only for a
        // view inflated from view_playback_controls.
        return (ViewPlaybackControlsBinding)bind(component, view, R.layout.view_playback_controls);
    }
}
