package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.card.item.TextItemViewModel;

/**
 * Base type for the view_text_item layout. It exposes no view fields; the only bound view is the
 * layout root.
 */
public abstract class ViewTextItemBinding extends ViewDataBinding {
  @Bindable
  protected TextItemViewModel mViewmodel;

  protected ViewTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable TextItemViewModel viewmodel);

  @Nullable
  public TextItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_text_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is typed Object and is passed on as given.
    return ViewDataBinding.<ViewTextItemBinding>inflateInternal(inflater, R.layout.view_text_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_text_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no parent layout params.
    return ViewDataBinding.<ViewTextItemBinding>inflateInternal(inflater, R.layout.view_text_item, null, false, component);
  }

  @NonNull
  public static ViewTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ViewTextItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated view_text_item layout.
    return (ViewTextItemBinding)bind(component, view, R.layout.view_text_item);
  }
}
