/*
 * Declares the binding for the track item layout: it exposes the layout's child views as final
 * fields and holds the bound track model. The inflate and bind overloads without a component route
 * through DataBindingUtil's default component. They forward to Object-taking versions that pass
 * R.layout.view_track_item to ViewDataBinding. A concrete subclass supplies setViewmodel and the
 * views handed to the constructor.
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
import com.naver.vibe.ui.card.item.CardTrackViewModel;

public abstract class ViewTrackItemBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final TextView coinIcon;

  @NonNull
  public final ImageView trackAdultIcon;

  @NonNull
  public final TextView trackArtist;

  @NonNull
  public final TextView trackCount;

  @NonNull
  public final ImageView trackImg;

  @NonNull
  public final TextView trackRank;

  @NonNull
  public final TextView trackTitle;

  /**
   * Written only through the subclass's setViewmodel; getViewmodel returns null until a model is
   * set.
   */
  @Bindable
  protected CardTrackViewModel mViewmodel;

  /**
   * The subclass passes views in this fixed order. Several neighbouring parameters share a type,
   * such as trackArtist and trackCount, so swapping two of them would compile and bind the wrong
   * view.
   */
  protected ViewTrackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, TextView coinIcon, ImageView trackAdultIcon, TextView trackArtist,
      TextView trackCount, ImageView trackImg, TextView trackRank, TextView trackTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.coinIcon = coinIcon;
    this.trackAdultIcon = trackAdultIcon;
    this.trackArtist = trackArtist;
    this.trackCount = trackCount;
    this.trackImg = trackImg;
    this.trackRank = trackRank;
    this.trackTitle = trackTitle;
  }

  public abstract void setViewmodel(@Nullable CardTrackViewModel viewmodel);

  @Nullable
  public CardTrackViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_track_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTrackItemBinding>inflateInternal(inflater, R.layout.view_track_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTrackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false through the two-argument overload, so the view
    // comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_track_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTrackItemBinding>inflateInternal(inflater, R.layout.view_track_item, null, false, component);
  }

  @NonNull
  public static ViewTrackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ViewTrackItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding's bind result for this layout id to this type.
    return (ViewTrackItemBinding)bind(component, view, R.layout.view_track_item);
  }
}
