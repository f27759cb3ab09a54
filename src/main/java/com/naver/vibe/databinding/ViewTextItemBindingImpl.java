/*
 * Binds a text item model to a single root TextView: its text, and whether the view's width
 * matches its parent. setViewmodel and the model's property notifications OR bits into mDirtyFlags
 * under the object lock. executeBindings copies and clears the bits, then runs only the adapters
 * whose mask overlaps them. The rebind-all bit 0x8 is in both masks, so a full invalidation
 * refreshes both adapters.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewTextItemBindingImpl extends ViewTextItemBinding {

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

    public ViewTextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, the root, which the private constructor casts to
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        final android.widget.TextView _boundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0 = _boundView0;
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits in both masks 0xb and 0xd, so a full invalidation re-sends both the
                // text and the width.
                mDirtyFlags = 0x8L;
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
            // Only id 268 is handled, and it goes to setViewmodel; other ids return false.
            if (268 == variableId) {
                setViewmodel((com.naver.vibe.ui.card.item.TextItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.card.item.TextItemViewModel Viewmodel) {
        // Observer slot 0 tracks the model, so its property changes arrive in onFieldChange.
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
                return onChangeViewmodel((com.naver.vibe.ui.card.item.TextItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.card.item.TextItemViewModel ViewmodelObj, int fieldId) {
        // fieldId 231 sets 0x2, which only the text mask 0xb contains. 131 sets 0x4, found only in
        // the width mask 0xd. Other ids return false and request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 231) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a concurrent change leaves a bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelText = null;
        boolean viewmodelMatchParentWidth = false;
        com.naver.vibe.ui.card.item.TextItemViewModel viewmodel = mViewmodel;

        // Example: after field 131 fires, dirtyFlags is 0x4. 0x4 & 0xd is nonzero but 0x4 & 0xb is
        // zero, so isMatchParentWidth is read and applied while the text is left alone.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // A null model leaves matchParentWidth false and text null, and both are still
                    // applied to the view.
                    if (viewmodel != null) {
                        // read viewmodel.matchParentWidth
                        viewmodelMatchParentWidth = viewmodel.isMatchParentWidth();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.text
                        viewmodelText = viewmodel.getText();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewmodelText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setLayoutWidthMatchParent(this.mboundView0, viewmodelMatchParentWidth);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.text
        flag 2 (0x4L): viewmodel.matchParentWidth
        flag 3 (0x8L): rebind all
    flag mapping end*/
}
