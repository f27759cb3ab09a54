/*
 * Declares the abstract binding for the view_playback_controls_placeholder layout. It has the same
 * five view fields as the playback-controls binding but takes plain values instead of a playlist
 * item. Four bindable variables hold an image URL, a title, a subtitle and a view model. The
 * generated subclass implements their setters, and the getters return the last value set. Static
 * inflate and bind factories create or attach the binding, using DataBindingUtil's default
 * component unless one is given.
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

public abstract class ViewPlaybackControlsPlaceholderBinding extends ViewDataBinding {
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
     * The Strings are held as given and are null until set. They are plain values, not
     * observables, so new data reaches the views only through another setter call.
     */
    @Bindable
    protected String mImageUrl;
    @Bindable
    protected String mTitle;
    @Bindable
    protected PlaybackControlsViewModel mViewModel;
    @Bindable
    protected String mSubtitle;

    /**
     * The views arrive already resolved and stay fixed for the binding's lifetime.
     */
    protected ViewPlaybackControlsPlaceholderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View border, ImageView placeholderAlbumArt, TextView placeholderArtist,
        ConstraintLayout placeholderLayout, TextView placeholderTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.border = border;
        this.placeholderAlbumArt = placeholderAlbumArt;
        this.placeholderArtist = placeholderArtist;
        this.placeholderLayout = placeholderLayout;
        this.placeholderTitle = placeholderTitle;
    }

    /**
     * Each abstract setter is paired with a getter that returns the protected field written by the
     * implementation.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setViewModel(@Nullable PlaybackControlsViewModel viewModel);

    @Nullable
    public PlaybackControlsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    @NonNull
    public static ViewPlaybackControlsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on. With attachToRoot false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPlaybackControlsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewPlaybackControlsPlaceholderBinding>inflateInternal(inflater, R.layout.view_playback_controls_placeholder, root, attachToRoot, component);
    }
    @NonNull
    public static ViewPlaybackControlsPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPlaybackControlsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root view itself.
        return ViewDataBinding.<ViewPlaybackControlsPlaceholderBinding>inflateInternal(inflater, R.layout.view_playback_controls_placeholder, null, false, component);
    }
    @NonNull
    public static ViewPlaybackControlsPlaceholderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPlaybackControlsPlaceholderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps an existing view. The cast holds only for a view inflated from
        // view_playback_controls_placeholder.
        return (ViewPlaybackControlsPlaceholderBinding)bind(component, view, R.layout.view_playback_controls_placeholder);
    }
}
