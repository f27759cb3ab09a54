/*
 * Declares the typed view fields and four bindable variables of the playlist station row, plus
 * static methods that inflate R.layout.playlist_station_item or attach to a view that already
 * holds it. The setters are abstract and left to a subclass. The getters return the protected
 * fields directly, so each is null until something assigns it.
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
import com.naver.vibe.player.PlayerViewModel;
import com.naver.vibe.playlist.PlaylistItem;
import com.naver.vibe.playlist.ui.PlaylistItemState;

public abstract class PlaylistStationItemBinding extends ViewDataBinding {
    /**
     * The six views are handed in by the subclass constructor and kept as public final fields for
     * direct use.
     */
    @NonNull
    public final TextView artist;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final ImageView playingAnimation;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView trackAdultIcon;
    /**
     * Protected so a subclass setter can assign them; the getters below read them.
     */
    @Bindable
    protected PlaylistItem mItem;
    @Bindable
    protected PlaylistItemState mItemState;
    @Bindable
    protected PlaylistItemState.PlayState mPlayState;
    @Bindable
    protected PlayerViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed objects the subclass registers; each view
     * argument is stored unchanged.
     */
    protected PlaylistStationItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView artist, ConstraintLayout itemLayout,
        ImageView playingAnimation, ImageView thumbnailImage, TextView title,
        ImageView trackAdultIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.artist = artist;
        this.itemLayout = itemLayout;
        this.playingAnimation = playingAnimation;
        this.thumbnailImage = thumbnailImage;
        this.title = title;
        this.trackAdultIcon = trackAdultIcon;
    }

    public abstract void setItem(@Nullable PlaylistItem item);

    @Nullable
    public PlaylistItem getItem() {
        // Returns the field as it stands, null before any assignment.
        return mItem;
    }

    public abstract void setItemState(@Nullable PlaylistItemState itemState);

    @Nullable
    public PlaylistItemState getItemState() {
        return mItemState;
    }

    public abstract void setPlayState(@Nullable PlaylistItemState.PlayState playState);

    @Nullable
    public PlaylistItemState.PlayState getPlayState() {
        // Returns the stored play state enum value, which may be null.
        return mPlayState;
    }

    public abstract void setViewModel(@Nullable PlayerViewModel viewModel);

    @Nullable
    public PlayerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PlaylistStationItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; root and attachToRoot work as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlaylistStationItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.playlist_station_item and builds its binding with the given component.
        return ViewDataBinding.<PlaylistStationItemBinding>inflateInternal(inflater, R.layout.playlist_station_item, root, attachToRoot, component);
    }

    @NonNull
    public static PlaylistStationItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, through the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlaylistStationItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<PlaylistStationItemBinding>inflateInternal(inflater, R.layout.playlist_station_item, null, false, component);
    }

    @NonNull
    public static PlaylistStationItemBinding bind(@NonNull View view) {
        // Binds to a view that already holds this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlaylistStationItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the binding is looked up for R.layout.playlist_station_item.
        return (PlaylistStationItemBinding)bind(component, view, R.layout.playlist_station_item);
    }
}
