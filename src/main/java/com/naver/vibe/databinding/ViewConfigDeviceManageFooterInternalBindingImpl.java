/*
 * Binds the internal footer view model to a single output: noneModifyMessage is shown when the
 * view model reports the device as not modifiable. setViewmodel, or a notification with field id
 * 0, sets bit 0x1 and requests a rebind. invalidateAll sets 0x2. executeBindings reacts to either
 * bit by reading, negating and applying the flag. This binding has no click handling.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class ViewConfigDeviceManageFooterInternalBindingImpl extends ViewConfigDeviceManageFooterInternalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go to slots 2 to 13; the root (0) and noneModifyMessage (1) are found
        // through layout tags.
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.message_title, 3);
        sViewsWithIds.put(R.id.message_1_dash, 4);
        sViewsWithIds.put(R.id.message_1, 5);
        sViewsWithIds.put(R.id.message_2_dash, 6);
        sViewsWithIds.put(R.id.message_2, 7);
        sViewsWithIds.put(R.id.message_3_dash, 8);
        sViewsWithIds.put(R.id.message_3, 9);
        sViewsWithIds.put(R.id.message_4_dash, 10);
        sViewsWithIds.put(R.id.message_4, 11);
        sViewsWithIds.put(R.id.message_5_dash, 12);
        sViewsWithIds.put(R.id.message_5, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewConfigDeviceManageFooterInternalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root, noneModifyMessage and the twelve views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewConfigDeviceManageFooterInternalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order; for example, messageTitle comes from slot
        // 3 and noneModifyMessage from slot 1.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noneModifyMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the only mask, 0x3, so the next pass rebinds the message
                // visibility.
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
        // Accepts only variable id 268; any other id returns false and nothing changes.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.config.device.internal.DeviceManageFooterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.config.device.internal.DeviceManageFooterViewModel Viewmodel) {
        // Observes the new view model in slot 0 in place of the previous one.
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
                return onChangeViewmodel((com.naver.vibe.ui.config.device.internal.DeviceManageFooterViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the view model dirty. Any other field id returns false, so the views
     * stay as they are until the next full rebind or setViewmodel.
     */
    private boolean onChangeViewmodel(com.naver.vibe.ui.config.device.internal.DeviceManageFooterViewModel Viewmodel, int fieldId) {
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
        // Snapshot and clear under the lock, so a change made during binding is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelModifiableDevice = false;
        com.naver.vibe.ui.config.device.internal.DeviceManageFooterViewModel viewmodel = mViewmodel;

        // The negation runs even when the view model is null. false then becomes true, so
        // noneModifyMessage is shown when no view model is set. Likewise, isModifiableDevice()
        // returning true hides the message.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.modifiableDevice
                    viewmodelModifiableDevice = viewmodel.isModifiableDevice();
                }
                    // read !viewmodel.modifiableDevice
                    viewmodelModifiableDevice = !viewmodelModifiableDevice;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The value passed is the negated flag, so it is true exactly when the device is not
            // modifiable or no view model is set.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.noneModifyMessage, viewmodelModifiableDevice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
