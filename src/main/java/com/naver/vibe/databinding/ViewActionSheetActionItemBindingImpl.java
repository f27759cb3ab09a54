/*
 * Binds one action sheet row to a SimpleActionItem: an ImageView, a TextView and the clickable
 * ConstraintLayout root. Setting the view model or changing its observed properties sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then copies and clears the bits, reads both
 * properties in one pass, and applies them together. The root's click listener is attached only on
 * a full bind, and on each tap it reads the current view model.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.BR;

/**
 * Binds one action sheet row: the icon comes from the event type, the label from actionName, and
 * a tap on the row calls viewmodel.onClickItem().
 */
public class ViewActionSheetActionItemBindingImpl extends ViewActionSheetActionItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewActionSheetActionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: the root in slot 0, the image in slot 1 and the text in slot
        // 2. The constructor below casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewActionSheetActionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by setViewmodel to observe the item.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.actionImage.setTag(null);
        this.actionText.setTag(null);
        // The root is not a field of the base class, so it is kept here as the view that receives
        // the click listener.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Runs a first full bind, so the row gets its listener and its empty values even before
        // any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x4 alone marks both the properties (inside mask 0x7)
                // and the listener (mask 0x4) for rebinding.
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
        if (BR.viewmodel == variableId) {
            setViewmodel((com.naver.vibe.ui.actionsheet.item.SimpleActionItem) variable);
        }
        else {
            // Any id other than BR.viewmodel is reported as unset by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.naver.vibe.ui.actionsheet.item.SimpleActionItem Viewmodel) {
        // Moves the observation in slot 0 to the new item before it is stored, so changes to
        // eventType or actionName on the new item are seen and the old item stops triggering
        // rebinds.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.ui.actionsheet.item.SimpleActionItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.actionsheet.item.SimpleActionItem Viewmodel, int fieldId) {
        // BR._all, eventType and actionName all set the same bit 0x2, so any one of them rebinds
        // both views. Other properties return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.eventType) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.actionName) {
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
            // The copy and clear happen together under the lock, so bits set during binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.actionsheet.item.ActionSheetEventType viewmodelEventType = null;
        java.lang.String viewmodelActionName = null;
        com.naver.vibe.ui.actionsheet.item.SimpleActionItem viewmodel = mViewmodel;

        if ((dirtyFlags & 0x7L) != 0) {
            // With a null item both values stay null, and both adapters below are then called with
            // null.
            if (viewmodel != null) {
                // read viewmodel.eventType
                viewmodelEventType = viewmodel.getEventType();
                // read viewmodel.actionName
                viewmodelActionName = viewmodel.getActionName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a change to actionName sets 0x2; 0x2 & 0x7 is nonzero, so both the icon and
            // the label are rebound, while 0x2 & 0x4 = 0 leaves the listener alone.
            com.naver.vibe.ui.actionsheet.item.CommonActionSheetEventType.setActionSheetEventType(this.actionImage, viewmodelEventType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, viewmodelActionName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full bind (bit 0x4) sets the listener. It is a single object and reads the
            // item at tap time, so it never needs to be set again.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.naver.vibe.ui.actionsheet.item.SimpleActionItem viewmodel = mViewmodel;
        // Only sourceId 1 exists. A tap with no item set does nothing.
        switch(sourceId) {
            case 1: {
                if (viewmodel != null) {
                    viewmodel.onClickItem();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel (observed)
        flag 2 (0x4L): null
    flag mapping end*/
}
