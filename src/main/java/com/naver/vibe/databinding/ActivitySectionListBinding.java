/*
 * Gives typed access to the close button, header title and list of the activity_section_list
 * layout, and holds the SectionListViewModel bound to it. Instances come from inflate, which
 * builds the layout, or from bind, which wraps an already inflated root. Both delegate to the
 * ViewDataBinding base, which chooses the concrete subclass for the layout id. The three view
 * references are final and fixed at construction, while the model can be replaced with
 * setViewModel and read with getViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.R;
import com.naver.vibe.ui.sectionlist.SectionListViewModel;

public abstract class ActivitySectionListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RecyclerView listView;

  /**
   * Null until a subclass's setViewModel stores a model, or after null is passed.
   */
  @Bindable
  protected SectionListViewModel mViewModel;

  /**
   * Views arrive in the order the subclass found them. _localFieldCount tells the base how many
   * observable slots to reserve for model fields.
   */
  protected ActivitySectionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBtn, TextView headerTitle, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.headerTitle = headerTitle;
    this.listView = listView;
  }

  /**
   * Implementations store the model and request a rebind, so the list and header update on the
   * next binding pass.
   */
  public abstract void setViewModel(@Nullable SectionListViewModel viewModel);

  @Nullable
  public SectionListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static ActivitySectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySectionListBinding>inflateInternal(inflater, R.layout.activity_section_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root carries no container layout
    // parameters yet.
    return ViewDataBinding.<ActivitySectionListBinding>inflateInternal(inflater, R.layout.activity_section_list, null, false, component);
  }

  @NonNull
  public static ActivitySectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySectionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_section_list layout, because the base resolves the
    // binding by that layout id.
    return (ActivitySectionListBinding)bind(component, view, R.layout.activity_section_list);
  }
}
