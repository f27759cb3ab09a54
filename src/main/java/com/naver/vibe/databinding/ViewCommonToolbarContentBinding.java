/*
 * Declares the views and the viewmodel slot of the toolbar content layout, and offers static ways
 * to inflate that layout or bind an already inflated one. Each factory passes
 * R.layout.view_common_toolbar_content to the ViewDataBinding helpers, which build the binding for
 * that layout. The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent(). The
 * nine view fields are final, set once in the constructor by the concrete subclass.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.toolbar.ToolbarViewModel;

public abstract class ViewCommonToolbarContentBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final FrameLayout centerItemHolder;

  @NonNull
  public final TextView endHeaderSubtitle;

  @NonNull
  public final TextView endHeaderTitle;

  @NonNull
  public final Guideline insetsGuideTop;

  @NonNull
  public final LinearLayout leftItemHolder;

  @NonNull
  public final LinearLayout rightItemHolder;

  @NonNull
  public final Guideline titleGuideLeft;

  @NonNull
  public final Guideline titleGuideRight;

  @Bindable
  protected ToolbarViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the view arguments arrive already cast from the subclass's bindings array.
   */
  protected ViewCommonToolbarContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View background, FrameLayout centerItemHolder,
      TextView endHeaderSubtitle, TextView endHeaderTitle, Guideline insetsGuideTop,
      LinearLayout leftItemHolder, LinearLayout rightItemHolder, Guideline titleGuideLeft,
      Guideline titleGuideRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.centerItemHolder = centerItemHolder;
    this.endHeaderSubtitle = endHeaderSubtitle;
    this.endHeaderTitle = endHeaderTitle;
    this.insetsGuideTop = insetsGuideTop;
    this.leftItemHolder = leftItemHolder;
    this.rightItemHolder = rightItemHolder;
    this.titleGuideLeft = titleGuideLeft;
    this.titleGuideRight = titleGuideRight;
  }

  /**
   * ViewCommonToolbarContentBindingImpl stores the viewmodel, registers it for property changes
   * and schedules a rebind; null is accepted.
   */
  public abstract void setViewmodel(@Nullable ToolbarViewModel viewmodel);

  @Nullable
  public ToolbarViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * attachToRoot follows LayoutInflater: when false, root only supplies layout parameters and the
   * new view is not added to it.
   */
  @NonNull
  public static ViewCommonToolbarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewCommonToolbarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCommonToolbarContentBinding>inflateInternal(inflater, R.layout.view_common_toolbar_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view hierarchy itself.
   */
  @NonNull
  public static ViewCommonToolbarContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewCommonToolbarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCommonToolbarContentBinding>inflateInternal(inflater, R.layout.view_common_toolbar_content, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating; the view is expected to be the root of
   * view_common_toolbar_content, since that layout id is passed on and the result is cast to this
   * type.
   */
  public static ViewCommonToolbarContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewCommonToolbarContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCommonToolbarContentBinding)bind(component, view, R.layout.view_common_toolbar_content);
  }
}
