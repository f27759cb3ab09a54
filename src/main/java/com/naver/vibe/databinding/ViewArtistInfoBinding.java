/*
 * Declares the typed holder for the artist info layout: seven view references assigned once in the
 * constructor, plus a bindable view model slot whose setter the concrete subclass supplies. The
 * static inflate and bind methods build or attach instances for R.layout.view_artist_info. The
 * overloads without a component pass the default binding component.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.end.artist.ArtistInfoViewModel;
import com.naver.vibe.view.LayeredImageView;

public abstract class ViewArtistInfoBinding extends ViewDataBinding {
  @NonNull
  public final LayeredImageView artistImgBg;

  @NonNull
  public final View artistInfoGradient;

  @NonNull
  public final TextView endContentsInfo;

  @NonNull
  public final TextView endTitle;

  @NonNull
  public final Guideline leftContentGuide;

  @NonNull
  public final ImageView oaIcon;

  @NonNull
  public final Guideline rightContentGuide;

  /**
   * Stored by the subclass's setViewmodel; getViewmodel returns it and may return null.
   */
  @Bindable
  protected ArtistInfoViewModel mViewmodel;

  protected ViewArtistInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayeredImageView artistImgBg, View artistInfoGradient, TextView endContentsInfo,
      TextView endTitle, Guideline leftContentGuide, ImageView oaIcon,
      Guideline rightContentGuide) {
    // _localFieldCount tells the base class how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.artistImgBg = artistImgBg;
    this.artistInfoGradient = artistInfoGradient;
    this.endContentsInfo = endContentsInfo;
    this.endTitle = endTitle;
    this.leftContentGuide = leftContentGuide;
    this.oaIcon = oaIcon;
    this.rightContentGuide = rightContentGuide;
  }

  public abstract void setViewmodel(@Nullable ArtistInfoViewModel viewmodel);

  @Nullable
  public ArtistInfoViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewArtistInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewArtistInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<ViewArtistInfoBinding>inflateInternal(inflater, R.layout.view_artist_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewArtistInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewArtistInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ViewArtistInfoBinding>inflateInternal(inflater, R.layout.view_artist_info, null, false, component);
  }

  @NonNull
  public static ViewArtistInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewArtistInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view comes from view_artist_info.
    return (ViewArtistInfoBinding)bind(component, view, R.layout.view_artist_info);
  }
}
