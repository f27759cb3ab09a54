/*
 * Declares the view references and the observable view-model slot for the list delete bar layout,
 * plus static factories that inflate or bind it. The background, the cancel and delete buttons,
 * the status guideline and the selected-count text are fixed at construction.
 * ViewListDeleteInfoBarBindingImpl fills them in and implements setViewmodel.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.end.myalbum.ListDeleteInfoViewModel;

public abstract class ViewListDeleteInfoBarBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final ImageView deleteBtn;

  /**
   * Positioned by the subclass through FullScreenComponentBindingAdapter.setGuideBeginWithTop.
   */
  @NonNull
  public final Guideline guideStatus;

  @NonNull
  public final TextView selectedItemText;

  @Bindable
  protected ListDeleteInfoViewModel mViewmodel;

  /**
   * Takes views already found by the subclass. _localFieldCount tells the base class how many
   * observables the subclass registers.
   */
  protected ViewListDeleteInfoBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, ImageView cancelBtn, ImageView deleteBtn, Guideline guideStatus,
      TextView selectedItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.cancelBtn = cancelBtn;
    this.deleteBtn = deleteBtn;
    this.guideStatus = guideStatus;
    this.selectedItemText = selectedItemText;
  }

  public abstract void setViewmodel(@Nullable ListDeleteInfoViewModel viewmodel);

  @Nullable
  public ListDeleteInfoViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewListDeleteInfoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which must provide the full-screen adapter the
    // subclass requires.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewListDeleteInfoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewListDeleteInfoBarBinding>inflateInternal(inflater, R.layout.view_list_delete_info_bar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewListDeleteInfoBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewListDeleteInfoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attachment, so the caller adds the returned view to a hierarchy itself.
    return ViewDataBinding.<ViewListDeleteInfoBarBinding>inflateInternal(inflater, R.layout.view_list_delete_info_bar, null, false, bindingComponent);
  }

  @NonNull
  public static ViewListDeleteInfoBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewListDeleteInfoBarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from view_list_delete_info_bar.
    return (ViewListDeleteInfoBarBinding)bind(bindingComponent, view, R.layout.view_list_delete_info_bar);
  }
}
