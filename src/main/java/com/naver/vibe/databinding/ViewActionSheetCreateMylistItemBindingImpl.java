/*
 * Wires the row's root ConstraintLayout so that a tap reaches the current CreateMyListActionItem.
 * The item is only stored and never observed, so its property changes never cause a rebind.
 * executeBindings acts only on the full-rebind bit. That bit attaches one listener, and the
 * listener reads the stored item at tap time.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.BR;

/**
 * A tap on the row calls viewmodel.onClickItem(); the icon and label are fixed in the layout.
 */
public class ViewActionSheetCreateMylistItemBindingImpl extends ViewActionSheetCreateMylistItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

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

    public ViewActionSheetCreateMylistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root is collected, in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewActionSheetCreateMylistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: nothing on the item is observed.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // The first full bind attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // setViewmodel's 0x1 bit also counts as pending, even though binding it changes no
            // view.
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
            setViewmodel((com.naver.vibe.ui.actionsheet.item.CreateMyListActionItem) variable);
        }
        else {
            // Any variable other than BR.viewmodel returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.naver.vibe.ui.actionsheet.item.CreateMyListActionItem Viewmodel) {
        // No updateRegistration here: the item is stored but not observed, so a tap always reaches
        // whatever item was set last.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock so that concurrent setters keep their
            // bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.actionsheet.item.CreateMyListActionItem viewmodel = mViewmodel;
        // Example: after setViewmodel the flags are 0x1, and 0x1 & 0x2 = 0, so nothing is rebound;
        // the listener attached earlier already reads the new item.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.naver.vibe.ui.actionsheet.item.CreateMyListActionItem viewmodel = mViewmodel;
        switch(sourceId) {
            case 1: {
                // A tap before any item is set does nothing.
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
        flag 1 (0x2L): null
    flag mapping end*/
}
