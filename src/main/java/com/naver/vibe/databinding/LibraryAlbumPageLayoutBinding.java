/*
 * Holds the library album page layout: a sticky-header recycler view wrapped in a swipe-to-refresh
 * container, plus a LibraryAlbumPageViewModel that a concrete subclass binds to them. Static
 * inflate overloads build it from R.layout.library_album_page_layout, and bind overloads wrap an
 * existing view. The shorter forms use DataBindingUtil's default component.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.naver.vibe.R;
import com.naver.vibe.ui.library.subpage.album.LibraryAlbumPageViewModel;
import com.naver.vibe.ui.stickyheader.StickyHeaderRecyclerView;

public abstract class LibraryAlbumPageLayoutBinding extends ViewDataBinding {
    @NonNull
    public final StickyHeaderRecyclerView libraryRecyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * This is set through setViewmodel, and getViewmodel returns the last value, which may be
     * null.
     */
    @Bindable
    protected LibraryAlbumPageViewModel mViewmodel;

    protected LibraryAlbumPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , StickyHeaderRecyclerView libraryRecyclerView
            , SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.libraryRecyclerView = libraryRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Implementations store the model in mViewmodel and schedule a rebind.
     */
    public abstract void setViewmodel(@Nullable LibraryAlbumPageViewModel Viewmodel);

    @Nullable
    public LibraryAlbumPageViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static LibraryAlbumPageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LibraryAlbumPageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated page is added to root.
        return (LibraryAlbumPageLayoutBinding) ViewDataBinding.<LibraryAlbumPageLayoutBinding>inflateInternal(inflater, R.layout.library_album_page_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LibraryAlbumPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LibraryAlbumPageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This inflates detached, so the caller attaches the page and supplies its layout params.
        return (LibraryAlbumPageLayoutBinding) ViewDataBinding.<LibraryAlbumPageLayoutBinding>inflateInternal(inflater, R.layout.library_album_page_layout, null, false, bindingComponent);
    }

    public static LibraryAlbumPageLayoutBinding bind(@NonNull View view) {
        // This uses the default component, so any binding adapters the layout needs must come from
        // it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LibraryAlbumPageLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from this layout.
        return (LibraryAlbumPageLayoutBinding)bind(bindingComponent, view, R.layout.library_album_page_layout);
    }
}
