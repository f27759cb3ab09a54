/*
 * Concrete binding for fragment_paged_list that hands the current PagedListViewModel, together
 * with the list RecyclerView, to PagedListViewModel.bindPagedListViewModel. Setting the view model
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings clears
 * the flags under a lock and calls the bind method whenever either bit is set.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.list.paged.PagedListViewModel;

public class FragmentPagedListBindingImpl extends FragmentPagedListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No views are looked up by id. The root and the RecyclerView fill slots 0 and 1 from their
    // binding tags, which the constructor then clears.
    sViewsWithIds = null;
  }

  @NonNull
  private final FrameLayout rootLayout;

  private long mDirtyFlags = -1L;

  public FragmentPagedListBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentPagedListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable objects are tracked, which is why onFieldChange
    // always reports false.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    this.listRecyclerView.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Only variable id 267 is accepted. A value that is not a PagedListViewModel fails the cast
    // here with ClassCastException.
    if (267 == variableId) {
      setViewModel((PagedListViewModel<ItemViewModel>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PagedListViewModel<ItemViewModel> viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(267);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PagedListViewModel<ItemViewModel> viewModel = mViewModel;

    // 0x3 covers both bits, so any pending state rebinds the list. A null view model is passed on
    // as is.
    if ((dirtyFlags & 0x3L) != 0) {
      PagedListViewModel.bindPagedListViewModel(this.listRecyclerView, viewModel);
    }
  }
}
