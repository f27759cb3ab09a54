/*
 * Declares the typed binding for the popup_library_artist_like_tooltip layout and exposes its
 * title and description TextViews as final fields set by the constructor. The static inflate
 * overloads create the layout, and bind wraps a view that already exists. All of them end in
 * inflateInternal or bind with that layout id. The forms without a component argument pass
 * DataBindingUtil's default component. No variables are declared, so the binding only gives typed
 * access to the two views.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public abstract class PopupLibraryArtistLikeTooltipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tooltipDesc;

  @NonNull
  public final TextView tooltipTitle;

  protected PopupLibraryArtistLikeTooltipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tooltipDesc, TextView tooltipTitle) {
    // The views arrive already looked up by the subclass from its bindings array, so the parameter
    // order here (description before title) must match what it passes.
    super(_bindingComponent, _root, _localFieldCount);
    this.tooltipDesc = tooltipDesc;
    this.tooltipTitle = tooltipTitle;
  }

  @NonNull
  public static PopupLibraryArtistLikeTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupLibraryArtistLikeTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupLibraryArtistLikeTooltipBinding>inflateInternal(inflater, R.layout.popup_library_artist_like_tooltip, root, attachToRoot, component);
  }

  @NonNull
  public static PopupLibraryArtistLikeTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupLibraryArtistLikeTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupLibraryArtistLikeTooltipBinding>inflateInternal(inflater, R.layout.popup_library_artist_like_tooltip, null, false, component);
  }

  public static PopupLibraryArtistLikeTooltipBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of creating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupLibraryArtistLikeTooltipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopupLibraryArtistLikeTooltipBinding)bind(component, view, R.layout.popup_library_artist_like_tooltip);
  }
}
