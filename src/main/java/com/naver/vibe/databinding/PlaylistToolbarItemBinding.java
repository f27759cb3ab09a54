/*
 * Declares the binding for R.layout.playlist_toolbar_item, which exposes no view fields and holds
 * one bindable PlayerViewModel. A subclass implements the setter, and the static inflate and bind
 * methods build or attach the binding through the data binding library.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public abstract class PlaylistToolbarItemBinding extends ViewDataBinding {
    /**
     * Stored by the subclass setter and returned by getViewModel.
     */
    @Bindable
    protected com.naver.vibe.player.PlayerViewModel mViewModel;

    /**
     * No views are passed in; _localFieldCount sets how many observer slots the subclass may use.
     */
    protected PlaylistToolbarItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.naver.vibe.player.PlayerViewModel ViewModel);
    @Nullable
    public com.naver.vibe.player.PlayerViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static PlaylistToolbarItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlaylistToolbarItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates playlist_toolbar_item, adding it to root only when attachToRoot is true.
        return ((PlaylistToolbarItemBinding)androidx.databinding.ViewDataBinding.<PlaylistToolbarItemBinding>inflateInternal(inflater, R.layout.playlist_toolbar_item, root, attachToRoot, component));
    }
    @NonNull
    public static PlaylistToolbarItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlaylistToolbarItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((PlaylistToolbarItemBinding)androidx.databinding.ViewDataBinding.<PlaylistToolbarItemBinding>inflateInternal(inflater, R.layout.playlist_toolbar_item, null, false, component));
    }
    @NonNull
    public static PlaylistToolbarItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlaylistToolbarItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast requires that the view was inflated from playlist_toolbar_item.
        return (PlaylistToolbarItemBinding)bind(component, view, R.layout.playlist_toolbar_item);
    }

}
