/*
 * Concrete binding for fragment_pageable that pushes the page view model's toolbar model and two
 * window-inset settings onto the toolbar. All state lives in one dirty-flag word: setters and
 * observed-object callbacks set bits under a lock and request a rebind. executeBindings then takes
 * and clears the word and applies only the updates whose bits are set. Bit 0x1 is the default
 * insets, 0x2 the toolbar view model, 0x4 the additional insets, 0x8 the page view model and 0x10
 * a full invalidation. The inset updates go through a FullScreenComponentBindingAdapter read from
 * the binding component, which must therefore be present.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.naver.vibe.R;
import com.naver.vibe.ui.end.PageablePageViewModel;
import com.naver.vibe.ui.toolbar.CommonToolbar;
import com.naver.vibe.ui.toolbar.CommonToolbarViewModel;
import com.naver.vibe.util.fullscreen.FullScreenComponentBindingAdapter;
import com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer;
import com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory;
import com.naver.vibe.view.SwipeViewPager;

public class FragmentPageableBindingImpl extends FragmentPageableBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // view_pager and app_bar are found by id into slots 2 and 3. The root and toolbar fill slots 0
    // and 1 from their binding tags, which is why the constructor clears those tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_pager, 2);
    sViewsWithIds.put(R.id.app_bar, 3);
  }

  @NonNull
  private final CoordinatorLayout rootLayout;

  /**
   * Starts at -1 so every bit reads as pending until the constructor's invalidateAll narrows it to
   * 0x10.
   */
  private long mDirtyFlags = -1L;

  public FragmentPageableBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentPageableBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 3
        , (AppBarLayout) bindings[3]
        , (CommonToolbar) bindings[1]
        , (SwipeViewPager) bindings[2]
        );
    // Fails at construction, rather than at the first rebind, when no component providing
    // FullScreenComponentBindingAdapter was supplied.
    ensureBindingComponentIsNotNull(FullScreenComponentBindingAdapter.class);
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs. 0x10 is part of every mask in executeBindings, so this bit
        // alone forces every update.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 268 is the only variable id this binding takes. Any other id returns false and leaves the
    // binding untouched.
    if (268 == variableId) {
      setViewmodel((PageablePageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable PageablePageViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    // Tells observers of this binding about the viewmodel change. The views themselves are updated
    // later, when the requested rebind runs executeBindings.
    notifyPropertyChanged(268);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration; slot 1 is the toolbar view model
    // registered in executeBindings. Unknown slots report no change.
    switch (localFieldId) {
      case 0 :
        return onDefaultInsetsChanged((WindowInsetsTransformer) object, fieldId);
      case 1 :
        return onToolbarViewModelChanged((CommonToolbarViewModel) object, fieldId);
      case 2 :
        return onAdditionalInsetsChanged((WindowInsetsTransformer) object, fieldId);
    }
    return false;
  }
  private boolean onDefaultInsetsChanged(
      WindowInsetsTransformer object, int fieldId) {
    // Only a whole-object change (fieldId 0) counts. Other property ids return false, so no dirty
    // bit is set and no rebind follows.
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
        mDirtyFlags |= 1L;
      }
    return true;
  }
  private boolean onToolbarViewModelChanged(
      CommonToolbarViewModel object, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
        mDirtyFlags |= 2L;
      }
    return true;
  }
  private boolean onAdditionalInsetsChanged(
      WindowInsetsTransformer object, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
        mDirtyFlags |= 4L;
      }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared in one locked step. A change arriving while bindings run sets
    // fresh bits and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CommonToolbarViewModel toolbarViewModel = null;
    PageablePageViewModel viewmodel = mViewmodel;

    // 0x1a covers a full invalidation, a new page view model or a toolbar model change. For
    // example, after setViewmodel the flags are 0x8, so only this block and the last one run, and
    // the 0x11 and 0x14 inset blocks are skipped.
    if ((dirtyFlags & 0x1aL) != 0) {

        if (viewmodel != null) {
          // read viewmodel.toolbarViewModel
          toolbarViewModel = viewmodel.toolbarViewModel;
        }
        // Re-registers slot 1 on the current toolbar model, replacing observation of any previous
        // one. With a null page view model this registers null.
        updateRegistration(1, toolbarViewModel);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      // Runs on a full invalidation or a default-insets change, and hands the toolbar a freshly
      // created default transformer each time.
      this.mBindingComponent.getFullScreenComponentBindingAdapter().setCommonToolbarGuideTop(this.toolbar, WindowInsetsTransformerFactory.createDefault());
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // The additional transformer is sized from the end_header_height dimension, read from the
      // toolbar's resources on every pass that reaches here.
      this.mBindingComponent.getFullScreenComponentBindingAdapter().setHeightWithTop(this.toolbar, WindowInsetsTransformerFactory.createAdditional(toolbar.getResources().getDimension(R.dimen.end_header_height)));
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // Runs last so the toolbar receives whatever model was resolved above, including null when
      // no page view model is set.
      this.toolbar.setViewModel(toolbarViewModel);
    }
  }
}
