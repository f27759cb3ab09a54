/*
 * Declares the genre title view and the bindable ThemeGenre and SingleItemClickListener for a
 * search theme genre item. inflate builds R.layout.view_search_theme_genre_item with or without a
 * parent, and bind wraps a view of that layout. Each returns a binding whose setters store values
 * in mThemeGenre and mClickListener, which the getters read back.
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
import com.naver.vibe.repository.model.ThemeGenre;
import com.naver.vibe.ui.common.SingleItemClickListener;

public abstract class ViewSearchThemeGenreItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView genreTitle;

  @Bindable
  protected ThemeGenre mThemeGenre;

  @Bindable
  protected SingleItemClickListener mClickListener;

  /**
   * Stores the title view that the subclass resolved from the inflated layout.
   */
  protected ViewSearchThemeGenreItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView genreTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genreTitle = genreTitle;
  }

  /**
   * A null genre is accepted; the bound title then gets null text.
   */
  public abstract void setThemeGenre(@Nullable ThemeGenre themeGenre);

  @Nullable
  public ThemeGenre getThemeGenre() {
    return mThemeGenre;
  }

  public abstract void setClickListener(@Nullable SingleItemClickListener clickListener);

  @Nullable
  public SingleItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ViewSearchThemeGenreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchThemeGenreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot false, root lends layout parameters but the view is not added to it.
    return ViewDataBinding.<ViewSearchThemeGenreItemBinding>inflateInternal(inflater, R.layout.view_search_theme_genre_item, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ViewSearchThemeGenreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchThemeGenreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ViewSearchThemeGenreItemBinding>inflateInternal(inflater, R.layout.view_search_theme_genre_item, null, false, _bindingComponent);
  }

  /**
   * Binds to an already inflated view of this layout using the default component.
   */
  public static ViewSearchThemeGenreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchThemeGenreItemBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ViewSearchThemeGenreItemBinding)bind(_bindingComponent, view, R.layout.view_search_theme_genre_item);
  }
}
