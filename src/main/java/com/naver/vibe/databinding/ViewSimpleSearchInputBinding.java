/*
 * Gives callers a typed handle on the search-input layout. The clear button, icon and text field
 * are exposed as fields, and the SimpleSearchInputViewModel that drives them is held for the
 * concrete subclass. All inflate and bind overloads resolve to ViewDataBinding with
 * R.layout.view_simple_search_input.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.common.SimpleSearchInputViewModel;

/**
 * Binding for view_simple_search_input: the text field, its search icon and the clear button,
 * driven by a SimpleSearchInputViewModel.
 */
public abstract class ViewSimpleSearchInputBinding extends ViewDataBinding {
  /**
   * Its visibility and click follow the view model once one is bound.
   */
  @NonNull
  public final ImageButton btnClear;

  /**
   * No binding expression touches the icon.
   */
  @NonNull
  public final ImageView searchIcon;

  /**
   * Its text and hint come from the view model, and its edits flow back into it.
   */
  @NonNull
  public final EditText searchInput;

  /**
   * Null until set; while it is null the field shows no text or hint and edits are not stored.
   */
  @Bindable
  protected SimpleSearchInputViewModel mViewmodel;

  /**
   * Fields are final and set once from the views the subclass found.
   */
  protected ViewSimpleSearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnClear, ImageView searchIcon, EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
  }

  /**
   * Implementations observe the new model and schedule a rebind rather than updating the views at
   * once.
   */
  public abstract void setViewmodel(@Nullable SimpleSearchInputViewModel viewmodel);

  @Nullable
  public SimpleSearchInputViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewSimpleSearchInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object so that this class does not depend on the
   * DataBindingComponent interface of the module that inflates it.
   */
  @NonNull
  @Deprecated
  public static ViewSimpleSearchInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ViewSimpleSearchInputBinding>inflateInternal(inflater, R.layout.view_simple_search_input, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSimpleSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSimpleSearchInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so no layout params are applied and nothing is attached.
    return ViewDataBinding.<ViewSimpleSearchInputBinding>inflateInternal(inflater, R.layout.view_simple_search_input, null, false, component);
  }

  public static ViewSimpleSearchInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSimpleSearchInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because DataBindingUtil builds the binding class registered for this layout
    // id.
    return (ViewSimpleSearchInputBinding)bind(component, view, R.layout.view_simple_search_input);
  }
}
