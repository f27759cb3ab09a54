/*
 * Declares the typed binding for the popup_ocr_introduce layout and exposes its description and
 * title TextViews and an ImageView as final fields set by the constructor. Static inflate
 * overloads build the layout, and bind wraps one that already exists. All of them reach
 * inflateInternal or bind with that layout id. The overloads without a component argument supply
 * DataBindingUtil's default component. With no variables, the binding only provides typed access
 * to the views.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public abstract class PopupOcrIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tooltipDesc;

  @NonNull
  public final ImageView tooltipImage;

  @NonNull
  public final TextView tooltipTitle;

  protected PopupOcrIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tooltipDesc, ImageView tooltipImage, TextView tooltipTitle) {
    // Parameters run description, image, title; the subclass must pass its array slots in this
    // same order, or views would land in the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tooltipDesc = tooltipDesc;
    this.tooltipImage = tooltipImage;
    this.tooltipTitle = tooltipTitle;
  }

  @NonNull
  public static PopupOcrIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupOcrIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupOcrIntroduceBinding>inflateInternal(inflater, R.layout.popup_ocr_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static PopupOcrIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupOcrIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root is detached and carries no parent layout
    // parameters, so the caller must attach it itself.
    return ViewDataBinding.<PopupOcrIntroduceBinding>inflateInternal(inflater, R.layout.popup_ocr_introduce, null, false, component);
  }

  public static PopupOcrIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupOcrIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupOcrIntroduceBinding)bind(component, view, R.layout.popup_ocr_introduce);
  }
}
