/*
 * Declares the binding type for the player and volume settings screen. It provides static inflate
 * and bind entry points tied to the activity_player_and_volume_config layout, four view references
 * handed in through the constructor, and two bindable view model slots. Callers reach the header,
 * the volume layout, its SeekBar and the RecyclerView directly through the public final fields.
 * Each model goes in through an abstract setter that subclasses implement.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPlayerAndVolumeConfigBinding extends ViewDataBinding {
    @NonNull
    public static ActivityPlayerAndVolumeConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlayerAndVolumeConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is inflated and bound in one call. attachToRoot decides whether the new view
        // is added to root.
        return ViewDataBinding.<ActivityPlayerAndVolumeConfigBinding>inflateInternal(inflater, com.naver.vibe.R.layout.activity_player_and_volume_config, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPlayerAndVolumeConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlayerAndVolumeConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPlayerAndVolumeConfigBinding>inflateInternal(inflater, com.naver.vibe.R.layout.activity_player_and_volume_config, null, false, component);
    }
    public static ActivityPlayerAndVolumeConfigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPlayerAndVolumeConfigBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that has already been inflated. The result is cast to this type because
        // the call names this layout.
        return (ActivityPlayerAndVolumeConfigBinding)bind(component, view, com.naver.vibe.R.layout.activity_player_and_volume_config);
    }


    /**
     * Implementations store the list view model in mConfigListViewModel and schedule a rebind.
     */
    public abstract void setConfigListViewModel(@Nullable com.naver.vibe.ui.config.ConfigListAndroidViewModel ConfigListViewModel);

    @Nullable
    public com.naver.vibe.ui.config.ConfigListAndroidViewModel getConfigListViewModel() {
        // Null until setConfigListViewModel has been given a model.
        return mConfigListViewModel;
    }
    /**
     * Implementations store the volume view model in mVolumeConfigViewModel and schedule a rebind.
     */
    public abstract void setVolumeConfigViewModel(@Nullable com.naver.vibe.ui.config.player.VolumeConfigViewModel VolumeConfigViewModel);

    @Nullable
    public com.naver.vibe.ui.config.player.VolumeConfigViewModel getVolumeConfigViewModel() {
        return mVolumeConfigViewModel;
    }

    /**
     * The subclass locates the four views and passes them here. _localFieldCount is the number of
     * observable slots the subclass tracks.
     */
    protected ActivityPlayerAndVolumeConfigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView contentsView, android.widget.TextView header, android.view.View layoutVolume, android.widget.SeekBar volumeSeeker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.layoutVolume = layoutVolume;
        this.volumeSeeker = volumeSeeker;
        this.contentsView = contentsView;
    }

    /**
     * These are final, so they are fixed when the binding is built.
     */
    public final android.widget.TextView header;
    public final android.view.View layoutVolume;
    public final android.widget.SeekBar volumeSeeker;
    public final androidx.recyclerview.widget.RecyclerView contentsView;
    @Bindable
    protected com.naver.vibe.ui.config.ConfigListAndroidViewModel mConfigListViewModel;
    @Bindable
    protected com.naver.vibe.ui.config.player.VolumeConfigViewModel mVolumeConfigViewModel;
}
