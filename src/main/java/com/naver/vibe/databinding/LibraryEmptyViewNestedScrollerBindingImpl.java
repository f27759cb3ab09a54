/*
 * Binds the empty-view layout to an error-handling view model. The root ConstraintLayout is hidden
 * while the view model's error type is -1 and shown otherwise, and the same view model is handed
 * to an included error layout. The setter registers the view model for change callbacks, so
 * whole-object changes and changes of property 72 arrive through onChangeErrorHandlingViewModel as
 * dirty bits. executeBindings applies those bits and then runs the included binding. Invalidation,
 * the lifecycle owner and pending-binding checks are forwarded to the included binding.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LibraryEmptyViewNestedScrollerBindingImpl extends LibraryEmptyViewNestedScrollerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the NestedScrollView at index 1 includes view_error_handling into slot 2.
        // sViewsWithIds is null, so no view is collected by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"view_error_handling"},
            new int[] {2},
            new int[] {com.naver.vibe.R.layout.view_error_handling});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @Nullable
    private final com.naver.vibe.databinding.ViewErrorHandlingBinding mboundView2;

    public LibraryEmptyViewNestedScrollerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LibraryEmptyViewNestedScrollerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the error-handling view model that
        // setErrorHandlingViewModel registers.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.naver.vibe.databinding.ViewErrorHandlingBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // The 0x4 set by invalidateAll matches the 0x7 mask, so the first pass computes visibility
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both the 0x7 and 0x5 masks contain 0x4, so a full invalidation refreshes the
                // visibility and hands the view model to the child again.
                mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 70 is accepted, the same id the setter passes to notifyPropertyChanged. Other
        // ids return false.
        if (70 == variableId) {
            setErrorHandlingViewModel((com.naver.vibe.ui.error.ErrorHandlingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorHandlingViewModel(@Nullable com.naver.vibe.ui.error.ErrorHandlingViewModel ErrorHandlingViewModel) {
        // Registration comes before the assignment, so later changes of this object, and not of
        // one set earlier, reach slot 0 of onFieldChange. A null argument leaves the slot with
        // nothing observed.
        updateRegistration(0, ErrorHandlingViewModel);
        this.mErrorHandlingViewModel = ErrorHandlingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorHandlingViewModel((com.naver.vibe.ui.error.ErrorHandlingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorHandlingViewModel(com.naver.vibe.ui.error.ErrorHandlingViewModel ErrorHandlingViewModel, int fieldId) {
        // fieldId 0 marks the whole object as changed with bit 0x1, which also hands it to the
        // child again. Property 72 sets only 0x2, which recomputes visibility without calling the
        // child's setter. Every other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 72) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewVISIBLEViewGONE = 0;
        com.naver.vibe.ui.error.ErrorHandlingViewModel errorHandlingViewModel = mErrorHandlingViewModel;
        int errorHandlingViewModelErrorType = 0;
        boolean errorHandlingViewModelErrorTypeNone = false;

        // Example: with no view model the error type stays 0, which is not -1, so the root stays
        // VISIBLE. A view model whose getErrorType returns -1 makes the root GONE.
        if ((dirtyFlags & 0x7L) != 0) {



                if (errorHandlingViewModel != null) {
                    // read errorHandlingViewModel.errorType
                    errorHandlingViewModelErrorType = errorHandlingViewModel.getErrorType();
                }


                // read errorHandlingViewModel.errorType == -1
                errorHandlingViewModelErrorTypeNone = (errorHandlingViewModelErrorType) == (-1);
            if((dirtyFlags & 0x7L) != 0) {
                if(errorHandlingViewModelErrorTypeNone) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // the empty view is hidden while the error type is -1
            viewVISIBLEViewGONE = ((errorHandlingViewModelErrorTypeNone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setVisibility(viewVISIBLEViewGONE);
        }
        // 0x5 leaves out 0x2, so a change of property 72 alone updates visibility but does not
        // call setViewmodel on the child again.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setViewmodel(errorHandlingViewModel);
        }
        // The included binding runs last, so it binds with the view model just handed to it.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorHandlingViewModel
        flag 1 (0x2L): errorHandlingViewModel property 72
        flag 2 (0x4L): null
        flag 3 (0x8L): errorHandlingViewModel.errorType != -1
        flag 4 (0x10L): errorHandlingViewModel.errorType == -1
    flag mapping end*/
}
