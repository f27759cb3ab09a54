/*
 * Abstract binding for card_view_layout that exposes its RecyclerView and a bindable
 * CardViewModel. The static inflate and bind helpers create or attach an instance through
 * ViewDataBinding, and a subclass supplies setViewmodel.
 */
package com.naver.vibe.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.R;
import com.naver.vibe.ui.card.CardViewModel;

@SuppressLint("UnavailableResource")
public abstract class CardViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cardItemRecyclerView;

  @Bindable
  protected CardViewModel mViewmodel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass registers.
   */
  protected CardViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cardItemRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItemRecyclerView = cardItemRecyclerView;
  }

  public abstract void setViewmodel(@Nullable CardViewModel viewmodel);

  @Nullable
  public CardViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static CardViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardViewLayoutBinding>inflateInternal(inflater, R.layout.card_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CardViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching (root null, attachToRoot false).
    return ViewDataBinding.<CardViewLayoutBinding>inflateInternal(inflater, R.layout.card_view_layout, null, false, component);
  }

  public static CardViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding finds or creates for the view, which must come from
    // card_view_layout.
    return (CardViewLayoutBinding)bind(component, view, R.layout.card_view_layout);
  }
}
