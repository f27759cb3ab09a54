/*
 * Abstract binding for the view_billboard_default layout. It exposes the base image, the image
 * border, the description, the divider, and the head and main title views, and it holds the bound
 * CardBillboardViewModel. The static inflate and bind methods create a binding for that fixed
 * layout or attach one to an already inflated view of it. The concrete subclass that the data
 * binding library supplies does the actual updating of the views.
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
import com.naver.vibe.ui.card.billboard.CardBillboardViewModel;

public abstract class ViewBillboardDefaultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView baseImage;

  @NonNull
  public final View customImageBorder;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final TextView title;

  /**
   * This field is written by the subclass in setViewmodel. getViewmodel returns it as is, possibly
   * null.
   */
  @Bindable
  protected CardBillboardViewModel mViewmodel;

  /**
   * The subclass supplies the six views already resolved from the layout. _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  protected ViewBillboardDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView baseImage, View customImageBorder, TextView description, View divider,
      TextView headTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseImage = baseImage;
    this.customImageBorder = customImageBorder;
    this.description = description;
    this.divider = divider;
    this.headTitle = headTitle;
    this.title = title;
  }

  public abstract void setViewmodel(@Nullable CardBillboardViewModel viewmodel);

  @Nullable
  public CardBillboardViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewBillboardDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBillboardDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout and returns its binding. root and attachToRoot behave as they do
    // in LayoutInflater.inflate.
    return ViewDataBinding.<ViewBillboardDefaultBinding>inflateInternal(inflater, R.layout.view_billboard_default, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBillboardDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBillboardDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is attached nowhere.
    return ViewDataBinding.<ViewBillboardDefaultBinding>inflateInternal(inflater, R.layout.view_billboard_default, null, false, component);
  }

  public static ViewBillboardDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBillboardDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating a new one.
    return (ViewBillboardDefaultBinding)bind(component, view, R.layout.view_billboard_default);
  }
}
