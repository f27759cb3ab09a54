/*
 * Maps the plain recycler layout, with the root frame at slot 0 and the list, found by id, at slot
 * 1. With no variables or observed fields, the dirty flags only record that a pass is due, and
 * executeBindings just clears them.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class LayoutRecyclerViewBindingImpl extends LayoutRecyclerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list has no binding tag, so mapBindings looks it up by R.id.list.
        sViewsWithIds.put(R.id.list, 1);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutRecyclerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable local fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        mboundView0 = (android.widget.FrameLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Flag 0x1 makes hasPendingBindings report true until the first pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // This returns true for any id without storing anything, because this binding has no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to the views, so the pass only resets the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
