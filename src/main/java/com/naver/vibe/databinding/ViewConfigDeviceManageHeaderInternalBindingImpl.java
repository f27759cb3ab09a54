/*
 * Keeps a header's title text in step with a view model's label. setViewmodel, or a whole-object
 * change notice from the view model, sets dirty bit 0x1, and invalidateAll sets 0x2. Either way
 * requestRebind schedules executeBindings, which takes and clears the flags under the lock and, if
 * either bit is set, reads the label and writes it to the title. With no view model the title is
 * set to null text.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewConfigDeviceManageHeaderInternalBindingImpl extends ViewConfigDeviceManageHeaderInternalBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewConfigDeviceManageHeaderInternalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout yields two bound views: slot 0 is the root layout and slot 1 the title. No
        // included layouts or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewConfigDeviceManageHeaderInternalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, slot 0, and setViewmodel uses it for the view model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment rather than OR, so it replaces the all-ones start
                // value. The single 0x2 bit is enough because every check in executeBindings tests
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction, since the constructor's invalidateAll leaves 0x2
            // set, and stays true until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 268, the same id setViewmodel reports, is accepted. Any other id returns false,
        // so the caller knows this layout has no such variable.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.config.device.internal.DeviceManageHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.config.device.internal.DeviceManageHeaderViewModel Viewmodel) {
        // Moves slot 0's observation from the previous view model to this one, so its later change
        // notices reach onFieldChange with localFieldId 0.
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
                return onChangeViewmodel((com.naver.vibe.ui.config.device.internal.DeviceManageHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.config.device.internal.DeviceManageHeaderViewModel Viewmodel, int fieldId) {
        // Only the whole-object notice (fieldId 0) marks the binding dirty. Notices for other
        // property ids return false and cause no rebind.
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
        // The flags are read and cleared under the lock. A change flagged during the rest of this
        // pass therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String viewmodelLabel = null;
        com.naver.vibe.ui.config.device.internal.DeviceManageHeaderViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.label
                    viewmodelLabel = viewmodel.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewmodelLabel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
