/*
 * Exposes the five views of an up-next row and the LockScreenUpNextItemViewModel bound to them.
 * The views are artist and title text, a dimming overlay, a playing-animation image and a
 * thumbnail. The view model sits in a @Bindable field read by getViewmodel, and setViewmodel is
 * left abstract. Static inflate and bind overloads either use DataBindingUtil's default component
 * or take one explicitly. They then tie the result to the up-next item layout resource.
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
import com.naver.vibe.ui.lockscreen.LockScreenUpNextItemViewModel;

public abstract class ViewLockScreenUpnextItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView artist;
    @NonNull
    public final View dimmed;
    @NonNull
    public final ImageView playingAnimation;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final TextView title;
    /**
     * Views arrive in the order artist, dimmed, playingAnimation, thumbnailImage, title; a
     * subclass must cast its mapped slots to match this order.
     */
    protected ViewLockScreenUpnextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView artist
        , View dimmed
        , ImageView playingAnimation
        , ImageView thumbnailImage
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.artist = artist;
        this.dimmed = dimmed;
        this.playingAnimation = playingAnimation;
        this.thumbnailImage = thumbnailImage;
        this.title = title;
    }
    @Bindable
    protected LockScreenUpNextItemViewModel mViewmodel;
    @Nullable
    public LockScreenUpNextItemViewModel getViewmodel() {
        return mViewmodel;
    }
    public abstract void setViewmodel(@Nullable LockScreenUpNextItemViewModel Viewmodel);
    public static ViewLockScreenUpnextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewLockScreenUpnextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is needed because inflateInternal returns the base binding type.
        return (ViewLockScreenUpnextItemBinding)inflateInternal(inflater, R.layout.view_lock_screen_upnext_item, root, attachToRoot, bindingComponent);
    }
    public static ViewLockScreenUpnextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewLockScreenUpnextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewLockScreenUpnextItemBinding)inflateInternal(inflater, R.layout.view_lock_screen_upnext_item, null, false, bindingComponent);
    }
    public static ViewLockScreenUpnextItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewLockScreenUpnextItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewLockScreenUpnextItemBinding)bind(bindingComponent, view, R.layout.view_lock_screen_upnext_item);
    }
}
