/*
 * Declares the abstract binding for the lyrics_header_item layout, holding the title and subtitle
 * TextViews and the bindable LyricsHeaderViewModel. Its static inflate and bind factories all end
 * in ViewDataBinding with that layout id. Overloads without a component pass DataBindingUtil's
 * default component, and the subclass implements setViewmodel.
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
import com.naver.vibe.ui.end.more.LyricsHeaderViewModel;

public abstract class LyricsHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @Bindable
  protected LyricsHeaderViewModel mViewmodel;

  protected LyricsHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitle, TextView title) {
    // The local field count is forwarded unchanged; the subclass passes 1 for its single observed
    // model.
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setViewmodel(@Nullable LyricsHeaderViewModel viewmodel);

  @Nullable
  public LyricsHeaderViewModel getViewmodel() {
    // Returns the last model given to setViewmodel, or null before one is set.
    return mViewmodel;
  }

  @NonNull
  public static LyricsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component; attachToRoot decides whether
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyricsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LyricsHeaderItemBinding>inflateInternal(inflater, R.layout.lyrics_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static LyricsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyricsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<LyricsHeaderItemBinding>inflateInternal(inflater, R.layout.lyrics_header_item, null, false, component);
  }

  @NonNull
  public static LyricsHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyricsHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from lyrics_header_item.
    return (LyricsHeaderItemBinding)bind(component, view, R.layout.lyrics_header_item);
  }
}
