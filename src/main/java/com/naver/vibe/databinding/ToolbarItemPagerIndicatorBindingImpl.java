/*
 * Binds a layout whose single mapped view is a PageIndicatorView to a PagerIndicatorViewModel, but
 * its bind pass writes nothing to the view and only clears the dirty bits. Dirty state lives in
 * mDirtyFlags under the instance lock. invalidateAll and the field-change callback set bits, and
 * hasPendingBindings reports whether any are set. setViewmodel only stores the reference. It does
 * not register for change events or request a rebind.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.ui.toolbar.item.PagerIndicatorViewModel;
import com.naver.vibe.view.PageIndicatorView;

public class ToolbarItemPagerIndicatorBindingImpl extends ToolbarItemPagerIndicatorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll narrows it to the constant-bindings bit.
     */
    private long mDirtyFlags = -1L;

    public ToolbarItemPagerIndicatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects one view from root into the bindings array. With no includes and no id table,
        // bindings[0] is the only entry the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ToolbarItemPagerIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (PageIndicatorView) bindings[0]
        );
        // Clears the view's mapping tag, then setRootTag attaches this binding to root before the
        // first invalidation.
        this.pagerIndicator.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 268 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (268 == variableId) {
            setViewmodel((PagerIndicatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(PagerIndicatorViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((PagerIndicatorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(PagerIndicatorViewModel Viewmodel, int fieldId) {
        // Field id 0 marks a change of the whole model. Only then is bit 0x1 set and true returned
        // to ask for a rebind; any other field id is ignored.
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
        synchronized(this) {
            // No view depends on the model here, so the pass just resets every dirty bit to zero.
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
