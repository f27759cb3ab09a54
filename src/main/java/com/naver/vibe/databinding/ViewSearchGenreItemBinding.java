/*
 * Abstract binding for the view_search_genre_item layout. It exposes the genre title TextView and
 * two bindable variables, a Genre and a SingleItemClickListener, whose setters are left to the
 * concrete subclass. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. Overloads that take no component
 * use DataBindingUtil's default component.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.repository.model.Genre;
import com.naver.vibe.ui.common.SingleItemClickListener;

public abstract class ViewSearchGenreItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView genreTitle;

  /**
   * Holds the genre the subclass last set. getGenre returns it, or null before any set.
   */
  @Bindable
  protected Genre mGenre;

  /**
   * Holds the listener the subclass last set. The subclass reads it when a click happens, so
   * getClickListener returns what a click would use.
   */
  @Bindable
  protected SingleItemClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected ViewSearchGenreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView genreTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genreTitle = genreTitle;
  }

  public abstract void setGenre(@Nullable Genre genre);

  @Nullable
  public Genre getGenre() {
    return mGenre;
  }

  public abstract void setClickListener(@Nullable SingleItemClickListener clickListener);

  @Nullable
  public SingleItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ViewSearchGenreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchGenreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have their LayoutInflater meaning: the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ViewSearchGenreItemBinding>inflateInternal(inflater, R.layout.view_search_genre_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchGenreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchGenreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<ViewSearchGenreItemBinding>inflateInternal(inflater, R.layout.view_search_genre_item, null, false, component);
  }

  public static ViewSearchGenreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchGenreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_search_genre_item.
    return (ViewSearchGenreItemBinding)bind(component, view, R.layout.view_search_genre_item);
  }
}
