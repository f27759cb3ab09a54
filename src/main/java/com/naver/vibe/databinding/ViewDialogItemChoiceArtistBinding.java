/*
 * Declares the binding type for view_dialog_item_choice_artist: an image, a border image and a
 * title, plus a bindable SimpleItemChoiceDialogContent item. Static inflate and bind methods
 * delegate to ViewDataBinding for that layout, and the overloads without a component pass
 * DataBindingUtil's default one. setItem is abstract and left to subclasses, and getItem returns
 * mItem.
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
import com.naver.vibe.ui.dialog.SimpleItemChoiceDialogContent;

public abstract class ViewDialogItemChoiceArtistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageBorder;

  @NonNull
  public final TextView title;

  @Bindable
  protected SimpleItemChoiceDialogContent mItem;

  /**
   * The subclass supplies the three view references after it maps the inflated layout.
   */
  protected ViewDialogItemChoiceArtistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, ImageView imageBorder, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageBorder = imageBorder;
    this.title = title;
  }

  public abstract void setItem(SimpleItemChoiceDialogContent item);

  public SimpleItemChoiceDialogContent getItem() {
    return mItem;
  }

  @NonNull
  public static ViewDialogItemChoiceArtistBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDialogItemChoiceArtistBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates view_dialog_item_choice_artist and returns the binding for it; attachToRoot
    // controls whether the view is added to root.
    return ViewDataBinding.<ViewDialogItemChoiceArtistBinding>inflateInternal(inflater, R.layout.view_dialog_item_choice_artist, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDialogItemChoiceArtistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDialogItemChoiceArtistBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is detached and gets no parent layout params.
    return ViewDataBinding.<ViewDialogItemChoiceArtistBinding>inflateInternal(inflater, R.layout.view_dialog_item_choice_artist, null, false, component);
  }

  public static ViewDialogItemChoiceArtistBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDialogItemChoiceArtistBinding bind(View view, @Nullable Object component) {
    // The cast assumes view was inflated from view_dialog_item_choice_artist.
    return (ViewDialogItemChoiceArtistBinding)bind(component, view, R.layout.view_dialog_item_choice_artist);
  }
}
