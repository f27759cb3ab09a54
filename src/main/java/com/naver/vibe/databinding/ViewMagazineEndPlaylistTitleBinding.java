/*
 * Abstract binding for the view_magazine_end_playlist_title layout that holds a
 * PlaylistTitleViewModel; a concrete subclass applies it to the views. Each static inflate or bind
 * overload resolves to ViewDataBinding.inflateInternal or bind with the
 * view_magazine_end_playlist_title layout id. When no component is passed, the overloads supply
 * DataBindingUtil.getDefaultComponent().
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

import com.naver.vibe.R;
import com.naver.vibe.ui.magazine.item.PlaylistTitleViewModel;

public abstract class ViewMagazineEndPlaylistTitleBinding extends ViewDataBinding {
    /**
     * Only the subclass's setViewmodel assigns this field. It stays null until then.
     */
    @Bindable
    protected PlaylistTitleViewModel mViewmodel;

    protected ViewMagazineEndPlaylistTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * ViewMagazineEndPlaylistTitleBindingImpl registers the model for change events, keeps it here
     * and schedules a rebind.
     */
    public abstract void setViewmodel(@Nullable PlaylistTitleViewModel viewmodel);

    @Nullable
    public PlaylistTitleViewModel getViewmodel() {
        return mViewmodel;
    }

    
    /**
     * Forwards to the four-argument form with the default component.
     */
    public static ViewMagazineEndPlaylistTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMagazineEndPlaylistTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Lets the caller pick the parent and whether the new view is attached to it.
        return ViewDataBinding.<ViewMagazineEndPlaylistTitleBinding>inflateInternal(inflater, R.layout.view_magazine_end_playlist_title, root, attachToRoot, component);
    }

    
    public static ViewMagazineEndPlaylistTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMagazineEndPlaylistTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root view is unattached.
        return ViewDataBinding.<ViewMagazineEndPlaylistTitleBinding>inflateInternal(inflater, R.layout.view_magazine_end_playlist_title, null, false, component);
    }

    
    public static ViewMagazineEndPlaylistTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMagazineEndPlaylistTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches this binding to a view that is already inflated. The cast relies on the view
        // coming from the view_magazine_end_playlist_title layout.
        return (ViewMagazineEndPlaylistTitleBinding)bind(component, view, R.layout.view_magazine_end_playlist_title);
    }
}
