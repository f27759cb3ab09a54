/*
 * Typed binding for the fragment_paged_list layout, exposing its list RecyclerView and the paged
 * list view model bound to it. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_paged_list, using either the caller's binding component or the DataBindingUtil
 * default. The concrete subclass implements setViewModel and the update logic.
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
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.list.paged.PagedListViewModel;

public abstract class FragmentPagedListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRecyclerView;

  /**
   * Typed to ItemViewModel items and set only through setViewModel, so getViewModel returns null
   * until then.
   */
  @Bindable
  protected PagedListViewModel<ItemViewModel> mViewModel;

  protected FragmentPagedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRecyclerView = listRecyclerView;
  }

  public abstract void setViewModel(@Nullable PagedListViewModel<ItemViewModel> viewModel);

  @Nullable
  public PagedListViewModel<ItemViewModel> getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters, and it receives the inflated view only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentPagedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPagedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPagedListBinding>inflateInternal(inflater, R.layout.fragment_paged_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPagedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to add the root view
   * somewhere.
   */
  @NonNull
  @Deprecated
  public static FragmentPagedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPagedListBinding>inflateInternal(inflater, R.layout.fragment_paged_list, null, false, component);
  }

  /**
   * For views already inflated from fragment_paged_list. The library builds the binding for that
   * layout id, and the result is cast here.
   */
  public static FragmentPagedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPagedListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPagedListBinding)bind(component, view, R.layout.fragment_paged_list);
  }
}
