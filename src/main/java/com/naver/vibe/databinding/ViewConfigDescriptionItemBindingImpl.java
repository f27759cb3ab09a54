/*
 * Binds the description item, whose root is itself a TextView: the viewmodel's description becomes
 * its text, and its isEnabled value goes to ConfigBindingAdapter.setEnabled. setViewmodel and
 * property changes set bits in mDirtyFlags under the object lock. executeBindings clears those
 * bits and applies only the parts that their masks select.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewConfigDescriptionItemBindingImpl extends ViewConfigDescriptionItemBinding  {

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
    private final android.widget.TextView descriptionText;

    public ViewConfigDescriptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot holds the root TextView; no child views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewConfigDescriptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.descriptionText = (android.widget.TextView) bindings[0];
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both apply masks, 0xb and 0xd, so the first pass sets both the text
                // and the enabled state.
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
        // Any other variable id returns false; id 268 with a value of the wrong type throws
        // ClassCastException.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.config.item.DescriptionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.config.item.DescriptionItemViewModel Viewmodel) {
        // Moving observer slot 0 first means property callbacks come only from the current
        // viewmodel; bit 0x1 is in both masks, so both values are reapplied.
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
                return onViewModelFieldChanged((com.naver.vibe.ui.config.item.DescriptionItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelFieldChanged(com.naver.vibe.ui.config.item.DescriptionItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field id 58 marks only the description bit 0x2, and 67 marks only the isEnabled bit
            // 0x4. For example, 67 gives 0x4, which is inside 0xd but not 0xb, so only setEnabled
            // runs.
            case 58: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 67: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock keeps changes that arrive mid-pass for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelDescription = null;
        boolean viewmodelIsEnabled = false;
        com.naver.vibe.ui.config.item.DescriptionItemViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0xfL) != 0) {



                // The mask test and the null check are combined, so with a null viewmodel the text
                // becomes null and enabled becomes false, and both are still applied.
                if ((dirtyFlags & 0xdL) != 0 && viewmodel != null) {
                    // read viewmodel.isEnabled
                    viewmodelIsEnabled = viewmodel.isEnabled();
                }
                if ((dirtyFlags & 0xbL) != 0 && viewmodel != null) {
                    // read viewmodel.description
                    viewmodelDescription = viewmodel.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewmodelDescription);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.naver.vibe.ui.config.ConfigBindingAdapter.setEnabled(this.descriptionText, viewmodelIsEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.description
        flag 2 (0x4L): viewmodel.isEnabled
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
