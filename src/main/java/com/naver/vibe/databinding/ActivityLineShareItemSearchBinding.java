/*
 * Abstract data binding for the item search screen. The generated Impl passes it the looked-up
 * views, and the binding of the included search input, which it stores in public final fields. The
 * view model is the only variable: the Impl's setViewModel stores it in mViewModel, and
 * getViewModel() reads it back. The overloads without a component use DataBindingUtil's default
 * and delegate to the deprecated overloads, which name the layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.R;
import com.naver.vibe.ui.lineshare.selection.LineShareItemSearchViewModel;

/**
 * Binding for activity_line_share_item_search: the search input (an included
 * view_simple_search_input), the result list and the cancel and share buttons.
 */
public abstract class ActivityLineShareItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  /**
   * This field holds the included layout's own binding rather than a view. The Impl forwards the
   * lifecycle owner and its rebinds to it.
   */
  @NonNull
  public final ViewSimpleSearchInputBinding searchInputView;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final TextView shareBtn;

  /**
   * Null until setViewModel is called, and null again if null is set. The generated code reads it
   * when it rebinds.
   */
  @Bindable
  protected LineShareItemSearchViewModel mViewModel;

  /**
   * Only the Impl calls this. _localFieldCount is the number of observed fields, and the Impl
   * passes 0.
   */
  protected ActivityLineShareItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelBtn, ViewSimpleSearchInputBinding searchInputView, RecyclerView searchList, TextView shareBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.searchInputView = searchInputView;
    this.searchList = searchList;
    this.shareBtn = shareBtn;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so the view is
   * updated on the next frame rather than at once.
   */
  public abstract void setViewModel(@Nullable LineShareItemSearchViewModel viewModel);

  @Nullable
  public LineShareItemSearchViewModel getViewModel() {
    // Returns whatever was last set, which may be null.
    return mViewModel;
  }

  @NonNull
  public static ActivityLineShareItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object so that this class does not depend on the
   * DataBindingComponent interface of the module that inflates it.
   */
  @NonNull
  @Deprecated
  public static ActivityLineShareItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ActivityLineShareItemSearchBinding>inflateInternal(inflater, R.layout.activity_line_share_item_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLineShareItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLineShareItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the view is not attached, so layout params on the layout's root element are
    // not resolved.
    return ViewDataBinding.<ActivityLineShareItemSearchBinding>inflateInternal(inflater, R.layout.activity_line_share_item_search, null, false, component);
  }

  public static ActivityLineShareItemSearchBinding bind(@NonNull View view) {
    // For a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLineShareItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding class to create for the view.
    return (ActivityLineShareItemSearchBinding)bind(component, view, R.layout.activity_line_share_item_search);
  }
}
