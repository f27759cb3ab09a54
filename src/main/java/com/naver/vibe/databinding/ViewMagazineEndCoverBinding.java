/*
 * Gives typed access to the view_magazine_end_cover layout. It holds the badge and cover
 * ImageViews and keeps the CoverModel that the concrete subclass binds into them. Every inflate
 * overload that takes no component passes DataBindingUtil's default component to its
 * component-taking twin. Those overloads end in ViewDataBinding.inflateInternal with
 * R.layout.view_magazine_end_cover. The bind overloads wrap a view that is already inflated and
 * cast the binding ViewDataBinding returns for it.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.repository.model.magazine.CoverModel;

/**
 * Binding for view_magazine_end_cover, the cover picture, badge and title at the top of the
 * magazine end page.
 */
public abstract class ViewMagazineEndCoverBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass constructor from the mapped view array, so it is set once and never
   * reassigned.
   */
  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView ivCover;

  @Bindable
  protected CoverModel mCover;

  /**
   * _localFieldCount is the number of observable slots the base class reserves; the subclass
   * passes 0, so a CoverModel is never observed for field changes.
   */
  protected ViewMagazineEndCoverBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView badge, ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.ivCover = ivCover;
  }

  /**
   * Abstract so the subclass can also mark the binding dirty and schedule a rebind when it stores
   * the value.
   */
  public abstract void setCover(@Nullable CoverModel cover);

  @Nullable
  public CoverModel getCover() {
    // Null until setCover is first called, and null again after setCover(null).
    return mCover;
  }

  @NonNull
  public static ViewMagazineEndCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object so that this class does not depend on the
   * DataBindingComponent interface of the module that inflates it.
   */
  @NonNull
  @Deprecated
  public static ViewMagazineEndCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMagazineEndCoverBinding>inflateInternal(inflater, R.layout.view_magazine_end_cover, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMagazineEndCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached: the twin passes a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMagazineEndCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewMagazineEndCoverBinding>inflateInternal(inflater, R.layout.view_magazine_end_cover, null, false, component);
  }

  /**
   * The cast in the twin assumes the view was inflated from this same layout.
   */
  public static ViewMagazineEndCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMagazineEndCoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMagazineEndCoverBinding)bind(component, view, R.layout.view_magazine_end_cover);
  }
}
