/*
 * Declares the typed binding for the view_library_my_playlist_add layout: the guide image view and
 * a bindable LibraryPlaylistAddViewModel field. The static inflate and bind factories pass this
 * layout id to ViewDataBinding and DataBindingUtil to get the concrete binding. The subclass
 * supplies setViewmodel and the binding logic.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.library.subpage.playlist.LibraryPlaylistAddViewModel;

public abstract class ViewLibraryMyPlaylistAddBinding extends ViewDataBinding {
    @NonNull
    public final ImageView guideView;

    @Bindable
    protected LibraryPlaylistAddViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    protected ViewLibraryMyPlaylistAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView guideView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideView = guideView;
    }

    public abstract void setViewmodel(@Nullable LibraryPlaylistAddViewModel viewmodel);

    @Nullable
    public LibraryPlaylistAddViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ViewLibraryMyPlaylistAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewLibraryMyPlaylistAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater.inflate: params come from root, and the view
        // is attached only if attachToRoot is true.
        return ViewDataBinding.<ViewLibraryMyPlaylistAddBinding>inflateInternal(
                    inflater, R.layout.view_library_my_playlist_add, root, attachToRoot, component);
    }
    @NonNull
    public static ViewLibraryMyPlaylistAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewLibraryMyPlaylistAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container.
        return ViewDataBinding.<ViewLibraryMyPlaylistAddBinding>inflateInternal(
                    inflater, R.layout.view_library_my_playlist_add, null, false, component);
    }
    public static ViewLibraryMyPlaylistAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewLibraryMyPlaylistAddBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already-inflated view of this layout rather than inflating a new one.
        return (ViewLibraryMyPlaylistAddBinding)bind(component, view, R.layout.view_library_my_playlist_add);
    }
}
