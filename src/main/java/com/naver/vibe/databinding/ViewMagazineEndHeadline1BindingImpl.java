/*
 * Binds a HeadLineViewModel to a FrameLayout that holds one TextView, and keeps that TextView's
 * text in step with the model's getText(). Setting a model, or a property change reported by the
 * model, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes those bits
 * and clears them in one step, then applies the text. Every read and write of mDirtyFlags happens
 * inside synchronized(this), so a bit set from another thread cannot be lost between the snapshot
 * and the reset.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewMagazineEndHeadline1BindingImpl extends ViewMagazineEndHeadline1Binding {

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
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.TextView titleText;

    public ViewMagazineEndHeadline1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks for 2 views under root and returns them in an array: index 0 is the
        // root FrameLayout and index 1 is the TextView. The private constructor unpacks that
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewMagazineEndHeadline1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. Slot 0 is the only one, and setViewmodel
        // registers the model there.
        super(bindingComponent, root, 1
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        // invalidateAll runs last, after both view fields are assigned, so the first
        // executeBindings can set the text. With no model set yet, the TextView gets null text.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed. It replaces the all-ones starting value
                // with the single bit 0x4, which the 0x7 masks in executeBindings still match, so
                // a full pass runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from a setViewmodel, field change or invalidateAll until the next
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false, which tells the caller the
        // variable is not part of this layout.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.magazine.item.HeadLineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.naver.vibe.ui.magazine.item.HeadLineViewModel Viewmodel) {
        // Moves the change listener in local field 0 from the previous model to the new one. A
        // null model only drops the old listener.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id that setVariable accepts.
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return handleFieldChange((com.naver.vibe.ui.magazine.item.HeadLineViewModel) object, fieldId);
        }
        return false;
    }
    private boolean handleFieldChange(com.naver.vibe.ui.magazine.item.HeadLineViewModel field, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets flag 0 and 231 sets flag 1. Returning true lets the base class
            // request a rebind. Any other id returns false, and nothing is redrawn.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 231: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under one lock, so a flag set while the views
            // below are updating is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelText = null;
        com.naver.vibe.ui.magazine.item.HeadLineViewModel viewmodel = mViewmodel;

        // 0x7 covers flags 0 to 2. For example, after setViewmodel dirtyFlags is 0x1, and 0x1 &
        // 0x7 = 0x1, so the text is read again. Any of the three bits causes this single read.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model, viewmodelText stays null and the TextView is given null text.
                if (viewmodel != null) {
                    // read viewmodel.text
                    viewmodelText = viewmodel.getText();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewmodelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.text
        flag 2 (0x4L): null
    flag mapping end*/
}
