/*
 * Abstract binding for the view_config_content_item layout. It exposes the arrow image, a
 * question-mark button and two text views as final fields, plus a ContentItemViewModel slot that a
 * subclass fills through setViewmodel. The inflate methods build the views from the layout
 * resource and return the binding. The bind methods wrap views already inflated from it. Both go
 * through the ViewDataBinding base class, which returns the concrete implementation.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.config.item.ContentItemViewModel;

public abstract class ViewConfigContentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageButton btnQuestionMark;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contentState;

  /**
   * Exposed through getViewmodel; the subclass's setViewmodel is the only writer and also requests
   * a refresh.
   */
  @Bindable
  protected ContentItemViewModel mViewmodel;

  /**
   * Stores the four views the subclass found in the inflated layout; none is reassigned
   * afterwards.
   */
  protected ViewConfigContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ImageButton btnQuestionMark, TextView content, TextView contentState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.btnQuestionMark = btnQuestionMark;
    this.content = content;
    this.contentState = contentState;
  }

  public abstract void setViewmodel(@Nullable ContentItemViewModel viewmodel);

  @Nullable
  public ContentItemViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Supplies the default binding component so callers need not pass one.
   */
  @NonNull
  public static ViewConfigContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConfigContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewConfigContentItemBinding>inflateInternal(inflater, R.layout.view_config_content_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConfigContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given and nothing is attached, so the caller places the returned root itself.
   */
  @NonNull
  @Deprecated
  public static ViewConfigContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewConfigContentItemBinding>inflateInternal(inflater, R.layout.view_config_content_item, null, false, component);
  }

  /**
   * For a view that already came from this layout; delegates with the default component.
   */
  public static ViewConfigContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConfigContentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewConfigContentItemBinding)bind(component, view, R.layout.view_config_content_item);
  }
}
