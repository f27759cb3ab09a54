/*
 * Sets the height of the spacer's root view from the bound view model's dimension. setViewmodel
 * registers the model on slot 0 and sets bit 0x1. A whole-object change sets the same bit, and
 * invalidateAll sets 0x2. executeBindings then reads getDimension and passes it to
 * CommonViewBindingAdapter.setLayoutHeight.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewVerticalEmptySpaceBindingImpl extends ViewVerticalEmptySpaceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no includes and no id-only views, so the single slot holds only the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View spaceView;

    public ViewVerticalEmptySpaceBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewVerticalEmptySpaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        // The root view itself is the spacer whose height is bound.
        this.spaceView = (android.view.View) bindings[0];
        this.spaceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first pass sets the height even before any
                // model is set.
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
        // 268 is the id that setViewmodel announces. Other ids return false with no effect.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.common.VerticalEmptySpaceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.naver.vibe.ui.common.VerticalEmptySpaceItemViewModel Viewmodel) {
        // Moves observer slot 0 to the new model, so its change notifications reach onFieldChange.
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
                return onViewmodelChanged((com.naver.vibe.ui.common.VerticalEmptySpaceItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewmodelChanged(com.naver.vibe.ui.common.VerticalEmptySpaceItemViewModel Viewmodel, int fieldId) {
        // Only fieldId 0, the whole-object change, is handled. Any other property id returns false
        // and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset are done under the lock, so a change arriving during the pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float dimension = 0f;
        com.naver.vibe.ui.common.VerticalEmptySpaceItemViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no model, dimension stays 0f, and 0f is what gets passed on as the height.
                if (viewmodel != null) {
                    // read viewmodel.dimension
                    dimension = viewmodel.getDimension();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both bits lead here. For example, a new model (0x1) or invalidateAll (0x2) each
            // reapply the height.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setLayoutHeight(this.spaceView, dimension);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
