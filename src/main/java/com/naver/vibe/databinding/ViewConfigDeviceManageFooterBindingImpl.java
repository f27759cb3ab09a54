/*
 * Binds the footer view model to the control button's label and visibility and to the visibility
 * of noneModifyMessage, and sends control-button clicks to the view model's saveButton.
 * setViewmodel and property notifications OR bits into mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits, reads only the getters those bits need, and
 * updates the matching views. The 0x10 bit set by invalidateAll refreshes everything and is the
 * only bit that attaches the click listener.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class ViewConfigDeviceManageFooterBindingImpl extends ViewConfigDeviceManageFooterBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id go to slots 3 to 14; slot 0 (root), slot 1 (button) and slot 2
        // (noneModifyMessage) come from layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.message_title, 4);
        sViewsWithIds.put(R.id.message_1_dash, 5);
        sViewsWithIds.put(R.id.message_1, 6);
        sViewsWithIds.put(R.id.message_2_dash, 7);
        sViewsWithIds.put(R.id.message_2, 8);
        sViewsWithIds.put(R.id.message_3_dash, 9);
        sViewsWithIds.put(R.id.message_3, 10);
        sViewsWithIds.put(R.id.message_4_dash, 11);
        sViewsWithIds.put(R.id.message_4, 12);
        sViewsWithIds.put(R.id.message_5_dash, 13);
        sViewsWithIds.put(R.id.message_5, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public ViewConfigDeviceManageFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root, the two tagged views and the twelve listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewConfigDeviceManageFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the order of the base constructor, not the slot order. For example,
        // message1 comes from slot 6 while message1Dash comes from slot 5.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Only the views found through tags have their tags cleared; views found by id carry no
        // binding tag.
        this.btnControl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noneModifyMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask (0x1f, 0x19, 0x13, 0x15 and 0x10 alone), so the next pass
                // rebinds all outputs and attaches the listener.
                mDirtyFlags = 0x10L;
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
        // Accepts only variable id 268; any other id returns false.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.config.device.DeviceManageFooterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.config.device.DeviceManageFooterViewModel Viewmodel) {
        // Swaps the observer in slot 0 to the new view model, so later property changes arrive in
        // onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its view-model property changed, after the dirty
        // bit is already set.
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.ui.config.device.DeviceManageFooterViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1; 45, 271 and 141 set 0x2, 0x4 and 0x8. Any other id returns false, so no
     * rebind is requested.
     */
    private boolean onChangeViewmodel(com.naver.vibe.ui.config.device.DeviceManageFooterViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 271) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear happens under the same lock the setters use, so bits set during
        // binding wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelControlButtonLabel = null;
        boolean viewmodelNoneModifiedErrorVisibility = false;
        boolean viewmodelVisibleControlButton = false;
        com.naver.vibe.ui.config.device.DeviceManageFooterViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a change with field id 141 sets only 0x8. That matches 0x19 but not 0x13 or
            // 0x15, so only noneModifyMessage is updated. With a null view model the defaults hide
            // both views and set a null label.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.noneModifiedErrorVisibility
                        viewmodelNoneModifiedErrorVisibility = viewmodel.isNoneModifiedErrorVisibility();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.controlButtonLabel
                        viewmodelControlButtonLabel = viewmodel.getControlButtonLabel();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.visibleControlButton
                        viewmodelVisibleControlButton = viewmodel.isVisibleControlButton();
                    }
            }
        }
        // Only a full invalidate attaches the listener. Replacing the view model does not need to,
        // because the callback reads mViewmodel when it runs.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnControl.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnControl, viewmodelControlButtonLabel);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // 0x15 joins the visibility bit, a new view model and a full refresh.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.btnControl, viewmodelVisibleControlButton);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.noneModifyMessage, viewmodelNoneModifiedErrorVisibility);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.naver.vibe.ui.config.device.DeviceManageFooterViewModel viewmodel = mViewmodel;



        // With no view model set, the click does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.saveButton();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.controlButtonLabel
        flag 2 (0x4L): viewmodel.visibleControlButton
        flag 3 (0x8L): viewmodel.noneModifiedErrorVisibility
        flag 4 (0x10L): null
    flag mapping end*/
}
