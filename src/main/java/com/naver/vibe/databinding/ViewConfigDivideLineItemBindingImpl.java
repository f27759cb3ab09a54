/*
 * Keeps a divider's enabled state in step with a layout item view model. Setting the model sets
 * bit 0x1, the model's enabled notice (fieldId 67) sets 0x2, and invalidateAll sets 0x4.
 * executeBindings clears the bits under the lock. If any was set, it reads isEnabled and applies
 * it to the root view through CommonViewBindingAdapter.setEnabled.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewConfigDivideLineItemBindingImpl extends ViewConfigDivideLineItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewConfigDivideLineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout maps a single view, the root, into slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewConfigDivideLineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which falls inside the 0x7 mask, so the next pass reapplies the
                // enabled state.
                mDirtyFlags = 0x4L;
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
        // Id 268 is the only accepted variable. Any other id returns false and leaves the binding
        // untouched.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.common.LayoutItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.common.LayoutItemViewModel Viewmodel) {
        // Slot 0 now observes this model, so its change notices reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.ui.common.LayoutItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.common.LayoutItemViewModel Viewmodel, int fieldId) {
        // Only whole-object notices (0) and id 67, which the flag mapping ties to enabled, mark
        // work. Each sets its own bit, though both lead to the same single update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 67) {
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
        // localize variables for thread safety
        boolean viewmodelEnabled = false;
        com.naver.vibe.ui.common.LayoutItemViewModel viewmodel = mViewmodel;

        // 0x7 covers all three bits, so any pending change rereads enabled. For example, a 67
        // notice leaves 0x2 set, and the root is then set from isEnabled. With no model, enabled
        // stays false.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.enabled
                    viewmodelEnabled = viewmodel.isEnabled();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setEnabled(this.mboundView0, viewmodelEnabled);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.enabled
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
