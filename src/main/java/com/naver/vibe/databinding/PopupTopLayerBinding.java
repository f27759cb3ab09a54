/*
 * Declares the typed view handles (a close button and a content text view) and the view-model
 * variable for the popup_top_layer layout. It also provides static factories that either inflate
 * that layout or bind an existing view of it. Every factory funnels into the ViewDataBinding
 * helpers with R.layout.popup_top_layer. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass decides how setting the view model
 * triggers a rebind; getViewmodel only returns what that setter stored.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.dialog.TopLayerViewModel;

public abstract class PopupTopLayerBinding extends ViewDataBinding {
  /**
   * Both view handles are assigned once in the constructor from the views the subclass mapped, and
   * are final afterwards.
   */
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView content;

  /**
   * Written by the subclass's setViewmodel and read back by getViewmodel and by the binding pass;
   * null means no view model is attached.
   */
  @Bindable
  protected TopLayerViewModel mViewmodel;

  protected PopupTopLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.content = content;
  }

  /**
   * Abstract so the implementation can start observing the new view model, mark it dirty and
   * schedule a rebind; assigning mViewmodel alone would leave the views stale.
   */
  public abstract void setViewmodel(@Nullable TopLayerViewModel viewmodel);

  @Nullable
  public TopLayerViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static PopupTopLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupTopLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the new view is not added to it.
    return ViewDataBinding.<PopupTopLayerBinding>inflateInternal(inflater, R.layout.popup_top_layer, root, attachToRoot, component);
  }

  @NonNull
  public static PopupTopLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupTopLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<PopupTopLayerBinding>inflateInternal(inflater, R.layout.popup_top_layer, null, false, component);
  }

  @NonNull
  public static PopupTopLayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupTopLayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be an inflated popup_top_layer hierarchy; the library result is cast
    // to this type.
    return (PopupTopLayerBinding)bind(component, view, R.layout.popup_top_layer);
  }
}
