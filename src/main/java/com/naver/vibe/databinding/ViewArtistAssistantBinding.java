/*
 * Declares the typed binding for the artist assistant layout. It exposes the container view, a
 * vertical recycler view and the binding of an included search-input layout, plus a bindable
 * ArtistLikeSearchAssistantViewModel whose setter a concrete subclass implements. Every inflate
 * and bind overload goes to view_artist_assistant; those without a component argument use
 * DataBindingUtil's default component.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.artistlike.ArtistLikeSearchAssistantViewModel;
import com.naver.vibe.view.recyclerview.VerticalRecyclerView;

public abstract class ViewArtistAssistantBinding extends androidx.databinding.ViewDataBinding {
  public final ConstraintLayout artistAssistantView;
  public final VerticalRecyclerView assistantRecyclerView;
  /**
   * Nested binding for the included search input; its own views are reached through this object
   * rather than through fields here.
   */
  public final ViewArtistSearchInputBinding searchInputLayout;
  /**
   * getViewmodel returns whatever the subclass setter last stored here, which is null until one is
   * set.
   */
  @Bindable
  protected ArtistLikeSearchAssistantViewModel mViewmodel;

  protected ViewArtistAssistantBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, ConstraintLayout artistAssistantView,
      VerticalRecyclerView assistantRecyclerView, ViewArtistSearchInputBinding searchInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artistAssistantView = artistAssistantView;
    this.assistantRecyclerView = assistantRecyclerView;
    this.searchInputLayout = searchInputLayout;
  }

  /**
   * Implemented by the concrete binding, which stores the model in mViewmodel and schedules a
   * rebind.
   */
  public abstract void setViewmodel(ArtistLikeSearchAssistantViewModel viewmodel);

  public ArtistLikeSearchAssistantViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true the view is added to root; with false it takes root's layout parameters
   * but stays detached.
   */
  public static ViewArtistAssistantBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewArtistAssistantBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewArtistAssistantBinding>inflateInternal(inflater, R.layout.view_artist_assistant, root, attachToRoot, component);
  }

  public static ViewArtistAssistantBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewArtistAssistantBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflated with no parent, so no parent layout parameters apply.
    return ViewDataBinding.<ViewArtistAssistantBinding>inflateInternal(inflater, R.layout.view_artist_assistant, null, false, component);
  }

  public static ViewArtistAssistantBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewArtistAssistantBinding bind(View view, Object component) {
    // Expects a view inflated from view_artist_assistant and casts the resulting binding to this
    // type.
    return (ViewArtistAssistantBinding)bind(component, view, R.layout.view_artist_assistant);
  }
}
