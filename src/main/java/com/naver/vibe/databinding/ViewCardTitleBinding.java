/*
 * Abstract binding for the view_card_title layout. It exposes the arrow, subtitle, title,
 * update-icon and spacer views, and it holds the bound CardTitleViewModel. The static inflate and
 * bind methods create a binding for that fixed layout or attach one to an existing view of it. The
 * concrete subclass that the data binding library returns does the actual updating of these views.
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
import com.naver.vibe.ui.card.CardTitleViewModel;

public abstract class ViewCardTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrowNext;

  @NonNull
  public final TextView cardSubTitle;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ImageView itemHasUpdateIcon;

  @NonNull
  public final View spaceHolder;

  /**
   * This field is written by the subclass in setViewmodel. getViewmodel returns it unchanged,
   * possibly null.
   */
  @Bindable
  protected CardTitleViewModel mViewmodel;

  /**
   * The five views arrive already resolved from the layout by the subclass. _localFieldCount tells
   * the base class how many observable fields to track.
   */
  protected ViewCardTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrowNext, TextView cardSubTitle, TextView cardTitle, ImageView itemHasUpdateIcon,
      View spaceHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowNext = arrowNext;
    this.cardSubTitle = cardSubTitle;
    this.cardTitle = cardTitle;
    this.itemHasUpdateIcon = itemHasUpdateIcon;
    this.spaceHolder = spaceHolder;
  }

  public abstract void setViewmodel(@Nullable CardTitleViewModel viewmodel);

  @Nullable
  public CardTitleViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout and returns its binding. root and attachToRoot behave as they do
    // in LayoutInflater.inflate.
    return ViewDataBinding.<ViewCardTitleBinding>inflateInternal(inflater, R.layout.view_card_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ViewCardTitleBinding>inflateInternal(inflater, R.layout.view_card_title, null, false, component);
  }

  public static ViewCardTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCardTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout rather than inflating a new one.
    return (ViewCardTitleBinding)bind(component, view, R.layout.view_card_title);
  }
}
