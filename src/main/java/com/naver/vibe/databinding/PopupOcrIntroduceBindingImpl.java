/*
 * Concrete binding for the popup_ocr_introduce layout. It looks up the root LinearLayout and the
 * image, title and description views once at construction and has no variables or observables.
 * invalidateAll sets the lone dirty flag, and hasPendingBindings reports whether it is set.
 * executeBindings clears it without updating any view, so the views keep whatever content the
 * layout or the caller gives them.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class PopupOcrIntroduceBindingImpl extends PopupOcrIntroduceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot indices for the views with ids: image 1, title 2, description 3; slot 0 is the root.
    sViewsWithIds.put(R.id.tooltip_image, 1);
    sViewsWithIds.put(R.id.tooltip_title, 2);
    sViewsWithIds.put(R.id.tooltip_desc, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public PopupOcrIntroduceBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots in total: the root plus the three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PopupOcrIntroduceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields; the slots are reordered into the parent's description, image, title
    // parameter order, which is indices 3, 1, 2.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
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
