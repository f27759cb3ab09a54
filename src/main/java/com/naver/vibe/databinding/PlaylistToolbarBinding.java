/*
 * Declares the toolbar binding for R.layout.playlist_toolbar. It holds public references to the
 * layout's guides, buttons and texts, plus a bindable PlayerViewModel whose setter a subclass
 * supplies. The static inflate and bind methods create or attach a binding through the data
 * binding library, using either the default component or one the caller gives.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public abstract class PlaylistToolbarBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline bottomGuide;
    @NonNull
    public final android.widget.ImageButton searchBtn;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline topGuide;
    @NonNull
    public final android.widget.ImageButton upBtn;
    @NonNull
    public final android.widget.TextView upnextSubtitle;
    @NonNull
    public final android.widget.TextView upnextTitle;
    /**
     * Written by the subclass setter and read by getPlayerViewModel and by the subclass's bindings
     * and click handlers.
     */
    @Bindable
    protected com.naver.vibe.player.PlayerViewModel mPlayerViewModel;

    /**
     * _localFieldCount is the number of observer slots the subclass registers into. The subclass
     * finds the views and passes them in.
     */
    protected PlaylistToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Guideline bottomGuide, android.widget.ImageButton searchBtn, androidx.constraintlayout.widget.Guideline topGuide, android.widget.ImageButton upBtn, android.widget.TextView upnextSubtitle, android.widget.TextView upnextTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomGuide = bottomGuide;
        this.searchBtn = searchBtn;
        this.topGuide = topGuide;
        this.upBtn = upBtn;
        this.upnextSubtitle = upnextSubtitle;
        this.upnextTitle = upnextTitle;
    }
    public abstract void setPlayerViewModel(@Nullable com.naver.vibe.player.PlayerViewModel PlayerViewModel);
    @Nullable
    public com.naver.vibe.player.PlayerViewModel getPlayerViewModel() {
        return mPlayerViewModel;
    }
    @NonNull
    public static PlaylistToolbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates using the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlaylistToolbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates playlist_toolbar into root, attaching it only if attachToRoot is true, and
        // returns the binding made for it.
        return ((PlaylistToolbarBinding)androidx.databinding.ViewDataBinding.<PlaylistToolbarBinding>inflateInternal(inflater, R.layout.playlist_toolbar, root, attachToRoot, component));
    }
    @NonNull
    public static PlaylistToolbarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlaylistToolbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, layout params from a parent are not applied to the
        // inflated root.
        return ((PlaylistToolbarBinding)androidx.databinding.ViewDataBinding.<PlaylistToolbarBinding>inflateInternal(inflater, R.layout.playlist_toolbar, null, false, component));
    }
    @NonNull
    public static PlaylistToolbarBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlaylistToolbarBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must come from playlist_toolbar, because the result is cast to this type.
        return (PlaylistToolbarBinding)bind(component, view, R.layout.playlist_toolbar);
    }

}
