/*
 * Gives callers a typed handle on the section-row layout and its SectionItemViewModel. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.view_section_item. The view model lives in mViewmodel, which the concrete subclass
 * writes in setViewmodel and the getter only reads.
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

import com.naver.vibe.R;
import com.naver.vibe.ui.sectionlist.SectionItemViewModel;

/**
 * Binding for view_section_item, one tappable row of the section list. The root view is the
 * TextView.
 */
public abstract class ViewSectionItemBinding extends ViewDataBinding {
  /**
   * Null until setViewmodel runs; while it is null the row shows no title and ignores taps.
   */
  @Bindable
  protected SectionItemViewModel mViewmodel;

  protected ViewSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, move the change observer onto it and schedule a rebind rather
   * than updating the view at once.
   */
  public abstract void setViewmodel(@Nullable SectionItemViewModel viewmodel);

  @Nullable
  public SectionItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil, which is null unless the
    // app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object so that this class does not depend on the
   * DataBindingComponent interface of the module that inflates it.
   */
  @NonNull
  @Deprecated
  public static ViewSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; the returned binding is already
    // tied to the inflated view.
    return ViewDataBinding.<ViewSectionItemBinding>inflateInternal(inflater, R.layout.view_section_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the row's root gets no layout params until a parent adds it.
    return ViewDataBinding.<ViewSectionItemBinding>inflateInternal(inflater, R.layout.view_section_item, null, false, component);
  }

  public static ViewSectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because DataBindingUtil builds the binding class registered for this layout
    // id.
    return (ViewSectionItemBinding)bind(component, view, R.layout.view_section_item);
  }
}
