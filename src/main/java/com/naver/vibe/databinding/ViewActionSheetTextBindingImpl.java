/*
 * Keeps one TextView showing the text of a SectionTextItem view model. setViewmodel or setVariable
 * stores and registers the model, and its later property changes come in through onFieldChange and
 * handleFieldChange. Each path sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits under the object lock and copies the text into the view.
 * invalidateAll, called from the constructor, makes the first pass write the view even before a
 * model is set.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewActionSheetTextBindingImpl extends ViewActionSheetTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView textView;

    public ViewActionSheetTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped from the root, and index 0 of the resulting array is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewActionSheetTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.textView = (android.widget.TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: only bit 0x4 stays set, which still passes
                // the 0x7 test in executeBindings and forces a full write.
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
        // 268: binding id of the viewmodel variable
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.actionsheet.item.SectionTextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.actionsheet.item.SectionTextItem Viewmodel) {
        // Registering the model as observed field 0 routes its property changes to onFieldChange
        // with localFieldId 0.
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
                return handleFieldChange((com.naver.vibe.ui.actionsheet.item.SectionTextItem) object, fieldId);
        }
        return false;
    }
    private boolean handleFieldChange(com.naver.vibe.ui.actionsheet.item.SectionTextItem Viewmodel, int fieldId) {
        // 0: whole object changed, 231: text property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true marks the change as relevant so a rebind follows; any other field id
            // returns false and leaves the view alone.
            return true;
        }
        else if (fieldId == 231) {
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
            // Snapshot and reset happen under the lock, so a change that arrives during binding
            // sets new bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelText = null;
        com.naver.vibe.ui.actionsheet.item.SectionTextItem viewmodel = mViewmodel;

        // Every bit leads to the same text, so any dirty bit triggers a fresh read. For example, a
        // text change sets 0x2, 0x2 & 0x7 is nonzero, and getText is called. With no model the
        // text stays null, and null is written to the view.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.text
                    viewmodelText = viewmodel.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewmodelText);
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
