/*
 * Backs the information panel binding without any data. A static table assigns each named text
 * view a slot, mapBindings fills sixteen slots from it with slot 0 as the root, and the
 * constructor hands the text views to the base class. Only the invalidateAll bit is ever set,
 * executeBindings just clears it, and no view is written by this class.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

public class ViewConfigEntrepreneurInfoBindingImpl extends ViewConfigEntrepreneurInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to a slot in the bindings array, and mapBindings places the view with
        // that id at that slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.naver, 1);
        sViewsWithIds.put(R.id.ceo_header, 2);
        sViewsWithIds.put(R.id.ceo, 3);
        sViewsWithIds.put(R.id.number_header, 4);
        sViewsWithIds.put(R.id.number, 5);
        sViewsWithIds.put(R.id.address_header, 6);
        sViewsWithIds.put(R.id.address, 7);
        sViewsWithIds.put(R.id.phone_header, 8);
        sViewsWithIds.put(R.id.phone, 9);
        sViewsWithIds.put(R.id.entrepreneur_number_header, 10);
        sViewsWithIds.put(R.id.entrepreneur_number, 11);
        sViewsWithIds.put(R.id.host_service_header, 12);
        sViewsWithIds.put(R.id.host_service, 13);
        sViewsWithIds.put(R.id.email_header, 14);
        sViewsWithIds.put(R.id.email, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewConfigEntrepreneurInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root plus the fifteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewConfigEntrepreneurInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved, as nothing is watched. The bindings indices are
        // reordered here to match the base constructor's parameter order, so slot 7 (address) goes
        // first and slot 6 (addressHeader) second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only bit this binding has.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots nothing can notify this binding, so no change ever marks it
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write. Clearing the flags lets hasPendingBindings report false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
