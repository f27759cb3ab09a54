/*
 * Abstract binding for the view_config_content_extra_item layout. It exposes the arrow image, the
 * content text and an emoji-capable extra text as final fields, plus a ContentExtraItemViewModel
 * slot that a subclass fills through setViewmodel. The inflate methods create the views from the
 * layout resource and return the binding. The bind methods attach a binding to views already
 * inflated from that layout. Each path goes through the ViewDataBinding base class, which supplies
 * the concrete instance.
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
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.naver.vibe.R;
import com.naver.vibe.ui.config.item.ContentExtraItemViewModel;

public abstract class ViewConfigContentExtraItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView content;

  @NonNull
  public final EmojiAppCompatTextView contentExtra;

  /**
   * Returned by getViewmodel; only the subclass's setViewmodel assigns it and triggers a refresh.
   */
  @Bindable
  protected ContentExtraItemViewModel mViewmodel;

  /**
   * The views come from the subclass's lookup in the inflated layout and are fixed for the
   * binding's lifetime.
   */
  protected ViewConfigContentExtraItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, TextView content, EmojiAppCompatTextView contentExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.content = content;
    this.contentExtra = contentExtra;
  }

  public abstract void setViewmodel(@Nullable ContentExtraItemViewModel viewmodel);

  @Nullable
  public ContentExtraItemViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component on the caller's behalf.
   */
  @NonNull
  public static ViewConfigContentExtraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConfigContentExtraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewConfigContentExtraItemBinding>inflateInternal(inflater, R.layout.view_config_content_extra_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConfigContentExtraItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is built with no parent and is not attached, so the caller adds the returned root
   * where it is needed.
   */
  @NonNull
  @Deprecated
  public static ViewConfigContentExtraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewConfigContentExtraItemBinding>inflateInternal(inflater, R.layout.view_config_content_extra_item, null, false, component);
  }

  /**
   * Expects a view inflated from this same layout; delegates with the default component.
   */
  public static ViewConfigContentExtraItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConfigContentExtraItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewConfigContentExtraItemBinding)bind(component, view, R.layout.view_config_content_extra_item);
  }
}
