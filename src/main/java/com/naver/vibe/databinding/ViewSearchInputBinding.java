/*
 * Abstract binding for the view_search_input layout. It exposes five views: clear and recognition
 * buttons, a search icon, the EditText and its ConstraintLayout container. It also has one
 * bindable SearchInputViewModel, whose setter is left to the concrete subclass. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * view_search_input layout id. Overloads that take no component use DataBindingUtil's default
 * component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.search.SearchInputViewModel;

public abstract class ViewSearchInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClear;

  @NonNull
  public final ImageButton btnRecognition;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchInput;

  /**
   * searchInputView is a field of the binding, held apart from the root passed as _root.
   */
  @NonNull
  public final ConstraintLayout searchInputView;

  /**
   * Written by the subclass's setViewmodel. getViewmodel returns the last value set, or null
   * before any set.
   */
  @Bindable
  protected SearchInputViewModel mViewmodel;

  /**
   * The views arrive already resolved from the inflated layout and are stored as given.
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected ViewSearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClear, ImageButton btnRecognition, ImageView searchIcon, EditText searchInput,
      ConstraintLayout searchInputView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnRecognition = btnRecognition;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.searchInputView = searchInputView;
  }

  public abstract void setViewmodel(@Nullable SearchInputViewModel viewmodel);

  @Nullable
  public SearchInputViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have their LayoutInflater meaning: the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ViewSearchInputBinding>inflateInternal(inflater, R.layout.view_search_input, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ViewSearchInputBinding>inflateInternal(inflater, R.layout.view_search_input, null, false, component);
  }

  public static ViewSearchInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_search_input.
    return (ViewSearchInputBinding)bind(component, view, R.layout.view_search_input);
  }
}
