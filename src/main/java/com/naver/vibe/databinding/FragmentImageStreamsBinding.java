/*
 * Declares the typed view holder for the image-streams layout: a close button, three text views
 * and a SwipeViewPager, plus the view model that a subclass pushes into them. Every static inflate
 * and bind overload resolves to the same layout resource, and those without a component use the
 * default data-binding component. Callers inflate or bind first, then set the model through
 * setViewModel.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.player.image.ImageStreamsViewModel;
import com.naver.vibe.view.SwipeViewPager;

public abstract class FragmentImageStreamsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView index;

  @NonNull
  public final SwipeViewPager viewPager;

  /**
   * getViewModel returns this field unchanged, so it is null until setViewModel has run in a
   * subclass.
   */
  @Bindable
  protected ImageStreamsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The views arrive
   * already located in the inflated layout and are stored without checks.
   */
  protected FragmentImageStreamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeBtn, TextView count, TextView divider, TextView index,
      SwipeViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.count = count;
    this.divider = divider;
    this.index = index;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable ImageStreamsViewModel viewModel);

  @Nullable
  public ImageStreamsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentImageStreamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageStreamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageStreamsBinding>inflateInternal(inflater, R.layout.fragment_image_streams, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageStreamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageStreamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentImageStreamsBinding>inflateInternal(inflater, R.layout.fragment_image_streams, null, false, component);
  }

  public static FragmentImageStreamsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageStreamsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already has this layout instead of inflating a new one.
    return (FragmentImageStreamsBinding)bind(component, view, R.layout.fragment_image_streams);
  }
}
