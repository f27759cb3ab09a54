/*
 * Abstract binding for the view_discovery layout. It exposes description, image and title views
 * plus a bindable SubCard that a concrete subclass binds through setSubcard. The static inflate
 * and bind factories resolve that layout id through ViewDataBinding. Overloads without a component
 * use DataBindingUtil's default component.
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
import com.naver.vibe.repository.model.card.SubCard;

public abstract class ViewDiscoveryBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setSubcard. getSubcard returns it, and it is null until a sub
   * card is set.
   */
  @Bindable
  protected SubCard mSubcard;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * The three views arrive already located from the subclass's bindings array, in the order
   * description, image, title.
   */
  protected ViewDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
    this.title = title;
  }

  public abstract void setSubcard(@Nullable SubCard subcard);

  @Nullable
  public SubCard getSubcard() {
    return mSubcard;
  }

  @NonNull
  public static ViewDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the component overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the layout is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewDiscoveryBinding>inflateInternal(inflater, R.layout.view_discovery, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ViewDiscoveryBinding>inflateInternal(inflater, R.layout.view_discovery, null, false, bindingComponent);
  }

  @NonNull
  public static ViewDiscoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDiscoveryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of view_discovery for the cast to this type to hold.
    return (ViewDiscoveryBinding)bind(bindingComponent, view, R.layout.view_discovery);
  }
}
