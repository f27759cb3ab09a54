/*
 * Abstract binding for the view_config_content_chekced_item layout. It holds the layout's check
 * image and two text views as final fields, plus a ContentCheckedItemViewModel slot that a
 * subclass fills through setViewmodel. The static inflate methods build the views from the layout
 * resource and return a binding for them. The bind methods wrap views that were already inflated
 * from that layout. Both paths go through the ViewDataBinding base class, which supplies the
 * concrete instance.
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
import com.naver.vibe.ui.config.item.ContentCheckedItemViewModel;

public abstract class ViewConfigContentChekcedItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checked;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contentDescription;

  /**
   * Read back by getViewmodel and written only by the subclass's setViewmodel, which also
   * schedules the views to refresh.
   */
  @Bindable
  protected ContentCheckedItemViewModel mViewmodel;

  /**
   * The subclass passes the views it found in the inflated layout; each is stored once and never
   * reassigned.
   */
  protected ViewConfigContentChekcedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checked, TextView content, TextView contentDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checked = checked;
    this.content = content;
    this.contentDescription = contentDescription;
  }

  public abstract void setViewmodel(@Nullable ContentCheckedItemViewModel viewmodel);

  @Nullable
  public ContentCheckedItemViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Delegates with the default binding component, so callers need not supply one.
   */
  @NonNull
  public static ViewConfigContentChekcedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConfigContentChekcedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewConfigContentChekcedItemBinding>inflateInternal(inflater, R.layout.view_config_content_chekced_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConfigContentChekcedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is not added to any parent
   * and the caller must attach it.
   */
  @NonNull
  @Deprecated
  public static ViewConfigContentChekcedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewConfigContentChekcedItemBinding>inflateInternal(inflater, R.layout.view_config_content_chekced_item, null, false, component);
  }

  /**
   * For a view already inflated from this layout; delegates with the default component.
   */
  public static ViewConfigContentChekcedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConfigContentChekcedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewConfigContentChekcedItemBinding)bind(component, view, R.layout.view_config_content_chekced_item);
  }
}
