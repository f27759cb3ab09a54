/*
 * Declares the binding type for the fragment_end_my_album layout: public final references to its
 * views and included bindings, two bindable variables, and static factories that inflate the
 * layout or attach to an existing view. The variable setters are abstract, and the getters return
 * mViewmodel and mMultiSelectionHandler as the subclass stored them. Every factory ends in the
 * base class's inflateInternal or bind with R.layout.fragment_end_my_album, using
 * DataBindingUtil's default component unless a component is passed.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.naver.vibe.R;
import com.naver.vibe.ui.end.myalbum.MyAlbumEndPageViewModel;
import com.naver.vibe.ui.multiselection.MultiSelectionHandler;
import com.naver.vibe.ui.toolbar.CommonToolbar;
import com.naver.vibe.view.recyclerview.VerticalRecyclerView;

public abstract class FragmentEndMyAlbumBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView btnOcr;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CommonToolbar commonToolbar;

  /**
   * Binding of an included layout rather than a view; its own variables are set through it.
   */
  @NonNull
  public final ViewListDeleteInfoBarBinding deleteInfoBar;

  @NonNull
  public final CoordinatorLayout endCoordLayout;

  @NonNull
  public final ViewEndMainInfoBinding endMainInfo;

  /**
   * Wraps a view stub, whose real view exists only after the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy headLayerStub;

  @NonNull
  public final ImageView icoAdd;

  @NonNull
  public final VerticalRecyclerView itemListRecyclerView;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so the subclass setter can store the value; stays null until a value is set.
   */
  @Bindable
  protected MyAlbumEndPageViewModel mViewmodel;

  @Bindable
  protected MultiSelectionHandler mMultiSelectionHandler;

  /**
   * The views arrive already located, and each is stored once in its final field. _localFieldCount
   * sizes the base class's table of observed objects.
   */
  protected FragmentEndMyAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView btnOcr, CollapsingToolbarLayout collapsingToolbar,
      CommonToolbar commonToolbar, ViewListDeleteInfoBarBinding deleteInfoBar,
      CoordinatorLayout endCoordLayout, ViewEndMainInfoBinding endMainInfo,
      ViewStubProxy headLayerStub, ImageView icoAdd, VerticalRecyclerView itemListRecyclerView,
      TextView text, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnOcr = btnOcr;
    this.collapsingToolbar = collapsingToolbar;
    this.commonToolbar = commonToolbar;
    this.deleteInfoBar = deleteInfoBar;
    this.endCoordLayout = endCoordLayout;
    this.endMainInfo = endMainInfo;
    this.headLayerStub = headLayerStub;
    this.icoAdd = icoAdd;
    this.itemListRecyclerView = itemListRecyclerView;
    this.text = text;
    this.toolbar = toolbar;
  }

  /**
   * Abstract because storing the value and scheduling a rebind is left to the concrete subclass;
   * getViewmodel only reads the field.
   */
  public abstract void setViewmodel(@Nullable MyAlbumEndPageViewModel viewmodel);

  @Nullable
  public MyAlbumEndPageViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setMultiSelectionHandler(@Nullable MultiSelectionHandler multiSelectionHandler);

  @Nullable
  public MultiSelectionHandler getMultiSelectionHandler() {
    return mMultiSelectionHandler;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the new root view is added to
   * root immediately.
   */
  @NonNull
  public static FragmentEndMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEndMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEndMyAlbumBinding>inflateInternal(inflater, R.layout.fragment_end_my_album, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEndMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEndMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEndMyAlbumBinding>inflateInternal(inflater, R.layout.fragment_end_my_album, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static FragmentEndMyAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEndMyAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view; the result is cast
    // to this type.
    return (FragmentEndMyAlbumBinding)bind(component, view, R.layout.fragment_end_my_album);
  }
}
