/*
 * Declares the abstract binding for the lyrics_item layout; it exposes no child views and holds
 * the bindable LyricsSentenceItemViewModel. Its static inflate and bind overloads end in
 * ViewDataBinding with that layout id, using DataBindingUtil's default component when none is
 * given. The subclass implements setViewmodel.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.end.more.LyricsSentenceItemViewModel;

public abstract class LyricsItemBinding extends ViewDataBinding {
  @Bindable
  protected LyricsSentenceItemViewModel mViewmodel;

  protected LyricsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No child views are stored here; the subclass keeps the root view it binds to.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable LyricsSentenceItemViewModel viewmodel);

  @Nullable
  public LyricsSentenceItemViewModel getViewmodel() {
    // Null until setViewmodel has been called with a model.
    return mViewmodel;
  }

  @NonNull
  public static LyricsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyricsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LyricsItemBinding>inflateInternal(inflater, R.layout.lyrics_item, root, attachToRoot, component);
  }

  @NonNull
  public static LyricsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyricsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<LyricsItemBinding>inflateInternal(inflater, R.layout.lyrics_item, null, false, component);
  }

  @NonNull
  public static LyricsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyricsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from lyrics_item.
    return (LyricsItemBinding)bind(component, view, R.layout.lyrics_item);
  }
}
