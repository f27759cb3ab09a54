/*
 * Abstract binding for the album disc-number layout. It holds the cdNumber text view and the
 * bindable AlbumDiscNumberItemViewModel, and its static inflate and bind methods create or attach
 * a binding for R.layout.view_album_cd_number. Overloads without a component supply
 * DataBindingUtil's default one to the deprecated overloads.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.card.item.AlbumDiscNumberItemViewModel;

public abstract class ViewAlbumCdNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView cdNumber;

  @Bindable
  protected AlbumDiscNumberItemViewModel mViewmodel;

  protected ViewAlbumCdNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cdNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdNumber = cdNumber;
  }

  public abstract void setViewmodel(@Nullable AlbumDiscNumberItemViewModel viewmodel);

  @Nullable
  public AlbumDiscNumberItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewAlbumCdNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlbumCdNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ViewAlbumCdNumberBinding)ViewDataBinding.<ViewAlbumCdNumberBinding>inflateInternal(inflater, R.layout.view_album_cd_number, root, attachToRoot, component));
  }

  @NonNull
  public static ViewAlbumCdNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlbumCdNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the returned root view
    // itself.
    return ((ViewAlbumCdNumberBinding)ViewDataBinding.<ViewAlbumCdNumberBinding>inflateInternal(inflater, R.layout.view_album_cd_number, null, false, component));
  }

  public static ViewAlbumCdNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlbumCdNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view against this layout id and casts the result to this type.
    return (ViewAlbumCdNumberBinding)bind(component, view, R.layout.view_album_cd_number);
  }
}
