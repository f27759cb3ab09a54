/*
 * Declares bindable state for a recently searched keyword row: the keyword string and a
 * SingleItemClickListener, with no public view fields. The inflate overloads build
 * R.layout.view_search_recently_keyword_item with or without a parent, and bind wraps an existing
 * view of that layout. The concrete subclass implements the setters and keeps its view references
 * private.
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
import com.naver.vibe.ui.common.SingleItemClickListener;

public abstract class ViewSearchRecentlyKeywordItemBinding extends ViewDataBinding {
  @Bindable
  protected String mString;

  @Bindable
  protected SingleItemClickListener mClickListener;

  /**
   * Passes no views up because none are exposed; the subclass keeps its own references.
   */
  protected ViewSearchRecentlyKeywordItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the keyword in mString and schedule a rebind. The same value is later
   * passed to the click listener.
   */
  public abstract void setString(@Nullable String string);

  @Nullable
  public String getString() {
    return mString;
  }

  public abstract void setClickListener(@Nullable SingleItemClickListener clickListener);

  @Nullable
  public SingleItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ViewSearchRecentlyKeywordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchRecentlyKeywordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot false, root lends layout parameters but the new view is not added to it.
    return ViewDataBinding.<ViewSearchRecentlyKeywordItemBinding>inflateInternal(inflater, R.layout.view_search_recently_keyword_item, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ViewSearchRecentlyKeywordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchRecentlyKeywordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent is given, so layout parameters come from whichever container later adds the view.
    return ViewDataBinding.<ViewSearchRecentlyKeywordItemBinding>inflateInternal(inflater, R.layout.view_search_recently_keyword_item, null, false, _bindingComponent);
  }

  public static ViewSearchRecentlyKeywordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchRecentlyKeywordItemBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ViewSearchRecentlyKeywordItemBinding)bind(_bindingComponent, view, R.layout.view_search_recently_keyword_item);
  }
}
