/*
 * Abstract binding for the view_dj layout. It exposes one ImageView and a bindable SubCard that a
 * concrete subclass binds through setSubcard. The static inflate and bind factories resolve that
 * layout id through ViewDataBinding, using DataBindingUtil's default component when none is given.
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
import com.naver.vibe.repository.model.card.SubCard;

public abstract class ViewDjBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setSubcard. getSubcard returns it, and it is null until a sub
   * card is set.
   */
  @Bindable
  protected SubCard mSubcard;

  @NonNull
  public final ImageView image;

  /**
   * The image view arrives already located from the subclass's bindings array.
   */
  protected ViewDjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setSubcard(@Nullable SubCard subcard);

  @Nullable
  public SubCard getSubcard() {
    return mSubcard;
  }

  @NonNull
  public static ViewDjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This delegates to the component overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the layout is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewDjBinding>inflateInternal(inflater, R.layout.view_dj, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewDjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ViewDjBinding>inflateInternal(inflater, R.layout.view_dj, null, false, bindingComponent);
  }

  @NonNull
  public static ViewDjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDjBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of view_dj for the cast to this type to hold.
    return (ViewDjBinding)bind(bindingComponent, view, R.layout.view_dj);
  }
}
