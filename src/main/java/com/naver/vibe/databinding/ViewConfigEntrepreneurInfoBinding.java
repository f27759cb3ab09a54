/*
 * Declares the typed binding for an information panel of fifteen text views: seven header and
 * value pairs plus one more label, with no view model variable. The static inflate and bind
 * methods wrap a new or existing view of that layout through the library and return the concrete
 * binding. Overloads without a component use DataBindingUtil's default one.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public abstract class ViewConfigEntrepreneurInfoBinding extends ViewDataBinding {
  // views
  public final TextView address;
  public final TextView addressHeader;
  public final TextView ceo;
  public final TextView ceoHeader;
  public final TextView email;
  public final TextView emailHeader;
  public final TextView entrepreneurNumber;
  public final TextView entrepreneurNumberHeader;
  public final TextView hostService;
  public final TextView hostServiceHeader;
  public final TextView naver;
  public final TextView number;
  public final TextView numberHeader;
  public final TextView phone;
  public final TextView phoneHeader;

  /**
   * Every view arrives already located by the subclass, and the fields are final, so they stay
   * fixed for the binding's life. The parameters run in alphabetical order of field name, so a
   * subclass must match that order rather than the layout's.
   */
  protected ViewConfigEntrepreneurInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, TextView addressHeader, TextView ceo,
      TextView ceoHeader, TextView email, TextView emailHeader, TextView entrepreneurNumber,
      TextView entrepreneurNumberHeader, TextView hostService, TextView hostServiceHeader,
      TextView naver, TextView number, TextView numberHeader, TextView phone,
      TextView phoneHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressHeader = addressHeader;
    this.ceo = ceo;
    this.ceoHeader = ceoHeader;
    this.email = email;
    this.emailHeader = emailHeader;
    this.entrepreneurNumber = entrepreneurNumber;
    this.entrepreneurNumberHeader = entrepreneurNumberHeader;
    this.hostService = hostService;
    this.hostServiceHeader = hostServiceHeader;
    this.naver = naver;
    this.number = number;
    this.numberHeader = numberHeader;
    this.phone = phone;
    this.phoneHeader = phoneHeader;
  }

  @NonNull
  public static ViewConfigEntrepreneurInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With a root and attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewConfigEntrepreneurInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, while the library picks the concrete class from the layout
    // id.
    return (ViewConfigEntrepreneurInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_config_entrepreneur_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConfigEntrepreneurInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewConfigEntrepreneurInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, without a parent for layout parameters.
    return (ViewConfigEntrepreneurInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_config_entrepreneur_info, null, false, component);
  }

  @NonNull
  public static ViewConfigEntrepreneurInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewConfigEntrepreneurInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ViewConfigEntrepreneurInfoBinding)bind(component, view, R.layout.view_config_entrepreneur_info);
  }
}
