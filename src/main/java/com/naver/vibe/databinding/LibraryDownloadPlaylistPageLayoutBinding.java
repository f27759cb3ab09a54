/*
 * Declares the views and view-model slot of the download-playlist page layout, and the static
 * entry points that inflate or bind that layout. A concrete subclass supplies setViewmodel and the
 * binding logic. Overloads without a component fall back to DataBindingUtil's default component
 * and forward to the ones that take one, which pass this layout's resource to the base class.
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

public abstract class LibraryDownloadPlaylistPageLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.naver.vibe.ui.stickyheader.StickyHeaderRecyclerView libraryRecyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Current view model, read by getViewmodel and by the subclass when rebinding; it stays null
     * until set.
     */
    @Bindable
    protected com.naver.vibe.ui.library.subpage.downloadplaylist.LibraryDownloadPlaylistPageViewModel mViewmodel;
    protected LibraryDownloadPlaylistPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.naver.vibe.ui.stickyheader.StickyHeaderRecyclerView libraryRecyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        // _localFieldCount tells the base class how many observable listener slots to allocate.
        super(_bindingComponent, _root, _localFieldCount);
        this.libraryRecyclerView = libraryRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setViewmodel(@Nullable com.naver.vibe.ui.library.subpage.downloadplaylist.LibraryDownloadPlaylistPageViewModel viewmodel);
    @Nullable
    public com.naver.vibe.ui.library.subpage.downloadplaylist.LibraryDownloadPlaylistPageViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static LibraryDownloadPlaylistPageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LibraryDownloadPlaylistPageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the returned root is not added to root, though root still
        // supplies layout parameters.
        return ViewDataBinding.<LibraryDownloadPlaylistPageLayoutBinding>inflateInternal(inflater, R.layout.library_download_playlist_page_layout, root, attachToRoot, component);
    }
    @NonNull
    public static LibraryDownloadPlaylistPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LibraryDownloadPlaylistPageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach give a detached view with no parent layout parameters.
        return ViewDataBinding.<LibraryDownloadPlaylistPageLayoutBinding>inflateInternal(inflater, R.layout.library_download_playlist_page_layout, null, false, component);
    }
    public static LibraryDownloadPlaylistPageLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LibraryDownloadPlaylistPageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for an already inflated view; the cast assumes the view
        // came from library_download_playlist_page_layout.
        return (LibraryDownloadPlaylistPageLayoutBinding)bind(component, view, R.layout.library_download_playlist_page_layout);
    }
}
