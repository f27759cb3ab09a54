/*
 * Binds the chat room selection layout to a LineShareChatRoomListViewModel. The action button's
 * visibility follows the view model's isItemSelected flag, and the view model's
 * searchInputViewModel is handed to the included search input binding. Setters and change
 * callbacks set bits in mDirtyFlags under the object lock and request a rebind. executeBindings
 * takes and clears those bits, reads the view model null-safely, re-registers the observed objects
 * in slots 1 and 2 and updates only the views whose masks match, and the included binding is
 * invalidated, given the lifecycle owner and executed along with this one.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

public class FragmentLineShareChatroomSelectionListBindingImpl extends FragmentLineShareChatroomSelectionListBinding  {

    /**
     * Places the included search input layout, found inside the root view at index 0, in slot 2 of
     * a 4-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the RecyclerView, located by its id, slot 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_simple_search_input"},
            new int[] {2},
            new int[] {R.layout.view_simple_search_input});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_recycler_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings fills the 4 slots: 0 root, 1 action button, 2 search input binding, 3 list.
     */
    public FragmentLineShareChatroomSelectionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLineShareChatroomSelectionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.naver.vibe.databinding.ViewSimpleSearchInputBinding) bindings[2]
            );
        this.actionBtn.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks the included binding as contained in this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.searchInput);
        setRootTag(root);
        // First full bind; replaces the all-ones starting flags with 0x10.
        invalidateAll();
    }

    /**
     * 0x10 is part of 0x1e, 0x1a and 0x1c, so the next pass rebinds both the button visibility and
     * the search input view model; the included binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        searchInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 267, the same id setViewModel announces; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (267 == variableId) {
            setViewModel((com.naver.vibe.ui.lineshare.chatroom.LineShareChatRoomListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x8 lies in both 0x1a and 0x1c, so any new view model, null included, refreshes the search
     * input and the action button; with null the button gets false and the search input gets null.
     */
    @Override
    public void setViewModel(@Nullable com.naver.vibe.ui.lineshare.chatroom.LineShareChatRoomListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchInput.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each handler records its bit only for fieldId 0, a change to the whole object; other field
     * ids return false and request nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewSimpleSearchInput((com.naver.vibe.databinding.ViewSimpleSearchInputBinding) object, fieldId);
            case 1 :
                return onChangeSearchInputViewModel((com.naver.vibe.ui.common.SimpleSearchInputViewModel) object, fieldId);
            case 2 :
                return onChangeIsItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewSimpleSearchInput(com.naver.vibe.databinding.ViewSimpleSearchInputBinding ViewSimpleSearchInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchInputViewModel(com.naver.vibe.ui.common.SimpleSearchInputViewModel SearchInputViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsItemSelected(androidx.databinding.ObservableBoolean IsItemSelected, int fieldId) {
        if (fieldId == 0) {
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
        // Snapshot and reset under the lock, so changes that arrive during the pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsItemSelectedGet = false;
        com.naver.vibe.ui.lineshare.chatroom.LineShareChatRoomListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsItemSelected = null;
        com.naver.vibe.ui.common.SimpleSearchInputViewModel viewModelSearchInputViewModel = null;

        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a is 0x10, 0x8 and 0x2: the search input view model is re-read on a full
            // invalidation, on a new view model, or on a change reported by slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    com.naver.vibe.ui.lineshare.chatroom.LineShareChatRoomListViewModel viewModel_ = viewModel;
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);


                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.searchInputViewModel
                        viewModelSearchInputViewModel = viewModel_.searchInputViewModel;
                    }
                    // Moves the slot 1 observer to the current search input view model, or drops
                    // it when that is null.
                    updateRegistration(1, viewModelSearchInputViewModel);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = false;
                        // read viewModel
                        com.naver.vibe.ui.lineshare.chatroom.LineShareChatRoomListViewModel viewModel_ = viewModel;
                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);


                        if (viewModelJavaLangObjectNull) {


                            // read viewModel.isItemSelected
                            viewModelIsItemSelected = viewModel_.isItemSelected;
                        }


                        // The flag is registered before its value is read, so a later set() on it
                        // reaches onChangeIsItemSelected and sets 0x4.
                        updateRegistration(2, viewModelIsItemSelected);


                        if (viewModelIsItemSelected != null) {
                            // read viewModel.isItemSelected.get()
                            viewModelIsItemSelectedGet = viewModelIsItemSelected.get();
                        }
            }
        }
        // A null view model or a null flag gives false here. When 0x4 alone is set (the flag
        // toggled), it passes 0x1c and updates only the button; the search input is untouched
        // because 0x4 & 0x1a is 0.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.actionBtn, viewModelIsItemSelectedGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.searchInput.setViewmodel(viewModelSearchInputViewModel);
        }
        // Runs the search input's own pending bindings after its view model was set above.
        executeBindingsOn(searchInput);
    }
    // dirty flags: 0x1 searchInput, 0x2 searchInputViewModel, 0x4 isItemSelected,
    // 0x8 viewModel, 0x10 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
