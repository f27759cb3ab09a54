/*
 * Gives callers a typed handle on the view_magazine_end_album_info layout. The static inflate and
 * bind methods look the layout up by its R.layout id and return the concrete subclass, which
 * implements setViewmodel. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
import com.naver.vibe.ui.magazine.item.AlbumInfoViewModel;

/**
 * Binding for view_magazine_end_album_info: an album picture with its title and description.
 */
public abstract class ViewMagazineEndAlbumInfoBinding extends ViewDataBinding {
  /**
   * Last viewmodel given to setViewmodel, read back by getViewmodel; it is null before the first
   * call.
   */
  @Bindable
  protected AlbumInfoViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  protected ViewMagazineEndAlbumInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable AlbumInfoViewModel viewmodel);

  @Nullable
  public AlbumInfoViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewMagazineEndAlbumInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root as
    // LayoutInflater would.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object so that this class does not depend on the
   * DataBindingComponent interface of the module that inflates it.
   */
  @NonNull
  @Deprecated
  public static ViewMagazineEndAlbumInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMagazineEndAlbumInfoBinding>inflateInternal(inflater, R.layout.view_magazine_end_album_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMagazineEndAlbumInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMagazineEndAlbumInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout_ attributes have no parent to turn them into
    // LayoutParams, and the caller attaches the view itself.
    return ViewDataBinding.<ViewMagazineEndAlbumInfoBinding>inflateInternal(inflater, R.layout.view_magazine_end_album_info, null, false, component);
  }

  public static ViewMagazineEndAlbumInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMagazineEndAlbumInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated view_magazine_end_album_info layout for the cast to
    // hold.
    return (ViewMagazineEndAlbumInfoBinding)bind(component, view, R.layout.view_magazine_end_album_info);
  }
}
