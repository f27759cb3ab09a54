/*
 * Binds a library page layout, made of a swipe-to-refresh list over an included empty/error view,
 * to a media-local page view model. Views are found once by mapBindings and cached. Setters and
 * observed-value callbacks only raise bits in mDirtyFlags, and executeBindings later reads just
 * the parts whose bits are set and pushes them to the views. Two observables are watched in
 * numbered slots: slot 0 holds the error-handling model and slot 1 holds the list model's loading
 * flag. The included binding is invalidated, rebound and given the lifecycle owner together with
 * this one.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LibraryMedialocalTypePageLayoutBindingImpl extends LibraryMedialocalTypePageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots match the count passed to mapBindings; the view at index 2, the frame layout,
        // contains one included layout whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"library_empty_view_nested_scroller"},
            new int[] {3},
            new int[] {com.naver.vibe.R.layout.library_empty_view_nested_scroller});
        // Views found by resource id go to fixed slots: the recycler view to 4 and the
        // background-color view to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.naver.vibe.R.id.library_recycler_view, 4);
        sViewsWithIds.put(com.naver.vibe.R.id.btn_background_color, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final com.naver.vibe.databinding.LibraryEmptyViewNestedScrollerBinding libraryEmptyViewNestedScroller;

    public LibraryMedialocalTypePageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LibraryMedialocalTypePageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching updateRegistration ids 0 and 1 in
        // executeBindings; slots 5, 4 and 1 become the base class's public view fields.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tag drops the marker mapBindings used to locate this view.
        this.coordinatorLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        this.libraryEmptyViewNestedScroller = (com.naver.vibe.databinding.LibraryEmptyViewNestedScrollerBinding) bindings[3];
        setContainedBinding(this.libraryEmptyViewNestedScroller);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Comes last, after every view field is set, because it queues a rebind that touches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, keeping only the invalidate-all bit; the masks 0xd and
                // 0xe both include it, so the next pass refreshes every value and also reapplies
                // the progress offset.
                mDirtyFlags = 0x8L;
        }
        // The included layout keeps its own flags, so it must be invalidated separately.
        libraryEmptyViewNestedScroller.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindingsOn runs it at the
        // end of each pass.
        if (libraryEmptyViewNestedScroller.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 268: id of the viewmodel variable
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.library.subpage.medialocal.LibraryMediaLocalTypePageViewModel) variable);
        }
        else {
            // Any other id is reported as not held here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.library.subpage.medialocal.LibraryMediaLocalTypePageViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so the next pass re-reads the error model and
            // loading flag, but skips the invalidate-only progress offset.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        libraryEmptyViewNestedScroller.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result reports that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorHandlingViewModel((com.naver.vibe.ui.error.ErrorHandlingViewModel) object, fieldId);
            case 1 :
                return onChangeShowLoadingProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorHandlingViewModel(com.naver.vibe.ui.error.ErrorHandlingViewModel errorHandlingViewModel, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowLoadingProgress(androidx.databinding.ObservableBoolean showLoadingProgress, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelShowLoadingProgress = false;
        com.naver.vibe.ui.error.ErrorHandlingViewModel viewmodelErrorHandlingViewModel = null;
        com.naver.vibe.ui.library.subpage.medialocal.LibraryMediaLocalTypePageViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableBoolean viewmodelListModelShowLoadingProgress = null;
        com.naver.vibe.ui.library.subpage.medialocal.LibraryMediaLocalTypeListViewModel viewmodelListModel = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: after setViewmodel only, dirtyFlags is 0x4; 0x4 & 0xd and 0x4 & 0xe are
            // both non-zero, so both values are read, while 0x4 & 0x8 is zero and the offset is
            // skipped. A loading-flag change alone (0x2) runs only the 0xe branch.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.errorHandlingViewModel
                    viewmodelErrorHandlingViewModel = viewmodel.getErrorHandlingViewModel();
                }
                // Re-points slot 0 at the current error model, so its later changes reach
                // onFieldChange as local field 0.
                updateRegistration(0, viewmodelErrorHandlingViewModel);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.listModel
                    viewmodelListModel = viewmodel.getListModel();
                }
                if (viewmodelListModel != null) {
                    // read viewmodel.listModel.showLoadingProgress
                    viewmodelListModelShowLoadingProgress = viewmodelListModel.showLoadingProgress;
                }
                updateRegistration(1, viewmodelListModelShowLoadingProgress);


                // A null view model, list model or flag leaves the value false, so the spinner
                // stops.
                if (viewmodelListModelShowLoadingProgress != null) {
                    // read viewmodel.listModel.showLoadingProgress.get()
                    viewmodelShowLoadingProgress = viewmodelListModelShowLoadingProgress.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.libraryEmptyViewNestedScroller.setErrorHandlingViewModel(viewmodelErrorHandlingViewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on invalidate-all, so the offset comes from a fixed dimension once per
            // full rebind.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setProgressViewOffset(this.swipeRefreshLayout, this.swipeRefreshLayout.getResources().getDimension(com.naver.vibe.R.dimen.end_btn_height));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.swipeRefreshLayout.setRefreshing(viewmodelShowLoadingProgress);
        }
        executeBindingsOn(libraryEmptyViewNestedScroller);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorHandlingViewModel
        flag 1 (0x2L): listModel.showLoadingProgress
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
