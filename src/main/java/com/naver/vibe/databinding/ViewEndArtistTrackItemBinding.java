/*
 * Declares the binding for an artist track row, exposing eight views and holding one
 * ArtistTrackItemViewModel. The views include albumThumbnailImage, trackTitle and trackArtist
 * alongside coinIcon, likeView, trackAdultIcon and moreBtn. The view model is set through
 * setViewmodel, which a subclass implements, and read back through getViewmodel. The static
 * factories inflate view_end_artist_track_item or wrap an existing inflated root.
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
import com.naver.vibe.ui.card.item.ArtistTrackItemViewModel;

public abstract class ViewEndArtistTrackItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView albumThumbnailImage;

    @NonNull
    public final View border;

    /**
     * Declared as a TextView, not an ImageView, despite its name.
     */
    @NonNull
    public final TextView coinIcon;

    @NonNull
    public final ImageView likeView;

    @NonNull
    public final ImageView moreBtn;

    @NonNull
    public final ImageView trackAdultIcon;

    @NonNull
    public final TextView trackArtist;

    @NonNull
    public final TextView trackTitle;

    /**
     * The name is lowercase here, so the accessors are setViewmodel and getViewmodel.
     */
    @Bindable
    protected ArtistTrackItemViewModel mViewmodel;

    /**
     * The views arrive in alphabetical order of their field names, and each is stored in the
     * matching public field.
     */
    protected ViewEndArtistTrackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView albumThumbnailImage, View border, TextView coinIcon, ImageView likeView,
            ImageView moreBtn, ImageView trackAdultIcon, TextView trackArtist,
            TextView trackTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumThumbnailImage = albumThumbnailImage;
        this.border = border;
        this.coinIcon = coinIcon;
        this.likeView = likeView;
        this.moreBtn = moreBtn;
        this.trackAdultIcon = trackAdultIcon;
        this.trackArtist = trackArtist;
        this.trackTitle = trackTitle;
    }

    /**
     * Abstract here, so a subclass decides how the value reaches mViewmodel, which getViewmodel
     * returns.
     */
    public abstract void setViewmodel(@Nullable ArtistTrackItemViewModel viewmodel);

    @Nullable
    public ArtistTrackItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ViewEndArtistTrackItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot true, the row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewEndArtistTrackItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewEndArtistTrackItemBinding>inflateInternal(inflater, R.layout.view_end_artist_track_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewEndArtistTrackItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewEndArtistTrackItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewEndArtistTrackItemBinding>inflateInternal(inflater, R.layout.view_end_artist_track_item, null, false, component);
    }

    /**
     * Wraps the root of an already inflated view_end_artist_track_item layout.
     */
    public static ViewEndArtistTrackItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewEndArtistTrackItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewEndArtistTrackItemBinding)bind(component, view, R.layout.view_end_artist_track_item);
    }
}
