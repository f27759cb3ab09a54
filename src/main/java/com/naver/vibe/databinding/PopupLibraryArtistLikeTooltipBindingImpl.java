/*
 * Concrete binding for the popup_library_artist_like_tooltip layout. It collects the root
 * LinearLayout and the two tooltip TextViews once at construction and holds no variables or
 * observables. Because nothing is bound, the dirty-flag cycle is trivial: invalidateAll sets the
 * single flag, hasPendingBindings reports it, and executeBindings clears it without touching any
 * view. The texts shown are whatever the layout or the caller puts into the views.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class PopupLibraryArtistLikeTooltipBindingImpl extends PopupLibraryArtistLikeTooltipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Gives each view with an id a slot in the bindings array: title at 1, description at 2, with
    // slot 0 left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tooltip_title, 1);
    sViewsWithIds.put(R.id.tooltip_desc, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public PopupLibraryArtistLikeTooltipBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots in total: the root plus the two mapped TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PopupLibraryArtistLikeTooltipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields because nothing is observed; bindings[2] goes to the description parameter
    // and bindings[1] to the title, matching the slots set in the static block.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): invalidate all
    flag mapping end*/
}
