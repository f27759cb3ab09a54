/*
 * Exposes the playlist image, subtitle and title views of the view_social_playlist_item layout and
 * holds a bindable SocialPlaylistItemViewModel for a concrete subclass to bind into them. The
 * static inflate and bind factories pass this layout's resource id to ViewDataBinding, using
 * DataBindingUtil's default component unless one is given. They return the typed binding, which
 * callers then feed a model through setViewmodel.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.social.item.SocialPlaylistItemViewModel;
import com.naver.vibe.view.LayeredImageView;

@SuppressWarnings("unchecked")
public abstract class ViewSocialPlaylistItemBinding extends ViewDataBinding {
    @NonNull
    public final LayeredImageView playlistImg;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * Protected so the subclass's setViewmodel can store it; getViewmodel returns whatever was
     * last stored, which is null before any model is set.
     */
    @Bindable
    protected SocialPlaylistItemViewModel mViewmodel;

    /**
     * The three views arrive already located by the subclass; only the argument order ties each
     * one to its field.
     */
    protected ViewSocialPlaylistItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LayeredImageView playlistImg, TextView subtitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playlistImg = playlistImg;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Abstract, so the subclass decides how a new model is observed and when the views are
     * refreshed.
     */
    public abstract void setViewmodel(@Nullable SocialPlaylistItemViewModel viewmodel);

    @Nullable
    public SocialPlaylistItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ViewSocialPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSocialPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSocialPlaylistItemBinding>inflateInternal(inflater, R.layout.view_social_playlist_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSocialPlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSocialPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false: the returned root view is detached and must be added
        // by the caller.
        return ViewDataBinding.<ViewSocialPlaylistItemBinding>inflateInternal(inflater, R.layout.view_social_playlist_item, null, false, component);
    }

    @NonNull
    public static ViewSocialPlaylistItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSocialPlaylistItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ViewSocialPlaylistItemBinding)bind(component, view, R.layout.view_social_playlist_item);
    }
}
