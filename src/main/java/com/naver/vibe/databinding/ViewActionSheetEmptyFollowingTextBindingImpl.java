/*
 * Holds a SectionLayoutItem for the fixed-text empty state but binds none of its data to a view.
 * The dirty bits are still set and cleared as in the other bindings, so hasPendingBindings reports
 * a pending bind until executeBindings runs. executeBindings does nothing beyond clearing the
 * bits.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.BR;

/**
 * Nothing is bound; the text is fixed in the layout.
 */
public class ViewActionSheetEmptyFollowingTextBindingImpl extends ViewActionSheetEmptyFollowingTextBinding {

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
    private final android.widget.TextView mboundView0;

    public ViewActionSheetEmptyFollowingTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root TextView is collected, in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewActionSheetEmptyFollowingTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: the item is never observed.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clearing the tag removes the binding marker; the text itself comes from the layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, even though no view depends on it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true after a set until executeBindings clears the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.naver.vibe.ui.actionsheet.item.SectionLayoutItem) variable);
        }
        else {
            // Returns false for any variable other than BR.viewmodel.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.naver.vibe.ui.actionsheet.item.SectionLayoutItem Viewmodel) {
        // The item is stored without observation, so its property changes never schedule a rebind.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits is the only lasting effect of executeBindings here; it is what
            // ends hasPendingBindings' true result.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.actionsheet.item.SectionLayoutItem viewmodel = mViewmodel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
