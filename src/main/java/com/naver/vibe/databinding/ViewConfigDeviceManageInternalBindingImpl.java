/*
 * Drives a device row from a view model: the device name, the registration date, a check image for
 * the current device, and a delete button. The button's visibility and clickability follow the
 * model. Each observed property has its own dirty bit (0x2 to 0x20), setting the view model is 0x1
 * and invalidateAll is 0x40. executeBindings reads only the properties whose own bit, 0x1 or 0x40
 * is set, and updates just the views tied to them. A click on the delete button reaches
 * _internalCallbackOnClick, which asks the current view model to remove the device.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.generated.callback.OnClickListener;

public class ViewConfigDeviceManageInternalBindingImpl extends ViewConfigDeviceManageInternalBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewConfigDeviceManageInternalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: slot 0 is the root, 1 the check image, 2 the device name, 3 the
        // date and 4 the delete button. The constructor below passes them in the base class's
        // parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewConfigDeviceManageInternalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.checkBox.setTag(null);
        this.date.setTag(null);
        this.delDevice.setTag(null);
        this.deviceName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x40 bit, which every mask in executeBindings includes, so one
                // pass refreshes all five view properties.
                mDirtyFlags = 0x40L;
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
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.config.device.internal.DeviceManageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.config.device.internal.DeviceManageItemViewModel Viewmodel) {
        // Slot 0 now observes this view model, so its property notices arrive in
        // onChangeViewmodel.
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
                return onChangeViewmodel((com.naver.vibe.ui.config.device.internal.DeviceManageItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.config.device.internal.DeviceManageItemViewModel Viewmodel, int fieldId) {
        // Each property notice maps to its own bit: 52 to 0x2 (currentDevice), 59 to 0x4
        // (deviceName), 174 to 0x8 (registerDate), 186 to 0x10 (selectable) and 57 to 0x20
        // (deleteButtonVisibility). A fieldId of 0 means the whole object changed. Unknown ids
        // return false and set nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 174) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
        boolean viewmodelCurrentDevice = false;
        boolean viewmodelSelectable = false;
        com.naver.vibe.ui.config.device.internal.DeviceManageItemViewModel viewmodel = mViewmodel;
        int viewmodelDeleteButtonVisibility = 0;
        java.lang.String viewmodelDeviceName = null;
        java.lang.String viewmodelRegisterDate = null;

        // 0x7f covers all seven bits, so any pending bit means at least one value must be read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is one property bit plus 0x1 and 0x40; for example, 0x61 = 0x40 | 0x20 |
            // 0x1. So a deleteButtonVisibility notice (0x20 alone) reads and applies only the
            // visibility, while a new view model or invalidateAll refreshes everything.
            if ((dirtyFlags & 0x61L) != 0) {

                    // A null view model leaves the defaults of false, 0 and null. For visibility,
                    // 0 equals View.VISIBLE, so the button shows.
                    if (viewmodel != null) {
                        // read viewmodel.deleteButtonVisibility
                        viewmodelDeleteButtonVisibility = viewmodel.getDeleteButtonVisibility();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.currentDevice
                        viewmodelCurrentDevice = viewmodel.isCurrentDevice();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.selectable
                        viewmodelSelectable = viewmodel.isSelectable();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.deviceName
                        viewmodelDeviceName = viewmodel.getDeviceName();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.registerDate
                        viewmodelRegisterDate = viewmodel.getRegisterDate();
                    }
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {

            com.naver.vibe.ui.config.ConfigBindingAdapter.setDeviceConfigCheckBox(this.checkBox, viewmodelCurrentDevice);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewmodelRegisterDate);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.delDevice.setFocusable(viewmodelSelectable);
            // The listener is passed with selectable as the clickable flag. An unselectable row
            // keeps the listener, but its button is neither clickable nor focusable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.delDevice, mCallback1, viewmodelSelectable);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.delDevice.setVisibility(viewmodelDeleteButtonVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, viewmodelDeviceName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.naver.vibe.ui.config.device.internal.DeviceManageItemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // mViewmodel is read once into a local, so a click that arrives after the model is cleared
        // does nothing rather than failing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.removeDevice();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.currentDevice
        flag 2 (0x4L): viewmodel.deviceName
        flag 3 (0x8L): viewmodel.registerDate
        flag 4 (0x10L): viewmodel.selectable
        flag 5 (0x20L): viewmodel.deleteButtonVisibility
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
