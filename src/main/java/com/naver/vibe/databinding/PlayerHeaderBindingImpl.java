/*
 * Keeps the header container's visibility in step with the model's isDisplayedStickyHeader flag.
 * The container is visible when the flag is false or no model is set, and invisible when the flag
 * is true. Setting the model or changing the flag marks a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes the bits, re-registers on the current flag and writes the
 * visibility.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PlayerHeaderBindingImpl extends PlayerHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because the only bound view, the root container, needs no lookup by
        // id.
        sViewsWithIds = null;
    }

    public PlayerHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root LinearLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PlayerHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observable registered in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in the 0x7 mask, so the constructor's call forces a first visibility
                // write even before a model is set. With no model the flag reads false, and the
                // container becomes VISIBLE.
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
        // Only id 267 is this layout's variable, and other ids return false.
        if (267 == variableId) {
            setViewModel((com.naver.vibe.player.PlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.naver.vibe.player.PlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass drop the listener on the old model's flag and attach one
            // to the new model's flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsDisplayedStickyHeader((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsDisplayedStickyHeader(androidx.databinding.ObservableBoolean IsDisplayedStickyHeader, int fieldId) {
        // Only fieldId 0, a change of the boolean's value, sets bit 0x1.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isDisplayedStickyHeader = null;
        int viewModelIsDisplayedStickyHeaderGetViewTypeExt = 0;
        boolean viewModelIsDisplayedStickyHeaderGet = false;
        com.naver.vibe.player.PlayerViewModel viewModel = mViewModel;

        // 0x7 covers all three input bits, so any pending change recomputes visibility. For
        // example, after setViewModel with a model whose flag is true, dirtyFlags is 0x2, the flag
        // reads true, and the container gets View.INVISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel != null ? viewModel.isDisplayedStickyHeader : null
                    isDisplayedStickyHeader = (((viewModel) != null) ? viewModel.isDisplayedStickyHeader : null);

                    updateRegistration(0, isDisplayedStickyHeader);


                    if((dirtyFlags & 0x7L) != 0) {
                        if(isDisplayedStickyHeader != null) {
                            // read viewModel.isDisplayedStickyHeader.get
                            viewModelIsDisplayedStickyHeaderGet = isDisplayedStickyHeader.get();
                        }
                    }

                    if((dirtyFlags & 0x7L) != 0) {
                        if(viewModelIsDisplayedStickyHeaderGet) {
                                if ((dirtyFlags & 0x7L) != 0) {
                                    dirtyFlags |= 0x10L;
                                }
                            // read View.INVISIBLE
                            viewModelIsDisplayedStickyHeaderGetViewTypeExt = View.INVISIBLE;
                        }
                        else {
                                if ((dirtyFlags & 0x7L) != 0) {
                                    dirtyFlags |= 0x8L;
                                }
                            // read View.VISIBLE
                            viewModelIsDisplayedStickyHeaderGetViewTypeExt = View.VISIBLE;
                        }
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // INVISIBLE rather than GONE keeps the container's space in the layout while it is
            // hidden, so surrounding views do not shift.
            this.container.setVisibility(viewModelIsDisplayedStickyHeaderGetViewTypeExt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isDisplayedStickyHeader
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isDisplayedStickyHeader.get() ? View.INVISIBLE : View.VISIBLE == false
        flag 4 (0x10L): viewModel.isDisplayedStickyHeader.get() ? View.INVISIBLE : View.VISIBLE == true
    flag mapping end*/
}
