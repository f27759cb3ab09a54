/*
 * Abstract binding for the library album item layout. It holds the thumbnail, border, info panel,
 * artist and title views and the bound LibraryAlbumItemViewModel. Static inflate and bind
 * factories all target R.layout.view_library_album_item. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind. The subclass writes the model and updates the views;
 * getViewmodel just returns the field.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.library.subpage.album.LibraryAlbumItemViewModel;

/**
 * 라이브러리 앨범 item 을 표현하는 view.
 */
public abstract class ViewLibraryAlbumItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewmodel and null until a model is set.
   */
  @Bindable
  protected LibraryAlbumItemViewModel mViewmodel;

  public final ImageView albumThumbnailImage;

  /**
   * Found by id in ViewLibraryAlbumItemBindingImpl and given no model data there.
   */
  public final View border;

  /**
   * ViewLibraryAlbumItemBindingImpl drives this panel's visibility from the model's showItemInfo
   * flag.
   */
  public final ConstraintLayout itemInfoView;

  public final TextView libraryAlbumArtist;

  public final TextView libraryAlbumTitle;

  protected ViewLibraryAlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView albumThumbnailImage, View border, ConstraintLayout itemInfoView,
      TextView libraryAlbumArtist, TextView libraryAlbumTitle) {
    // ViewLibraryAlbumItemBindingImpl passes 2 here: one field for the model and one for its
    // showItemInfo flag.
    super(_bindingComponent, _root, _localFieldCount);
    this.albumThumbnailImage = albumThumbnailImage;
    this.border = border;
    this.itemInfoView = itemInfoView;
    this.libraryAlbumArtist = libraryAlbumArtist;
    this.libraryAlbumTitle = libraryAlbumTitle;
  }

  public abstract void setViewmodel(@Nullable LibraryAlbumItemViewModel viewmodel);

  @Nullable
  public LibraryAlbumItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewLibraryAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLibraryAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewLibraryAlbumItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_library_album_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLibraryAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLibraryAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params apply.
    return (ViewLibraryAlbumItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_library_album_item, null, false, component);
  }

  @NonNull
  public static ViewLibraryAlbumItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLibraryAlbumItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_library_album_item.
    return (ViewLibraryAlbumItemBinding)bind(component, view, R.layout.view_library_album_item);
  }
}
