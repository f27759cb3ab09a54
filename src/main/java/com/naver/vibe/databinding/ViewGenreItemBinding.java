/*
 * Declares the image and title views and the CardGenreViewModel property for the genre item
 * layout, plus static factories that inflate or bind it. Overloads without a component forward to
 * the deprecated Object-typed versions with DataBindingUtil's default component. Those versions
 * call ViewDataBinding.inflateInternal or bind with R.layout.view_genre_item. A subclass
 * implements setViewmodel and the binding work.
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
import com.naver.vibe.ui.card.item.CardGenreViewModel;

public abstract class ViewGenreItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView genreImg;

  @NonNull
  public final TextView genreTitle;

  /**
   * Holds the last viewmodel passed to setViewmodel; getViewmodel returns it, null included.
   */
  @Bindable
  protected CardGenreViewModel mViewmodel;

  /**
   * genreImg and genreTitle are supplied by the subclass from its bindings array. _localFieldCount
   * gives the number of observable slots.
   */
  protected ViewGenreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView genreImg, TextView genreTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genreImg = genreImg;
    this.genreTitle = genreTitle;
  }

  public abstract void setViewmodel(@Nullable CardGenreViewModel viewmodel);

  @Nullable
  public CardGenreViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ViewGenreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewGenreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGenreItemBinding>inflateInternal(inflater, R.layout.view_genre_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and no attachment.
   */
  @NonNull
  public static ViewGenreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewGenreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewGenreItemBinding>inflateInternal(inflater, R.layout.view_genre_item, null, false, component);
  }

  /**
   * Expects a view inflated from view_genre_item. The result is cast to this binding type.
   */
  public static ViewGenreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewGenreItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewGenreItemBinding)bind(component, view, R.layout.view_genre_item);
  }
}
