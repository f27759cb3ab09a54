/*
 * Shows an album disc number in cdNumber, read from an AlbumDiscNumberItemViewModel. setViewmodel
 * stores and registers the model, and its later property changes come in through onFieldChange.
 * Both paths set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits under the lock and, if any bit is set, writes getDiscNumber into the view.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewAlbumCdNumberBindingImpl extends ViewAlbumCdNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewAlbumCdNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped, with index 0 the root ConstraintLayout and index 1 the disc-number
        // text; one observed field is reserved for the model.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewAlbumCdNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.cdNumber.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 remains, which still passes the 0x7 check, so the next pass
                // rewrites the text.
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
            setViewmodel((com.naver.vibe.ui.card.item.AlbumDiscNumberItemViewModel) variable);
        }
        else {
            // Other variable ids are not handled here, and returning false reports that to the
            // caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.card.item.AlbumDiscNumberItemViewModel Viewmodel) {
        // Observed as field 0, so the model's property changes arrive at onFieldChange with
        // localFieldId 0.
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
                return handleFieldChange((com.naver.vibe.ui.card.item.AlbumDiscNumberItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean handleFieldChange(com.naver.vibe.ui.card.item.AlbumDiscNumberItemViewModel Viewmodel, int fieldId) {
        // 0: whole object changed, 61: discNumber property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids leave the flags alone and return false, so no rebind is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to zero under the lock keeps a change that lands during a pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelDiscNumber = null;
        com.naver.vibe.ui.card.item.AlbumDiscNumberItemViewModel viewmodel = mViewmodel;

        // For example, a discNumber change sets 0x2, which passes the 0x7 mask and rereads
        // getDiscNumber. With no model the value stays null, and null is written to cdNumber.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.discNumber
                    viewmodelDiscNumber = viewmodel.getDiscNumber();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cdNumber, viewmodelDiscNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.discNumber
        flag 2 (0x4L): null
    flag mapping end*/
}
