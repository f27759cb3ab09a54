/*
 * Declares the single title text view and the bindable SearchAssistantItem and
 * SearchAssistantItemClickListener for a search assistant row, leaving both setters abstract.
 * Static inflate and bind methods create or attach the binding for the view_search_assistant_item
 * layout, with the overloads lacking a component passing DataBindingUtil's default one on to the
 * deprecated overloads.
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
import com.naver.vibe.ui.search.SearchAssistantItem;
import com.naver.vibe.ui.search.SearchAssistantItemClickListener;

public abstract class ViewSearchAssistantItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Both bindable fields are assigned only by the abstract setters and returned unchanged by the
   * getters.
   */
  @Bindable
  protected SearchAssistantItemClickListener mClickListener;

  @Bindable
  protected SearchAssistantItem mItem;

  /**
   * The title is stored as passed; the subclass must supply it already cast from its mapped views.
   */
  protected ViewSearchAssistantItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setClickListener(@Nullable SearchAssistantItemClickListener clickListener);

  @Nullable
  public SearchAssistantItemClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setItem(@Nullable SearchAssistantItem item);

  @Nullable
  public SearchAssistantItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewSearchAssistantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchAssistantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the assistant item layout through ViewDataBinding and returns the binding typed by
    // the explicit type argument.
    return ViewDataBinding.<ViewSearchAssistantItemBinding>inflateInternal(inflater, R.layout.view_search_assistant_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchAssistantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchAssistantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ViewSearchAssistantItemBinding>inflateInternal(inflater, R.layout.view_search_assistant_item, null, false, component);
  }

  @NonNull
  public static ViewSearchAssistantItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchAssistantItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view using the assistant item layout id and casts it to
    // this type.
    return (ViewSearchAssistantItemBinding)bind(component, view, R.layout.view_search_assistant_item);
  }
}
