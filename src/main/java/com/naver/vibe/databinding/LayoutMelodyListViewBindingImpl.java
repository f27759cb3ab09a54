/*
 * Forwards an error-handling view model from this list layout into its included error view and
 * keeps both bindings refreshed together. setErrorViewModel registers the model as observable
 * local field 0, stores it and sets bit 0x1, and a change notification from the model sets the
 * same bit. When that bit or the full-invalidate bit is set, executeBindings hands the current
 * model to the included binding, then always runs the included binding's own pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also act on the included binding.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.naver.vibe.R;

public class LayoutMelodyListViewBindingImpl extends LayoutMelodyListViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the include sits inside slot 0, the FrameLayout root, and its
        // binding goes to slot 1, while the list is found by id into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"view_error_handling"}
            , new int[] {1}
            , new int[] {R.layout.view_error_handling});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 2);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.naver.vibe.databinding.ViewErrorHandlingBinding mboundView01;

    public LayoutMelodyListViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMelodyListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local field, and it is used for the error view model.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView01 = (com.naver.vibe.databinding.ViewErrorHandlingBinding) bindings[1];
        // This links the included error binding so it rebinds as part of this binding.
        setContainedBinding(this.mboundView01);
        mboundView0 = (android.widget.FrameLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // The flags become 0x2, so the first pass hands the error view a model, which is null if
        // none was set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error view also counts as pending for this binding.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 73 is the id routed to setErrorViewModel, and other ids return false.
        if (73 == variableId) {
            setErrorViewModel((com.naver.vibe.ui.error.ErrorHandlingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorViewModel(@Nullable com.naver.vibe.ui.error.ErrorHandlingViewModel ErrorViewModel) {
        // This swaps the observer: the previous model stops being watched, and the new one, if
        // non-null, is watched from here on.
        updateRegistration(0, ErrorViewModel);
        this.mErrorViewModel = ErrorViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.naver.vibe.ui.error.ErrorHandlingViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 from the model sets bit 0x1 and returns true so a rebind is requested, while
     * other ids return false.
     */
    private boolean onViewModelChanged(com.naver.vibe.ui.error.ErrorHandlingViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        com.naver.vibe.ui.error.ErrorHandlingViewModel errorViewModel = mErrorViewModel;
        // The 0x3 mask fires for a new model or a full invalidation, for example 0x1 after
        // setErrorViewModel or 0x2 from the constructor.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView01.setViewmodel(errorViewModel);
        }
        // This runs even when nothing here was dirty, so the error view's own changes still apply.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
