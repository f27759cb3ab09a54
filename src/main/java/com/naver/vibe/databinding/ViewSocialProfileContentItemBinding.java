/*
 * Declares the typed binding for the social profile content item layout. It exposes the check box,
 * drag handle, two text views and layered thumbnail as public final fields, and holds a bindable
 * viewmodel reference that subclasses fill through setViewmodel. The static inflate and bind
 * methods create instances for R.layout.view_social_profile_content_item. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the ones that take one.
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
import com.naver.vibe.ui.social.config.SocialProfileContentItemViewModel;
import com.naver.vibe.view.LayeredImageView;

public abstract class ViewSocialProfileContentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final LayeredImageView thumbnailImage;

  @NonNull
  public final TextView title;

  /**
   * Kept here so getViewmodel works the same in every subclass; it is null until setViewmodel is
   * called.
   */
  @Bindable
  protected SocialProfileContentItemViewModel mViewmodel;

  protected ViewSocialProfileContentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkBox, ImageView dragHandle, TextView mainText,
      LayeredImageView thumbnailImage, TextView title) {
    // _localFieldCount sets how many observed objects the base class tracks. The view fields below
    // are assigned once and cannot change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.dragHandle = dragHandle;
    this.mainText = mainText;
    this.thumbnailImage = thumbnailImage;
    this.title = title;
  }

  public abstract void setViewmodel(@Nullable SocialProfileContentItemViewModel viewmodel);

  @Nullable
  public SocialProfileContentItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewSocialProfileContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSocialProfileContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding for the new root view.
    return ViewDataBinding.<ViewSocialProfileContentItemBinding>inflateInternal(inflater, R.layout.view_social_profile_content_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSocialProfileContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSocialProfileContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ViewSocialProfileContentItemBinding>inflateInternal(inflater, R.layout.view_social_profile_content_item, null, false, component);
  }

  public static ViewSocialProfileContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSocialProfileContentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated; the cast assumes the view came from this same
    // layout.
    return (ViewSocialProfileContentItemBinding)bind(component, view, R.layout.view_social_profile_content_item);
  }
}
