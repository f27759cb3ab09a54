/*
 * Concrete binding for the default choice dialog. It maps the inflated tree into four slots and
 * keeps no variables or observables. Its only binding work is turning off nested scrolling on the
 * content list whenever the whole layout is invalidated.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class DialogDefaultChoiceBindingImpl extends DialogDefaultChoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The scroll view and the close button are found by id and placed in fixed slots: 2 and 3.
        sViewsWithIds.put(R.id.dialog_layout, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogDefaultChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array has 4 entries: [0] the root, [1] the content RecyclerView, [2] the
        // scroll view, [3] the close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogDefaultChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so no object is ever registered for change callbacks.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.naver.vibe.view.CustomNestedScrollView) bindings[2]
            );
        // Clears the tag that mapBindings used to find this view.
        this.contentRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses.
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so this runs only after a full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setNestedScrollingEnabled(this.contentRecyclerView, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
