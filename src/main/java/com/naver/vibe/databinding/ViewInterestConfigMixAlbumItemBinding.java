/*
 * Declares the binding for the mix album item layout. It holds three views (a layered singer image
 * and two text views) and a bindable view model field. Static factories inflate or bind the layout
 * and return the typed binding, while the concrete subclass supplies setViewmodel and the view
 * updates.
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
import com.naver.vibe.ui.interestconfig.subpage.InterestConfigMixAlbumItemViewModel;
import com.naver.vibe.view.LayeredImageView;

public abstract class ViewInterestConfigMixAlbumItemBinding extends ViewDataBinding {
  @NonNull
  public final LayeredImageView icSingerProfile;

  @NonNull
  public final TextView tvAlbumDescription;

  @NonNull
  public final TextView tvAlbumTitle;

  /**
   * Returned by getViewmodel; only setViewmodel in the subclass writes it and schedules a rebind.
   */
  @Bindable
  protected InterestConfigMixAlbumItemViewModel mViewmodel;

  protected ViewInterestConfigMixAlbumItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayeredImageView icSingerProfile, TextView tvAlbumDescription,
      TextView tvAlbumTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icSingerProfile = icSingerProfile;
    this.tvAlbumDescription = tvAlbumDescription;
    this.tvAlbumTitle = tvAlbumTitle;
  }

  public abstract void setViewmodel(@Nullable InterestConfigMixAlbumItemViewModel viewmodel);

  @Nullable
  public InterestConfigMixAlbumItemViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * This overload and the other component-free ones use DataBindingUtil.getDefaultComponent();
   * attachToRoot follows LayoutInflater rules.
   */
  @NonNull
  public static ViewInterestConfigMixAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInterestConfigMixAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_interest_config_mix_album_item and builds the binding
    // registered for that layout.
    return ViewDataBinding.<ViewInterestConfigMixAlbumItemBinding>inflateInternal(inflater, R.layout.view_interest_config_mix_album_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInterestConfigMixAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInterestConfigMixAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ViewInterestConfigMixAlbumItemBinding>inflateInternal(inflater, R.layout.view_interest_config_mix_album_item, null, false, component);
  }

  @NonNull
  public static ViewInterestConfigMixAlbumItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInterestConfigMixAlbumItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from this layout.
    return (ViewInterestConfigMixAlbumItemBinding)bind(component, view, R.layout.view_interest_config_mix_album_item);
  }
}
