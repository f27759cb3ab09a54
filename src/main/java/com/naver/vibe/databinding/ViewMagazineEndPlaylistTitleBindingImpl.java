/*
 * Shows the getTitle() of a PlaylistTitleViewModel in the single TextView of a FrameLayout-rooted
 * layout. setViewmodel, and change events from the registered model, set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits under the lock and writes the
 * title. Because the layout binds one value, any set bit leads to the same single setText call.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewMagazineEndPlaylistTitleBindingImpl extends ViewMagazineEndPlaylistTitleBinding {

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

    public ViewMagazineEndPlaylistTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 2 views: the FrameLayout at index 0 and the TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewMagazineEndPlaylistTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable local field; slot 0 holds the model.
        super(bindingComponent, root, 1
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        // invalidateAll comes after the view fields are set, so the first pass writes the title,
        // or null when no model is present.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the all-ones starting value with the single bit that the
                // 0x7 masks still accept.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For any other id, nothing is set and false is returned.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.magazine.item.PlaylistTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.naver.vibe.ui.magazine.item.PlaylistTitleViewModel Viewmodel) {
        // Transfers the change listener in slot 0 to the new model. A null model simply removes
        // the old listener.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires under the same id that setVariable dispatches on.
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 exists, so other ids return false.
        switch (localFieldId) {
            case 0 :
                return handleFieldChange((com.naver.vibe.ui.magazine.item.PlaylistTitleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean handleFieldChange(com.naver.vibe.ui.magazine.item.PlaylistTitleViewModel field, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets flag 0 and 242 sets flag 1. Returning true lets the base class
            // request a rebind, and other ids return false without marking anything.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 242: {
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
            // The snapshot and the reset share one lock, so a bit set during the update below
            // carries over to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTitle = null;
        com.naver.vibe.ui.magazine.item.PlaylistTitleViewModel viewmodel = mViewmodel;

        // 0x7 spans flags 0 to 2. For example, a change on field 242 gives dirtyFlags 0x2, and 0x2
        // & 0x7 = 0x2, so the title is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                // When the model is null, viewmodelTitle stays null and the TextView shows null
                // text.
                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewmodelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.title
        flag 2 (0x4L): null
    flag mapping end*/
}
