/*
 * Abstract binding for the view_artist_like_config_item layout. It exposes the artist name text, a
 * border view and the profile image, and holds an ArtistLikeConfigItemViewModel. Its static
 * inflate and bind factories all end in ViewDataBinding.inflateInternal or bind with this layout
 * id. A concrete subclass supplies setViewmodel and the code that pushes values into the views.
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
import com.naver.vibe.ui.artistlike.ArtistLikeConfigItemViewModel;

public abstract class ViewArtistLikeConfigItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView artistName;

  @NonNull
  public final View border;

  @NonNull
  public final ImageView profile;

  /**
   * Written by the subclass's setViewmodel; until then it and getViewmodel return null.
   */
  @Bindable
  protected ArtistLikeConfigItemViewModel mViewmodel;

  /**
   * The subclass passes in views it has already located in the inflated layout; _localFieldCount
   * is the number of observable slots it registers.
   */
  protected ViewArtistLikeConfigItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView artistName, View border, ImageView profile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artistName = artistName;
    this.border = border;
    this.profile = profile;
  }

  public abstract void setViewmodel(@Nullable ArtistLikeConfigItemViewModel viewmodel);

  @Nullable
  public ArtistLikeConfigItemViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the process-wide default DataBindingComponent. attachToRoot decides whether the inflated
   * view is added to root.
   */
  @NonNull
  public static ViewArtistLikeConfigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewArtistLikeConfigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_artist_like_config_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewArtistLikeConfigItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewArtistLikeConfigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_artist_like_config_item, null, false, component);
  }

  /**
   * view should be the root of a view_artist_like_config_item layout, since the result is cast to
   * this type.
   */
  public static ViewArtistLikeConfigItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewArtistLikeConfigItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewArtistLikeConfigItemBinding)bind(component, view, R.layout.view_artist_like_config_item);
  }
}
