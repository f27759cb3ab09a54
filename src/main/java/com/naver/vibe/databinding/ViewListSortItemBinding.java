/*
 * Declares the binding type for the view_list_sort_item layout. It exposes the sort button and the
 * two text views as final fields and holds the ListSortViewModel in the bindable mViewmodel, whose
 * setter a subclass supplies. The static inflate overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to their component-taking forms, which call
 * ViewDataBinding.inflateInternal with the layout id. Inflating without a parent passes null and
 * false for attachment. bind does the same for an already inflated view and casts the result to
 * this type.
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
import com.naver.vibe.ui.end.list.listmodel.ListSortViewModel;

public abstract class ViewListSortItemBinding extends ViewDataBinding {
  @Bindable
  protected ListSortViewModel mViewmodel;

  public final ImageView sortBtn;

  public final TextView totalCount;

  public final TextView txtSortType;

  /**
   * The views arrive already located by the subclass constructor; this constructor only stores
   * them.
   */
  protected ViewListSortItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sortBtn, TextView totalCount, TextView txtSortType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortBtn = sortBtn;
    this.totalCount = totalCount;
    this.txtSortType = txtSortType;
  }

  public abstract void setViewmodel(ListSortViewModel viewmodel);

  public ListSortViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewListSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewListSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewListSortItemBinding>inflateInternal(inflater, R.layout.view_list_sort_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewListSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewListSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewListSortItemBinding>inflateInternal(inflater, R.layout.view_list_sort_item, null, false, component);
  }

  public static ViewListSortItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewListSortItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewListSortItemBinding)bind(component, view, R.layout.view_list_sort_item);
  }
}
