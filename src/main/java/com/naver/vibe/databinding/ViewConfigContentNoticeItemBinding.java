/*
 * Holds direct references to the arrow, question-mark and content views of the content notice item
 * layout, along with the viewmodel currently bound to them. The static inflate and bind factories
 * either inflate that layout or attach to a root that is already inflated, and they all resolve to
 * the same layout resource. The viewmodel setter and all binding logic are left to a subclass.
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

import com.naver.vibe.R;
import com.naver.vibe.ui.config.item.ContentNoticeItemViewModel;

public abstract class ViewConfigContentNoticeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView btnQuestionMark;

  @NonNull
  public final TextView content;

  /**
   * Protected so the subclass setter can store the viewmodel here; it stays null until
   * setViewmodel runs, and getViewmodel simply returns it.
   */
  @Bindable
  protected ContentNoticeItemViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the three view references are fixed here and never reassigned.
   */
  protected ViewConfigContentNoticeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, ImageView btnQuestionMark, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.btnQuestionMark = btnQuestionMark;
    this.content = content;
  }

  public abstract void setViewmodel(@Nullable ContentNoticeItemViewModel viewmodel);

  @Nullable
  public ContentNoticeItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewConfigContentNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewConfigContentNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewConfigContentNoticeItemBinding>inflateInternal(inflater, R.layout.view_config_content_notice_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConfigContentNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewConfigContentNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes cannot become LayoutParams here, so the caller
    // must attach and size the returned root view itself.
    return ViewDataBinding.<ViewConfigContentNoticeItemBinding>inflateInternal(inflater, R.layout.view_config_content_notice_item, null, false, component);
  }

  public static ViewConfigContentNoticeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewConfigContentNoticeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewConfigContentNoticeItemBinding)bind(component, view, R.layout.view_config_content_notice_item);
  }
}
