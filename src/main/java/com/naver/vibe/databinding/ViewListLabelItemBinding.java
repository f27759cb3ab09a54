/*
 * Declares the typed references for the list label layout, a divider view and a title text, along
 * with the observable ListLabelViewModel slot and the static factories that inflate or bind the
 * layout. The factories without a binding component substitute DataBindingUtil's default and
 * delegate to the deprecated overloads. setViewmodel is left to a subclass, which fills these
 * fields through the protected constructor.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.end.list.listmodel.ListLabelViewModel;

public abstract class ViewListLabelItemBinding extends ViewDataBinding {
  @NonNull
  public final View labelDevide;

  @NonNull
  public final TextView title;

  @Bindable
  protected ListLabelViewModel mViewmodel;

  /**
   * Stores views the subclass has already located; _localFieldCount is the number of observables
   * it watches.
   */
  protected ViewListLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View labelDevide, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelDevide = labelDevide;
    this.title = title;
  }

  public abstract void setViewmodel(@Nullable ListLabelViewModel viewmodel);

  @Nullable
  public ListLabelViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewListLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the label to root, false only uses root for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewListLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewListLabelItemBinding>inflateInternal(inflater, R.layout.view_list_label_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewListLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewListLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller adds the returned view to a parent
    // itself.
    return ViewDataBinding.<ViewListLabelItemBinding>inflateInternal(inflater, R.layout.view_list_label_item, null, false, bindingComponent);
  }

  @NonNull
  public static ViewListLabelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewListLabelItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from view_list_label_item.
    return (ViewListLabelItemBinding)bind(bindingComponent, view, R.layout.view_list_label_item);
  }
}
