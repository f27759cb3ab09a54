/*
 * Concrete binding of the item search layout. Static tables put the root in slot 0, the included
 * search input in slot 1 and the cancel button, list and share button in slots 2 to 4. Setting the
 * view model raises flag 0x1, and invalidateAll raises 0x2. On either flag, executeBindings hands
 * viewModel.searchInputViewModel to the included binding and then runs that binding in the same
 * pass. Invalidation, the pending check and the lifecycle owner are all passed on to the included
 * binding, so the two always refresh together.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.BR;
import com.naver.vibe.R;

/**
 * Hands the search input model of the screen's view model to the included input layout.
 */
public class ActivityLineShareItemSearchBindingImpl extends ActivityLineShareItemSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 slots in all: the root, the include and the three views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The root (index 0) holds one include of view_simple_search_input, whose binding goes in
        // slot 1.
        sIncludes.setIncludes(0,
            new String[] {"view_simple_search_input"},
            new int[] {1},
            new int[] {com.naver.vibe.R.layout.view_simple_search_input});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 follow the include.
        sViewsWithIds.put(R.id.cancel_btn, 2);
        sViewsWithIds.put(R.id.search_list, 3);
        sViewsWithIds.put(R.id.share_btn, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLineShareItemSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots match the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLineShareItemSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.naver.vibe.databinding.ViewSimpleSearchInputBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.searchInputView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full refresh. It falls inside the 0x3 mask of executeBindings,
                // so the view model is passed again even if it never changed.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its own views are redrawn.
        searchInputView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is also pending while the included binding still has work to do.
        if (searchInputView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false. A value of the wrong type
        // makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.naver.vibe.ui.lineshare.selection.LineShareItemSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.naver.vibe.ui.lineshare.selection.LineShareItemSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 records that the view model changed.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the viewModel property are told about the change before the rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it binds is observed with this
        // screen's lifecycle.
        searchInputView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.common.SimpleSearchInputViewModel viewModelSearchInputViewModel = null;
        com.naver.vibe.ui.lineshare.selection.LineShareItemSearchViewModel viewModel = mViewModel;

        // For example, after setViewModel the flags are 0x1, and 0x1 & 0x3 is non-zero, so
        // searchInputViewModel is read. A null view model leaves it null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.searchInputViewModel
                viewModelSearchInputViewModel = viewModel.searchInputViewModel;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The included layout gets null when there is no view model, which clears its
            // bindings.
            this.searchInputView.setViewmodel(viewModelSearchInputViewModel);
        }
        // Runs the included binding's pending work now, so both layouts are updated in the same
        // pass.
        executeBindingsOn(searchInputView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
