/*
 * Binds the playlist_toolbar_item layout, whose root holds an included playlist_toolbar binding.
 * It passes its PlayerViewModel to that inner binding and sets its own root view's visibility from
 * the view model's isMultiSelectionEnabled and isDisplayedStickyHeader flags. Invalidation,
 * pending checks and the lifecycle owner are passed on to the inner binding, and executeBindings
 * runs the inner binding's pass after its own. mDirtyFlags holds 0x1 and 0x2 for changes to the
 * two flags, 0x4 for a new view model and 0x8 for a full invalidate.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class PlaylistToolbarItemBindingImpl extends PlaylistToolbarItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the two entries that mapBindings fills. Root view 0 includes playlist_toolbar,
        // whose binding is placed at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"playlist_toolbar"},
            new int[] {1},
            new int[] {R.layout.playlist_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // included toolbar binding
    @NonNull
    private final com.naver.vibe.databinding.PlaylistToolbarBinding mboundView1;

    public PlaylistToolbarItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The two entries are the root ConstraintLayout at index 0 and the included binding at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PlaylistToolbarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.mboundView1 = (com.naver.vibe.databinding.PlaylistToolbarBinding) bindings[1];
        // Registering the inner binding as contained sends its rebind requests through this
        // binding.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included binding too, so a full pass redraws both.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while the included one has work left, even if this one
        // has none.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (267 == variableId) {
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
            // 0x4 is in both the 0xf and the 0xc masks, so the root visibility is recomputed and
            // the view model is pushed to the included toolbar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the included binding gets it too.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is isMultiSelectionEnabled and slot 1 is isDisplayedStickyHeader, as registered
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onSelectionModeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onStickyHeaderChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onSelectionModeChanged(androidx.databinding.ObservableBoolean ViewModelIsMultiSelectionEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStickyHeaderChanged(androidx.databinding.ObservableBoolean ViewModelIsDisplayedStickyHeader, int fieldId) {
        if (fieldId == 0) {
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
        com.naver.vibe.player.PlayerViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsMultiSelectionEnabled = null;
        androidx.databinding.ObservableBoolean viewModelIsDisplayedStickyHeader = null;
        boolean isTrueViewModelIsMultiSelectionEnabledViewModelIsDisplayedStickyHeader = false;
        int verticalVisibility = 0;
        boolean viewModelIsMultiSelectionEnabledGet = false;
        boolean viewModelIsDisplayedStickyHeaderGet = false;

        // Under 0xf, any bit makes the pass read both flags again, even when only one changed. A
        // missing view model or field reads as false, which becomes true after negation.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMultiSelectionEnabled
                    viewModelIsMultiSelectionEnabled = viewModel.isMultiSelectionEnabled;
                    // read viewModel.isDisplayedStickyHeader
                    viewModelIsDisplayedStickyHeader = viewModel.isDisplayedStickyHeader;
                }
                updateRegistration(0, viewModelIsMultiSelectionEnabled);
                updateRegistration(1, viewModelIsDisplayedStickyHeader);


                if (viewModelIsMultiSelectionEnabled != null) {
                    // read viewModel.isMultiSelectionEnabled.get()
                    viewModelIsMultiSelectionEnabledGet = viewModelIsMultiSelectionEnabled.get();
                }
                if (viewModelIsDisplayedStickyHeader != null) {
                    // read viewModel.isDisplayedStickyHeader.get()
                    viewModelIsDisplayedStickyHeaderGet = viewModelIsDisplayedStickyHeader.get();
                }


                // read !viewModelIsMultiSelectionEnabledGet
                viewModelIsMultiSelectionEnabledGet = !viewModelIsMultiSelectionEnabledGet;
                // read !viewModelIsDisplayedStickyHeaderGet
                viewModelIsDisplayedStickyHeaderGet = !viewModelIsDisplayedStickyHeaderGet;


                // read CommonBindingUtils.isTrue(!viewModelIsMultiSelectionEnabledGet, !viewModelIsDisplayedStickyHeaderGet)
                isTrueViewModelIsMultiSelectionEnabledViewModelIsDisplayedStickyHeader = com.naver.vibe.ui.databinding.CommonBindingUtils.isTrue(viewModelIsMultiSelectionEnabledGet, viewModelIsDisplayedStickyHeaderGet);
                // verticalVisibility comes from isTrue over both negated flags. With
                // multi-selection and the sticky header both off, isTrue receives (true, true). A
                // true result gives VISIBLE and anything else gives INVISIBLE, which keeps the
                // toolbar's space in the layout.
                if((dirtyFlags & 0xfL) != 0) {
                    if(isTrueViewModelIsMultiSelectionEnabledViewModelIsDisplayedStickyHeader) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read CommonBindingUtils.isTrue(...) ? View.VISIBLE : View.INVISIBLE
                verticalVisibility = ((isTrueViewModelIsMultiSelectionEnabledViewModelIsDisplayedStickyHeader) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0xc means a new view model or a full pass. Flag changes on their own do not push the
        // view model again.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setPlayerViewModel(viewModel);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.mboundView0.setVisibility(verticalVisibility);
        }
        // Runs after setPlayerViewModel, so the included toolbar binds the new view model in the
        // same pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
