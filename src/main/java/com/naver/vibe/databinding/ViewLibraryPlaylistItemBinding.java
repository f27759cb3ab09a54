/*
 * Declares the typed handle for the playlist row layout. It holds public references to the arrow,
 * border, date text, title text and layered image views, and a bindable
 * LibraryPlaylistItemViewModel slot. Its static factories inflate view_library_playlist_item or
 * attach to a view already inflated from it. The subclass's setViewmodel observes the model and
 * refreshes the views; this class only stores the model and returns it from getViewmodel. The
 * overloads without a component forward to the deprecated ones with DataBindingUtil's default
 * component.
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
import com.naver.vibe.ui.library.subpage.playlist.LibraryPlaylistItemViewModel;
import com.naver.vibe.view.LayeredImageView;

public abstract class ViewLibraryPlaylistItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View border;

  @NonNull
  public final TextView libraryPlaylistDate;

  @NonNull
  public final TextView libraryPlaylistTitle;

  @NonNull
  public final LayeredImageView playlistImg;

  /**
   * Null until setViewmodel runs; getViewmodel returns it as stored.
   */
  @Bindable
  protected LibraryPlaylistItemViewModel mViewmodel;

  /**
   * The views come in already located by the subclass, in this parameter order. _localFieldCount
   * sizes ViewDataBinding's table of observed objects.
   */
  protected ViewLibraryPlaylistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, View border, TextView libraryPlaylistDate, TextView libraryPlaylistTitle,
      LayeredImageView playlistImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.border = border;
    this.libraryPlaylistDate = libraryPlaylistDate;
    this.libraryPlaylistTitle = libraryPlaylistTitle;
    this.playlistImg = playlistImg;
  }

  public abstract void setViewmodel(@Nullable LibraryPlaylistItemViewModel viewmodel);

  @Nullable
  public LibraryPlaylistItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewLibraryPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLibraryPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // root supplies layout parameters even when attachToRoot is false; only true adds the row to
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_library_playlist_item, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ViewLibraryPlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLibraryPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With no parent the row gets no layout parameters from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_library_playlist_item, null, false, _bindingComponent);
  }

  @NonNull
  public static ViewLibraryPlaylistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLibraryPlaylistItemBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must be the root of a view_library_playlist_item layout for the cast to hold.
    return (ViewLibraryPlaylistItemBinding)bind(_bindingComponent, view, R.layout.view_library_playlist_item);
  }
}
