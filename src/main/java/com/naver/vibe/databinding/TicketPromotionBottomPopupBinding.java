/*
 * Abstract binding for ticket_promotion_bottom_popup that holds six bindable variables and no view
 * fields. Each setter is left to the subclass, while the getters here read the stored field. Every
 * static inflate and bind overload ends in ViewDataBinding with
 * R.layout.ticket_promotion_bottom_popup, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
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

/**
 * Binding for ticket_promotion_bottom_popup: a title, a message and a positive and a negative
 * button, each set through its own variable.
 */
public abstract class TicketPromotionBottomPopupBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter; null means unset or cleared, and the subclass in this
   * document then writes null text to the view.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMessage;

  @Bindable
  protected String mPositiveButtonText;

  @Bindable
  protected String mNegativeButtonText;

  /**
   * Listeners are plain references, not observable, so a change takes effect only through another
   * setter call.
   */
  @Bindable
  protected View.OnClickListener mPositiveButtonListener;

  @Bindable
  protected View.OnClickListener mNegativeButtonListener;

  /**
   * No views are passed up; the popup's views are reached only through the subclass bindings.
   */
  protected TicketPromotionBottomPopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setPositiveButtonText(@Nullable String positiveButtonText);

  @Nullable
  public String getPositiveButtonText() {
    return mPositiveButtonText;
  }

  public abstract void setNegativeButtonText(@Nullable String negativeButtonText);

  @Nullable
  public String getNegativeButtonText() {
    return mNegativeButtonText;
  }

  /**
   * The subclass decides how the listener reaches its button view.
   */
  public abstract void setPositiveButtonListener(@Nullable View.OnClickListener positiveButtonListener);

  @Nullable
  public View.OnClickListener getPositiveButtonListener() {
    return mPositiveButtonListener;
  }

  public abstract void setNegativeButtonListener(@Nullable View.OnClickListener negativeButtonListener);

  @Nullable
  public View.OnClickListener getNegativeButtonListener() {
    return mNegativeButtonListener;
  }

  /**
   * With attachToRoot true the popup is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static TicketPromotionBottomPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object so that this class does not depend on the
   * DataBindingComponent interface of the module that inflates it.
   */
  @NonNull
  @Deprecated
  public static TicketPromotionBottomPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<TicketPromotionBottomPopupBinding>inflateInternal(inflater, R.layout.ticket_promotion_bottom_popup, root, attachToRoot, component);
  }

  @NonNull
  public static TicketPromotionBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketPromotionBottomPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated popup is returned detached.
    return ViewDataBinding.<TicketPromotionBottomPopupBinding>inflateInternal(inflater, R.layout.ticket_promotion_bottom_popup, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static TicketPromotionBottomPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketPromotionBottomPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.ticket_promotion_bottom_popup.
    return (TicketPromotionBottomPopupBinding)bind(component, view, R.layout.ticket_promotion_bottom_popup);
  }
}
