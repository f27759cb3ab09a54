/*
 * Keeps the station footer label showing the current text of the view model's footerTitle.
 * setViewModel stores the model and marks bit 0x1, a change reported by the observed footerTitle
 * marks bit 0x2 through onFieldChange, and invalidateAll marks bit 0x4. Any of these makes
 * executeBindings re-read viewModel.footerTitle, move listener slot 0 onto that field with
 * updateRegistration, and set playlistLabel to its value. The label gets null when the model or
 * the field is missing. Flags are swapped out under the instance lock, so changes that arrive
 * during a pass wait for the next one.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.BR;

/**
 * Shows the station footer title of the up-next list; the label follows viewModel.footerTitle.
 */
public class PlaylistFooterStationTitleBindingImpl extends PlaylistFooterStationTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PlaylistFooterStationTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PlaylistFooterStationTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, index 0, which holds footerTitle. The root is
        // the ConstraintLayout itself, so both views come straight from the array.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.footerItemLayout.setTag(null);
        this.playlistLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside both variable bits but inside the 0x7 mask, so a full pass runs
                // even when no model is set.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.naver.vibe.player.PlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.naver.vibe.player.PlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFooterTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFooterTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelFooterTitle, int fieldId) {
        // ObservableField reports set() under BR._all, so a new title reaches this branch.
        // Returning true lets the base class schedule a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelFooterTitle = null;
        java.lang.String viewModelFooterTitleGet = null;
        com.naver.vibe.player.PlayerViewModel viewModel = mViewModel;

        // Example: after footerTitle.set("Radio") the flags are 0x2, and 0x2 & 0x7 = 0x2 is
        // non-zero, so the title is re-read and the label is updated.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.footerTitle
                viewModelFooterTitle = viewModel.footerTitle;
            }
            // Registering on every pass moves the listener from a previous model's field to the
            // current one, or drops it when the field is null.
            updateRegistration(0, viewModelFooterTitle);
            if (viewModelFooterTitle != null) {
                // read viewModel.footerTitle.get()
                viewModelFooterTitleGet = viewModelFooterTitle.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playlistLabel, viewModelFooterTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModelFooterTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
