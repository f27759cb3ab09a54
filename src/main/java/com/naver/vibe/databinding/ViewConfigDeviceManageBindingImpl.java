/*
 * Binds an item view model to a check-box image, a device-name text, a date text and the root
 * layout, and sends clicks on the root back to the view model. setViewmodel and the view model's
 * property notifications (onFieldChange, then onChangeViewmodel) set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the object lock, calls
 * only the getters whose bits are set, and pushes the results to the views. Clicks arrive through
 * mCallback1 at _internalCallbackOnClick, which calls the view model if one is set.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewConfigDeviceManageBindingImpl extends ViewConfigDeviceManageBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, and no id-to-slot table, so mapBindings fills the slots only from views
     * tagged in the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ViewConfigDeviceManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the check-box ImageView, 2 the device-name text and
        // 3 the date text, as the casts in the next constructor show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewConfigDeviceManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which setViewmodel fills with the view
        // model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed to find the views, so they are cleared once the views are held
        // in fields.
        this.checkBox.setTag(null);
        this.date.setTag(null);
        this.deviceName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Forces a complete first bind, so every view gets a value before the layout is drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but no bits are lost: 0x20 is in every mask
                // executeBindings tests (0x3f, 0x23, 0x31, 0x29, 0x25), so every view is
                // refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first bind, because mDirtyFlags starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 268 is accepted; any other id returns false and changes nothing.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.config.device.DeviceManageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.config.device.DeviceManageItemViewModel Viewmodel) {
        // Stops observing the previous view model, if any, and observes this one in slot 0, so its
        // changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new view model, or null, rebinds all four outputs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.ui.config.device.DeviceManageItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole object (0x1); 186, 30, 59 and 174 each set one bit (0x2, 0x4,
     * 0x8, 0x10). An unknown id returns false and causes no rebind.
     */
    private boolean onChangeViewmodel(com.naver.vibe.ui.config.device.DeviceManageItemViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 174) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together means a change that arrives while views are being
        // set marks a new bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelRegisterDate = null;
        boolean isChecked = false;
        boolean isSelectable = false;
        java.lang.String viewmodelDeviceName = null;
        // Read once into a local, so every getter below works on the same object even if
        // setViewmodel runs on another thread.
        com.naver.vibe.ui.config.device.DeviceManageItemViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: if only 0x2 is set, just this read and the 0x23 block below run. With a
            // null view model the defaults remain, so the check box is hidden, the root cannot be
            // clicked and both texts are set to null.
            if ((dirtyFlags & 0x23L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.selectable
                        isSelectable = viewmodel.isSelectable();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.registerDate
                        viewmodelRegisterDate = viewmodel.getRegisterDate();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.deviceName
                        viewmodelDeviceName = viewmodel.getDeviceName();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.checked
                        isChecked = viewmodel.isChecked();
                    }
            }
        }
        // 0x25 covers the checked bit, a new view model and a full refresh.
        if ((dirtyFlags & 0x25L) != 0) {

            com.naver.vibe.ui.config.ConfigBindingAdapter.setDeviceConfigCheckBox(this.checkBox, isChecked);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.checkBox, isSelectable);
            this.mboundView0.setFocusable(isSelectable);
            // The click listener and the clickable state both follow isSelectable, so the root
            // takes clicks only when the item is selectable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, this.mCallback1, isSelectable);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewmodelRegisterDate);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, viewmodelDeviceName);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.naver.vibe.ui.config.device.DeviceManageItemViewModel viewmodel = mViewmodel;



        // mViewmodel is read at click time, so the click goes to the current view model, and it is
        // ignored when none is set.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onClickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.selectable
        flag 2 (0x4L): viewmodel.checked
        flag 3 (0x8L): viewmodel.deviceName
        flag 4 (0x10L): viewmodel.registerDate
        flag 5 (0x20L): null
    flag mapping end*/
}
