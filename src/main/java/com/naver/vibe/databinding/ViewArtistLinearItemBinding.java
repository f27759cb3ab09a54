/*
 * Abstract binding for the view_artist_linear_item layout. It exposes a more button and a title,
 * and holds a CardArtistViewModel. Each static inflate or bind factory resolves to
 * ViewDataBinding.inflateInternal or bind with this layout id, using the default
 * DataBindingComponent unless one is passed in. A concrete subclass implements setViewmodel and
 * the binding logic.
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
import com.naver.vibe.ui.card.item.CardArtistViewModel;

public abstract class ViewArtistLinearItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final TextView title;

  /**
   * Set by the subclass's setViewmodel; null until a view model is supplied.
   */
  @Bindable
  protected CardArtistViewModel mViewmodel;

  /**
   * Views are located by the subclass and passed in; _localFieldCount counts its observable slots.
   */
  protected ViewArtistLinearItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView moreBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreBtn = moreBtn;
    this.title = title;
  }

  public abstract void setViewmodel(@Nullable CardArtistViewModel viewmodel);

  @Nullable
  public CardArtistViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static ViewArtistLinearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewArtistLinearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewArtistLinearItemBinding>inflateInternal(inflater, R.layout.view_artist_linear_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewArtistLinearItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewArtistLinearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places the returned root view.
    return ViewDataBinding.<ViewArtistLinearItemBinding>inflateInternal(inflater, R.layout.view_artist_linear_item, null, false, component);
  }

  /**
   * view should be the root of a view_artist_linear_item layout, since the result is cast to this
   * type.
   */
  public static ViewArtistLinearItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewArtistLinearItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewArtistLinearItemBinding)bind(component, view, R.layout.view_artist_linear_item);
  }
}
