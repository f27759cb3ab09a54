/*
 * Declares the typed binding for a synced lyrics item layout; it holds only a
 * SyncLyricsItemViewModel in mViewmodel and exposes no view fields. Its inflate and bind helpers
 * all resolve R.layout.view_sync_lyrics_item through ViewDataBinding, and the shorter overloads
 * use DataBindingUtil's default component. setViewmodel is abstract and is supplied by a concrete
 * subclass.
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
import com.naver.vibe.player.synclyrics.SyncLyricsItemViewModel;

public abstract class ViewSyncLyricsItemBinding extends ViewDataBinding {
    @Bindable
    protected SyncLyricsItemViewModel mViewmodel;
    /**
     * Only the component, the root and the observable field count go to the base, because the
     * layout exposes no named child views.
     */
    protected ViewSyncLyricsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewmodel(@Nullable SyncLyricsItemViewModel viewmodel);
    @Nullable
    public SyncLyricsItemViewModel getViewmodel() {
        // Returns mViewmodel, which is null until a subclass setter stores a value.
        return mViewmodel;
    }
    @NonNull
    public static ViewSyncLyricsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root and attachToRoot are passed through
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSyncLyricsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSyncLyricsItemBinding>inflateInternal(inflater, R.layout.view_sync_lyrics_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewSyncLyricsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSyncLyricsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the layout detached, with no parent, leaving placement to the caller.
        return ViewDataBinding.<ViewSyncLyricsItemBinding>inflateInternal(inflater, R.layout.view_sync_lyrics_item, null, false, component);
    }
    public static ViewSyncLyricsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSyncLyricsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from view_sync_lyrics_item.
        return (ViewSyncLyricsItemBinding)bind(component, view, R.layout.view_sync_lyrics_item);
    }
}
