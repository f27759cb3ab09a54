/*
 * Abstract binding for the view_search_container_layout layout. It exposes the layout's
 * RecyclerView and one bindable SearchItemContainerViewModel, and leaves setViewmodel to the
 * concrete subclass. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. Overloads that take no component
 * use DataBindingUtil's default component.
 */
package com.naver.vibe.databinding;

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
import com.naver.vibe.ui.search.SearchItemContainerViewModel;

public abstract class ViewSearchContainerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView collectionRecyclerView;

  /**
   * Written by the subclass's setViewmodel. getViewmodel returns the last value set, or null
   * before any call.
   */
  @Bindable
  protected SearchItemContainerViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected ViewSearchContainerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView collectionRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionRecyclerView = collectionRecyclerView;
  }

  public abstract void setViewmodel(@Nullable SearchItemContainerViewModel viewmodel);

  @Nullable
  public SearchItemContainerViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewSearchContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot have their LayoutInflater meaning: the parent supplies layout params,
    // and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSearchContainerLayoutBinding>inflateInternal(inflater, R.layout.view_search_container_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ViewSearchContainerLayoutBinding>inflateInternal(inflater, R.layout.view_search_container_layout, null, false, component);
  }

  public static ViewSearchContainerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchContainerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from view_search_container_layout.
    return (ViewSearchContainerLayoutBinding)bind(component, view, R.layout.view_search_container_layout);
  }
}
