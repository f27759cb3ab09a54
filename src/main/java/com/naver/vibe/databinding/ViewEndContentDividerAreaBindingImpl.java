/*
 * Pushes a DividerAreaItemViewModel's main and sub area heights onto two views through
 * CommonViewBindingAdapter.setLayoutHeight. Change notifications set one dirty bit per property.
 * executeBindings re-reads only the heights whose bit, or the view-model or all bit, is set. No
 * listeners are involved.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewEndContentDividerAreaBindingImpl extends ViewEndContentDividerAreaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by id; all three come from layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags, one bit per observed property
    private long mDirtyFlags = -1L;

    public ViewEndContentDividerAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root layout at 0, mainContentArea at 1, subContentArea at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewEndContentDividerAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the view model, registered as field 0 in setViewmodel.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mainContentArea.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subContentArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all bit, and it appears in both height masks (0xb and 0xd).
                mDirtyFlags = 0x8L;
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
        // 268: id of the viewmodel variable
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.end.DividerAreaItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.end.DividerAreaItemViewModel Viewmodel) {
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in both masks, so replacing the view model re-applies both heights.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.ui.end.DividerAreaItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.end.DividerAreaItemViewModel Viewmodel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            // The bit mapping is all 0x1, main height (fieldId 128) 0x2 and sub height (fieldId
            // 220) 0x4.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // main area height
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // sub area height
        else if (fieldId == 220) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a notification that arrives mid-pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float mainAreaHeightViewmodel = 0f;
        float subAreaHeightViewmodel = 0f;
        com.naver.vibe.ui.end.DividerAreaItemViewModel Viewmodel = mViewmodel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 and 0x8. A sub-height change sets 0x4, so 0x4 & 0xd is nonzero while
            // 0x4 & 0xb is zero, and only the sub height is re-read and applied.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read Viewmodel != null ? Viewmodel.getSubAreaHeight() : 0
                    subAreaHeightViewmodel = (Viewmodel != null) ? Viewmodel.getSubAreaHeight() : 0;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                    // read Viewmodel != null ? Viewmodel.getMainAreaHeight() : 0
                    mainAreaHeightViewmodel = (Viewmodel != null) ? Viewmodel.getMainAreaHeight() : 0;
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The same mask guards the read and the apply, so a height is never set from the
            // default 0f unless it was read in this pass or the view model is null.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setLayoutHeight(this.mainContentArea, mainAreaHeightViewmodel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setLayoutHeight(this.subContentArea, subAreaHeightViewmodel);
        }
    }
}
