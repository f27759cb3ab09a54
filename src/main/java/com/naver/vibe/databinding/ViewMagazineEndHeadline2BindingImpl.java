/*
 * Keeps the single TextView of the view_magazine_end_headline_2 layout showing the getText() of a
 * HeadLineSecondaryViewModel. setViewmodel and the model's change events mark bits in mDirtyFlags
 * and request a rebind. executeBindings then consumes the bits and writes the text. mDirtyFlags is
 * shared between those paths and is only touched while holding the object lock.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewMagazineEndHeadline2BindingImpl extends ViewMagazineEndHeadline2Binding {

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

    public ViewMagazineEndHeadline2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views from root: the FrameLayout at index 0 and the TextView at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewMagazineEndHeadline2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is declared; setViewmodel uses slot 0 for the model.
        super(bindingComponent, root, 1
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        // Runs after the views are assigned, so the first pass can apply the text, which is null
        // if no model has been given yet.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x4. The 0x7 masks still see this
                // bit, so the next executeBindings does a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id and changes nothing.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.magazine.item.HeadLineSecondaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.naver.vibe.ui.magazine.item.HeadLineSecondaryViewModel Viewmodel) {
        // Moves the listener in slot 0 to the new model, or only removes the old listener when the
        // new model is null.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable routes here.
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return handleFieldChange((com.naver.vibe.ui.magazine.item.HeadLineSecondaryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean handleFieldChange(com.naver.vibe.ui.magazine.item.HeadLineSecondaryViewModel field, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets flag 0 and 231 sets flag 1. true lets the base class schedule a
            // rebind, while an unmatched id returns false and changes nothing.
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
            // Reading and clearing under the same lock keeps a flag that is raised during the view
            // update for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelText = null;
        com.naver.vibe.ui.magazine.item.HeadLineSecondaryViewModel viewmodel = mViewmodel;

        // 0x7 covers flags 0 to 2. For example, a change on field 231 leaves dirtyFlags at 0x2,
        // and 0x2 & 0x7 = 0x2, so the text is fetched again.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves viewmodelText null, and the TextView then shows null text.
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
