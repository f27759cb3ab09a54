/*
 * Typed access to the activity_timeline_post layout: eight views as final fields and one bindable
 * LineShareTimelinePostViewModel. The view model is read through getViewModel but written only
 * through the abstract setViewModel, which the concrete subclass implements by storing the field
 * and requesting a rebind. The static inflate and bind factories fill in DataBindingUtil's default
 * component when none is given and pass R.layout.activity_timeline_post to ViewDataBinding.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.lineshare.timeline.LineShareTimelinePostViewModel;

public abstract class ActivityTimelinePostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Guideline headerAreaGuide;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final EditText postInput;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleText;

  /**
   * Held here so getViewModel can return it; the subclass writes it in setViewModel and notifies
   * property id 267 for it.
   */
  @Bindable
  protected LineShareTimelinePostViewModel mViewModel;

  /**
   * Each view argument comes from a fixed slot of the subclass's mapped view array, and
   * _localFieldCount is the number of observable fields the subclass tracks, 4 for this layout.
   */
  protected ActivityTimelinePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, Guideline headerAreaGuide, ImageView itemImage, TextView mainText,
      EditText postInput, TextView shareBtn, TextView title, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.headerAreaGuide = headerAreaGuide;
    this.itemImage = itemImage;
    this.mainText = mainText;
    this.postInput = postInput;
    this.shareBtn = shareBtn;
    this.title = title;
    this.titleText = titleText;
  }

  /**
   * An implementation must assign mViewModel, since getViewModel reads only that field.
   */
  public abstract void setViewModel(@Nullable LineShareTimelinePostViewModel viewModel);

  @Nullable
  public LineShareTimelinePostViewModel getViewModel() {
    // Null until setViewModel is called, or after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static ActivityTimelinePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimelinePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTimelinePostBinding>inflateInternal(inflater, R.layout.activity_timeline_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimelinePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimelinePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the result is a detached view tree.
    return ViewDataBinding.<ActivityTimelinePostBinding>inflateInternal(inflater, R.layout.activity_timeline_post, null, false, component);
  }

  public static ActivityTimelinePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimelinePostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTimelinePostBinding)bind(component, view, R.layout.activity_timeline_post);
  }
}
