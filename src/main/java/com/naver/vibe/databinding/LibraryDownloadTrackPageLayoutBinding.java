/*
 * Declares the views and view-model slot for the download-track page layout, which adds play and
 * shuffle views in a button holder beside the sticky-header list and swipe layout. It also holds
 * static helpers that inflate or bind that layout. A concrete subclass implements setViewmodel and
 * the binding work. Overloads without a component use DataBindingUtil's default component and
 * forward to the overloads that take one.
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

public abstract class LibraryDownloadTrackPageLayoutBinding extends androidx.databinding.ViewDataBinding {
    /**
     * btnPlay and btnShuffle are typed as plain View, so only View methods are reachable on them
     * without a cast.
     */
    @NonNull
    public final android.view.View btnPlay;
    @NonNull
    public final android.view.View btnShuffle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout libraryBtnHolder;
    @NonNull
    public final com.naver.vibe.ui.stickyheader.StickyHeaderRecyclerView libraryRecyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds whatever setViewmodel last stored; getViewmodel returns it as is, possibly null.
     */
    @Bindable
    protected com.naver.vibe.ui.library.subpage.downloadtrack.LibraryDownloadTrackPageViewModel mViewmodel;
    protected LibraryDownloadTrackPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View btnPlay
        , android.view.View btnShuffle
        , androidx.constraintlayout.widget.ConstraintLayout libraryBtnHolder
        , com.naver.vibe.ui.stickyheader.StickyHeaderRecyclerView libraryRecyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        // All five views arrive already resolved from the subclass constructor and are final, so
        // they stay fixed for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPlay = btnPlay;
        this.btnShuffle = btnShuffle;
        this.libraryBtnHolder = libraryBtnHolder;
        this.libraryRecyclerView = libraryRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setViewmodel(@Nullable com.naver.vibe.ui.library.subpage.downloadtrack.LibraryDownloadTrackPageViewModel viewmodel);
    @Nullable
    public com.naver.vibe.ui.library.subpage.downloadtrack.LibraryDownloadTrackPageViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static LibraryDownloadTrackPageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LibraryDownloadTrackPageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is left
        // unattached.
        return ViewDataBinding.<LibraryDownloadTrackPageLayoutBinding>inflateInternal(inflater, R.layout.library_download_track_page_layout, root, attachToRoot, component);
    }
    @NonNull
    public static LibraryDownloadTrackPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LibraryDownloadTrackPageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<LibraryDownloadTrackPageLayoutBinding>inflateInternal(inflater, R.layout.library_download_track_page_layout, null, false, component);
    }
    public static LibraryDownloadTrackPageLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LibraryDownloadTrackPageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from library_download_track_page_layout;
        // the cast depends on the view coming from that layout.
        return (LibraryDownloadTrackPageLayoutBinding)bind(component, view, R.layout.library_download_track_page_layout);
    }
}
