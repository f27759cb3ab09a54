/*
 * Binds a PlayerLyricsItemViewModel to one TextView: the sentence becomes its text, and selected
 * becomes its selected state through a shared adapter. The viewmodel is itself registered as an
 * Observable in slot 0, so its property notices arrive in onFieldChange and set a dirty bit. That
 * leads to executeBindings, which reads both values and applies them together. Dirty bits are
 * taken and cleared under the object lock.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.BR;

/**
 * Shows the sentence and marks the line selected while it is the one being sung.
 */
public class ViewLyricsItemPlayerBindingImpl extends ViewLyricsItemPlayerBinding {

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

    public ViewLyricsItemPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewLyricsItemPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the viewmodel.
        super(bindingComponent, root, 1
            );
        // mapBindings was asked for 1 view, so bindings[0] is the root TextView.
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only invalidateAll sets 0x4; assigning it replaces the all-ones starting value
                // and any pending bits, and the 0x7 mask still makes it a full rebind.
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
        if (BR.viewmodel == variableId) {
            setViewmodel((com.naver.vibe.player.PlayerLyricsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.naver.vibe.player.PlayerLyricsItemViewModel Viewmodel) {
        // Registering before the field is stored moves the listener from the old viewmodel to the
        // new one; passing null just leaves slot 0 unwatched.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.player.PlayerLyricsItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.player.PlayerLyricsItemViewModel Viewmodel, int fieldId) {
        // Only BR._all and BR.selected set the bit. A notice for any other property id returns
        // false, so a new sentence shows only on a later rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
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
            // Zeroing inside the lock lets a notice that arrives mid-bind schedule a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSentence = null;
        boolean viewmodelSelected = false;
        com.naver.vibe.player.PlayerLyricsItemViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x7L) != 0) {
            // With no viewmodel, the text becomes null and the view is set unselected.
            if (viewmodel != null) {
                // read viewmodel.sentence
                viewmodelSentence = viewmodel.getSentence();
                // read viewmodel.selected
                viewmodelSelected = viewmodel.getSelected();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Both setters run for any of the three bits; for example, a selected change (0x2)
            // also re-applies the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewmodelSentence);
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setSelected(this.mboundView0, viewmodelSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel (observed)
        flag 2 (0x4L): null
    flag mapping end*/
}
