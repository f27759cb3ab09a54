/*
 * Declares the typed binding for the popup_top_banner layout. It exposes the banner holder, banner
 * image and close button as final views, and a bindable PageTopBannerViewModel slot holds the
 * model that drives them. setViewmodel is left to the subclass, which observes the model, stores
 * it and triggers a rebind. getViewmodel simply returns the stored reference. The static inflate
 * and bind overloads all end in inflateInternal or bind with this layout id, using
 * DataBindingUtil's default component when none is passed.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.common.PageTopBannerViewModel;

public abstract class PopupTopBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bannerHolder;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView btnClose;

  /**
   * Set through setViewmodel so the subclass can observe the model and schedule a rebind; the
   * click handlers read it at click time and ignore taps while it is null.
   */
  @Bindable
  protected PageTopBannerViewModel mViewmodel;

  protected PopupTopBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bannerHolder, ImageView bannerImage, ImageView btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerHolder = bannerHolder;
    this.bannerImage = bannerImage;
    this.btnClose = btnClose;
  }

  public abstract void setViewmodel(@Nullable PageTopBannerViewModel viewmodel);

  @Nullable
  public PageTopBannerViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static PopupTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated banner is added to root or root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupTopBannerBinding>inflateInternal(inflater, R.layout.popup_top_banner, root, attachToRoot, component);
  }

  @NonNull
  public static PopupTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupTopBannerBinding>inflateInternal(inflater, R.layout.popup_top_banner, null, false, component);
  }

  public static PopupTopBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupTopBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupTopBannerBinding)bind(component, view, R.layout.popup_top_banner);
  }
}
