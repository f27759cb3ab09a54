/*
 * Binds a track-list screen's views to a TrackListEndViewModel held in mViewModel. setViewModel
 * and the onChange handlers only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, re-reads just the viewModel fields whose bits are set, and
 * re-registers observers on them. It then pushes the values into the toolbar, the two included
 * bindings, a constraint layout and the recycler view. The included play/shuffle and
 * error-handling bindings are invalidated, given the lifecycle owner and executed together with
 * this one, and every access to mDirtyFlags is guarded by synchronized(this).
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.util.fullscreen.FullScreenComponentBindingAdapter;
import com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer;

public class FragmentEndMediaLocalTrackListBindingImpl extends FragmentEndMediaLocalTrackListBinding  {

    /**
     * Lists the two included layouts that mapBindings must place at fixed indices of the bindings
     * array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all: indices 0 to 5 come from tagged views and the two includes, and 6 to 9
        // come from the ids below. The count matches the 10 passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The play/shuffle layout is included under view 0, the root, and its binding is stored at
        // index 4. The error layout is included under view 3, the constraint layout, and is stored
        // at index 5.
        sIncludes.setIncludes(0, 
            new String[] {"view_play_shuffle_btn"},
            new int[] {4},
            new int[] {R.layout.view_play_shuffle_btn});
        sIncludes.setIncludes(3, 
            new String[] {"view_error_handling"},
            new int[] {5},
            new int[] {R.layout.view_error_handling});
        // Views located by resource id rather than by tag, each mapped to its index in the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.collapsing_toolbar, 7);
        sViewsWithIds.put(R.id.collapsing_area, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
    }
    /**
     * Views this class keeps privately; the other views are handed to the superclass constructor
     * and become its fields.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final com.naver.vibe.databinding.ViewErrorHandlingBinding errorHandlingBinding;

    /**
     * Walks root once through mapBindings to fill the ten-slot array, then hands the array to the
     * private constructor.
     */
    public FragmentEndMediaLocalTrackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEndMediaLocalTrackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, matching cases 0 to 6 in onFieldChange and
        // the slots passed to updateRegistration.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.view.View) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (com.naver.vibe.ui.toolbar.CommonToolbar) bindings[2]
            , (com.naver.vibe.databinding.ViewPlayShuffleBtnBinding) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (com.naver.vibe.ui.stickyheader.StickyHeaderRecyclerView) bindings[1]
            );
        // executeBindings calls mBindingComponent.getFullScreenComponentBindingAdapter(), so a
        // missing binding component is rejected here at construction instead of at the first bind.
        ensureBindingComponentIsNotNull(FullScreenComponentBindingAdapter.class);
        // Clears the tags that marked these views for lookup, now that they are held in fields.
        this.commonToolbar.setTag(null);
        this.rootCoordLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootCoordLayout.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.constraintLayout.setTag(null);
        this.errorHandlingBinding = (com.naver.vibe.databinding.ViewErrorHandlingBinding) bindings[5];
        // Marks both included bindings as children of this binding.
        setContainedBinding(this.errorHandlingBinding);
        setContainedBinding(this.playShuffleBtn);
        this.trackListRecyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidateAll bit, so the first
        // executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the dirty bits rather than ORing into them. 0x200 is in
                // every mask tested in executeBindings, so the next pass recomputes and applies
                // everything.
                mDirtyFlags = 0x200L;
        }
        // The included bindings are invalidated too, because their own values are not covered by
        // this binding's flags.
        playShuffleBtn.invalidateAll();
        errorHandlingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers use, so a bit set from another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work while either included binding still has unbound changes.
        if (playShuffleBtn.hasPendingBindings()) {
            return true;
        }
        if (errorHandlingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 267 is handled here. Any other id returns false and changes nothing, so the
        // caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (267 == variableId) {
            setViewModel((com.naver.vibe.ui.end.list.TrackListEndViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.naver.vibe.ui.end.list.TrackListEndViewModel ViewModel) {
        // Bit 0x80 is part of every viewModel-dependent mask, so every field read from the view
        // model is refreshed. The window-inset padding step (mask 0x202) does not include 0x80 and
        // is not re-run.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Reports property 267 to listeners on this binding, then schedules executeBindings.
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included bindings observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        playShuffleBtn.setLifecycleOwner(lifecycleOwner);
        errorHandlingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration for the object that fired, and each
        // case maps it to one dirty bit in the flag mapping below. An unknown slot returns false,
        // so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeEnableStickyHeader((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeWindowInsetsTransformer((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
            case 2 :
                return onChangePlayShuffleBtnBinding((com.naver.vibe.databinding.ViewPlayShuffleBtnBinding) object, fieldId);
            case 3 :
                return onChangeErrorHandlingViewModel((com.naver.vibe.ui.error.ErrorHandlingViewModel) object, fieldId);
            case 4 :
                return onChangePlayShuffleBtnViewModel((com.naver.vibe.ui.end.PlayShuffleBtnViewModel) object, fieldId);
            case 5 :
                return onChangeCommonToolbarViewModel((com.naver.vibe.ui.toolbar.CommonToolbarViewModel) object, fieldId);
            case 6 :
                return onChangeVisibleRecyclerView((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnableStickyHeader(androidx.databinding.ObservableBoolean EnableStickyHeader, int fieldId) {
        // Only fieldId 0 sets a bit; any other property change returns false and is ignored. A
        // true return makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWindowInsetsTransformer(WindowInsetsTransformer WindowInsetsTransformer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayShuffleBtnBinding(ViewPlayShuffleBtnBinding PlayShuffleBtnBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorHandlingViewModel(com.naver.vibe.ui.error.ErrorHandlingViewModel ErrorHandlingViewModel, int fieldId) {
        // Besides fieldId 0, property 72 sets 0x100, which only mask 0x388 contains. It therefore
        // refreshes the constraint layout's visibility without handing the error binding its view
        // model again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayShuffleBtnViewModel(com.naver.vibe.ui.end.PlayShuffleBtnViewModel PlayShuffleBtnViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonToolbarViewModel(com.naver.vibe.ui.toolbar.CommonToolbarViewModel CommonToolbarViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibleRecyclerView(androidx.databinding.ObservableBoolean VisibleRecyclerView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. A change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at a default. Each apply step below is guarded by the same mask as
        // the block computing its value, or a narrower one, so a default never reaches a view for
        // a value that was not computed.
        int viewModelErrorHandlingViewModelErrorTypeIsErrorNoConnectionViewGONEViewModelErrorHandlingViewModelErrorTypeIsErrorNoConnectionViewVISIBLE = 0;
        int viewModelVisibleRecyclerViewViewVISIBLEViewModelVisibleRecyclerViewViewGONE = 0;
        com.naver.vibe.ui.error.ErrorHandlingViewModel viewModelErrorHandlingViewModel = null;
        boolean viewModelEnableStickyHeaderGet = false;
        com.naver.vibe.ui.end.PlayShuffleBtnViewModel viewModelPlayShuffleBtnViewModel = null;
        com.naver.vibe.ui.toolbar.CommonToolbarViewModel viewModelCommonToolbarViewModel = null;
        androidx.databinding.ObservableBoolean viewModelEnableStickyHeader = null;
        androidx.databinding.ObservableBoolean viewModelVisibleRecyclerView = null;
        com.naver.vibe.ui.end.list.TrackListEndViewModel viewModel = mViewModel;
        boolean viewModelVisibleRecyclerViewGet = false;
        boolean viewModelErrorHandlingViewModelErrorTypeIsErrorNoConnection = false;
        int viewModelErrorHandlingViewModelErrorType = 0;

        // 0x3f9 is every tracked bit except 0x2 and 0x4, so if only those are set no viewModel
        // field is read. For example, dirty 0x40 (visibleRecyclerView fired) passes here, and only
        // the 0x2c0 block and its apply step run.
        if ((dirtyFlags & 0x3f9L) != 0) {


            // 0x281 is invalidateAll, viewModel or enableStickyHeader.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableStickyHeader
                        viewModelEnableStickyHeader = viewModel.enableStickyHeader;
                    }
                    // Runs even when the field is null. The observer moves to the current object,
                    // or is dropped for null, so a replaced ObservableBoolean stops triggering
                    // rebinds.
                    updateRegistration(0, viewModelEnableStickyHeader);


                    // With a null viewModel or field the value stays false, so sticky headers are
                    // turned off.
                    if (viewModelEnableStickyHeader != null) {
                        // read viewModel.enableStickyHeader.get()
                        viewModelEnableStickyHeaderGet = viewModelEnableStickyHeader.get();
                    }
            }
            // 0x388 is invalidateAll, viewModel, errorHandlingViewModel, or that view model's
            // property 72.
            if ((dirtyFlags & 0x388L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorHandlingViewModel
                        viewModelErrorHandlingViewModel = viewModel.errorHandlingViewModel;
                    }
                    updateRegistration(3, viewModelErrorHandlingViewModel);


                    // With no error-handling view model, errorType stays 0, which is not -1, so
                    // the constraint layout ends up VISIBLE.
                    if (viewModelErrorHandlingViewModel != null) {
                        // read viewModel.errorHandlingViewModel.errorType
                        viewModelErrorHandlingViewModelErrorType = viewModelErrorHandlingViewModel.getErrorType();
                    }


                    // read viewModel.errorHandlingViewModel.errorType == -1
                    viewModelErrorHandlingViewModelErrorTypeIsErrorNoConnection = (viewModelErrorHandlingViewModelErrorType) == (-1);
                if((dirtyFlags & 0x388L) != 0) {
                    if(viewModelErrorHandlingViewModelErrorTypeIsErrorNoConnection) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.errorHandlingViewModel.errorType == -1 ? View.GONE : View.VISIBLE
                    viewModelErrorHandlingViewModelErrorTypeIsErrorNoConnectionViewGONEViewModelErrorHandlingViewModelErrorTypeIsErrorNoConnectionViewVISIBLE = ((viewModelErrorHandlingViewModelErrorTypeIsErrorNoConnection) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x290 is invalidateAll, viewModel or playShuffleBtnViewModel; slot 4 is observed so
            // that a replaced instance reaches the included button binding.
            if ((dirtyFlags & 0x290L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playShuffleBtnViewModel
                        viewModelPlayShuffleBtnViewModel = viewModel.playShuffleBtnViewModel;
                    }
                    updateRegistration(4, viewModelPlayShuffleBtnViewModel);
            }
            // 0x2a0 is invalidateAll, viewModel or commonToolbarViewModel, observed at slot 5.
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commonToolbarViewModel
                        viewModelCommonToolbarViewModel = viewModel.commonToolbarViewModel;
                    }
                    updateRegistration(5, viewModelCommonToolbarViewModel);
            }
            // 0x2c0 is invalidateAll, viewModel or visibleRecyclerView. A null field leaves false,
            // so the list becomes GONE, while true gives VISIBLE.
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibleRecyclerView
                        viewModelVisibleRecyclerView = viewModel.visibleRecyclerView;
                    }
                    updateRegistration(6, viewModelVisibleRecyclerView);


                    if (viewModelVisibleRecyclerView != null) {
                        // read viewModel.visibleRecyclerView.get()
                        viewModelVisibleRecyclerViewGet = viewModelVisibleRecyclerView.get();
                    }
                if((dirtyFlags & 0x2c0L) != 0) {
                    if(viewModelVisibleRecyclerViewGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.visibleRecyclerView.get() ? View.VISIBLE : View.GONE
                    viewModelVisibleRecyclerViewViewVISIBLEViewModelVisibleRecyclerViewViewGONE = ((viewModelVisibleRecyclerViewGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Apply steps start here. Each mask repeats or narrows the one that computed its value.
        if ((dirtyFlags & 0x2a0L) != 0) {

            this.commonToolbar.setViewModel(viewModelCommonToolbarViewModel);
        }
        // 0x202 is invalidateAll or the window-insets bit. The top padding uses a new default
        // transformer each time and reads nothing from the view model.
        if ((dirtyFlags & 0x202L) != 0) {

            this.mBindingComponent.getFullScreenComponentBindingAdapter().setPaddingTop(this.rootCoordLayout, com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory.createDefault());
        }
        if ((dirtyFlags & 0x388L) != 0) {

            this.constraintLayout.setVisibility(viewModelErrorHandlingViewModelErrorTypeIsErrorNoConnectionViewGONEViewModelErrorHandlingViewModelErrorTypeIsErrorNoConnectionViewVISIBLE);
        }
        // 0x288 leaves out 0x100, so an errorType change alone does not reassign the error
        // binding's view model.
        if ((dirtyFlags & 0x288L) != 0) {

            this.errorHandlingBinding.setViewmodel(viewModelErrorHandlingViewModel);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            this.playShuffleBtn.setViewmodel(viewModelPlayShuffleBtnViewModel);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            this.trackListRecyclerView.setVisibility(viewModelVisibleRecyclerViewViewVISIBLEViewModelVisibleRecyclerViewViewGONE);
        }
        // Same mask as the enableStickyHeader block, so the recycler view gets the value just
        // read, or false.
        if ((dirtyFlags & 0x281L) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setStickyHeaderEnable(this.trackListRecyclerView, viewModelEnableStickyHeaderGet);
        }
        // The included bindings run after their view models were set above, so they bind the new
        // values in this same pass.
        executeBindingsOn(playShuffleBtn);
        executeBindingsOn(errorHandlingBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.enableStickyHeader
        0x2L: windowInsetsTransformer
        0x4L: playShuffleBtn
        0x8L: viewModel.errorHandlingViewModel
        0x10L: viewModel.playShuffleBtnViewModel
        0x20L: viewModel.commonToolbarViewModel
        0x40L: viewModel.visibleRecyclerView
        0x80L: viewModel
        0x100L: viewModel.errorHandlingViewModel.errorType
        0x200L: invalidateAll
        0x400L / 0x800L: viewModel.visibleRecyclerView.get() false / true
        0x1000L / 0x2000L: viewModel.errorHandlingViewModel.errorType == -1 false / true
    flag mapping end*/
}
