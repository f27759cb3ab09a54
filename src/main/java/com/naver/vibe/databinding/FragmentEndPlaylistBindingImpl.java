/*
 * Binds the playlist end-page fragment layout: a frame root holding a coordinator with an app bar,
 * a collapsing toolbar, two toolbars, a recycler view, a head-layer stub that is inflated later
 * and three included bindings (main info, play/shuffle button, error handling). The two setters
 * store the page view model or the multi-selection handler, set a dirty bit and request a rebind.
 * executeBindings then reads the sub view models from the page view model, registers them for
 * change callbacks, and pushes them and full-screen layout values into views through adapters from
 * the binding component. onFieldChange turns callbacks from registered objects into dirty bits, so
 * the next pass updates only the affected views. mDirtyFlags is only read or written inside
 * synchronized(this).
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEndPlaylistBindingImpl extends FragmentEndPlaylistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 11 covers binding indexes 0 through 10, the same count later passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The coordinator at binding index 1 hosts two includes whose bindings land at indexes 7
        // and 8; the constructor reads them back from those slots as playShuffleBtn and
        // mboundView8.
        sIncludes.setIncludes(1, 
            new String[] {"view_play_shuffle_btn", "view_error_handling"},
            new int[] {7, 8},
            new int[] {com.naver.vibe.R.layout.view_play_shuffle_btn,
                com.naver.vibe.R.layout.view_error_handling});
        // The collapsing toolbar at index 3 hosts the main-info include, whose binding is stored
        // at index 6 and exposed as endMainInfo.
        sIncludes.setIncludes(3, 
            new String[] {"view_end_main_info"},
            new int[] {6},
            new int[] {com.naver.vibe.R.layout.view_end_main_info});
        // Views that have an id but no expression are found by id and stored at indexes 9 and 10,
        // after the tagged views and the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.naver.vibe.R.id.item_list_recycler_view, 9);
        sViewsWithIds.put(com.naver.vibe.R.id.head_layer_stub, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.naver.vibe.databinding.ViewErrorHandlingBinding mboundView8;

    public FragmentEndPlaylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an 11-slot array indexed as set up
        // in the static block; the private constructor then picks each view out by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEndPlaylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching the eight cases handled in
        // onFieldChange; each later argument is cast from the slot the static block or the
        // layout's tags assigned to it.
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (com.naver.vibe.ui.toolbar.CommonToolbar) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.naver.vibe.databinding.ViewEndMainInfoBinding) bindings[6]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
            , (com.naver.vibe.view.recyclerview.VerticalRecyclerView) bindings[9]
            , (com.naver.vibe.databinding.ViewPlayShuffleBtnBinding) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // executeBindings calls getEndMainInfoFullScreenBindingAdapter and
        // getFullScreenComponentBindingAdapter on mBindingComponent, so a null component is
        // rejected here rather than at the first bind.
        ensureBindingComponentIsNotNull(com.naver.vibe.ui.end.EndMainInfoFullScreenBindingAdapter.class);
        // Clearing the tags that mapBindings used to locate the bound views leaves each view's tag
        // free for other use.
        this.appBar.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.commonToolbar.setTag(null);
        this.endCoordLayout.setTag(null);
        setContainedBinding(this.endMainInfo);
        // Linking the stub to this binding lets the binding inflated from it later be run from
        // executeBindings once it exists.
        this.headLayerStub.setContainingBinding(this);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (com.naver.vibe.databinding.ViewErrorHandlingBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        setContainedBinding(this.playShuffleBtn);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so that the first executeBindings pass applies every
        // binding, including the one-time 0x400 block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending partial bits; 0x400 alone selects
                // every block in executeBindings, because each mask tested there includes 0x400.
                mDirtyFlags = 0x400L;
        }
        // Included bindings keep their own dirty state, so each one is invalidated as well.
        endMainInfo.invalidateAll();
        playShuffleBtn.invalidateAll();
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if this binding's own bits or any of the three included bindings still have
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (endMainInfo.hasPendingBindings()) {
            return true;
        }
        if (playShuffleBtn.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 137 or 268 returns false; these are the same ids the two setters pass
        // to notifyPropertyChanged.
        if (137 == variableId) {
            setMultiSelectionHandler((com.naver.vibe.ui.multiselection.MultiSelectionHandler) variable);
        } else if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.end.playlist.PlaylistEndPageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMultiSelectionHandler(@Nullable com.naver.vibe.ui.multiselection.MultiSelectionHandler MultiSelectionHandler) {
        // The handler is not registered for change callbacks; only a new call to this setter marks
        // bit 0x100, which executeBindings tests through mask 0x500.
        this.mMultiSelectionHandler = MultiSelectionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.end.playlist.PlaylistEndPageViewModel Viewmodel) {
        // The page view model itself is not observed; it marks 0x200, and every sub-view-model
        // read mask (0x601, 0x608, 0x610, 0x640) includes 0x200, so a new page view model re-reads
        // and re-registers all four sub view models.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each included binding so that they observe with the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.endMainInfo.setLifecycleOwner(lifecycleOwner);
        playShuffleBtn.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each handler marks that slot's bit
        // only for fieldId 0, the whole-object change, and its true result makes the caller
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onEndInfoViewModelChanged((com.naver.vibe.ui.end.EndInfoItemViewModel) object, fieldId);
            case 1 :
                return onWindowInsetsChanged((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
            case 2 :
                return onPlayShuffleBtnChanged((com.naver.vibe.databinding.ViewPlayShuffleBtnBinding) object, fieldId);
            case 3 :
                return onToolbarViewModelChanged((com.naver.vibe.ui.toolbar.CommonToolbarViewModel) object, fieldId);
            case 4 :
                return onErrorHandlingViewModelChanged((com.naver.vibe.ui.error.ErrorHandlingViewModel) object, fieldId);
            case 5 :
                return onEndMainInfoBindingChanged((com.naver.vibe.databinding.ViewEndMainInfoBinding) object, fieldId);
            case 6 :
                return onPlayShuffleViewModelChanged((com.naver.vibe.ui.end.PlayShuffleBtnViewModel) object, fieldId);
            case 7 :
                return onHeadWindowInsetsChanged((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
        }
        return false;
    }
    private boolean onEndInfoViewModelChanged(com.naver.vibe.ui.end.EndInfoItemViewModel endInfoViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onWindowInsetsChanged(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer windowInsets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPlayShuffleBtnChanged(com.naver.vibe.databinding.ViewPlayShuffleBtnBinding playShuffleBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarViewModelChanged(com.naver.vibe.ui.toolbar.CommonToolbarViewModel toolbarViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorHandlingViewModelChanged(com.naver.vibe.ui.error.ErrorHandlingViewModel errorHandlingViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onEndMainInfoBindingChanged(com.naver.vibe.databinding.ViewEndMainInfoBinding endMainInfoBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onPlayShuffleViewModelChanged(com.naver.vibe.ui.end.PlayShuffleBtnViewModel playShuffleViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeadWindowInsetsChanged(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer headWindowInsets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes reported while the views are
        // being updated set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.multiselection.MultiSelectionHandler multiSelectionHandler = mMultiSelectionHandler;
        com.naver.vibe.ui.end.playlist.PlaylistEndPageViewModel viewmodel = mViewmodel;
        // These stay null unless their read block runs; each later block that uses one tests the
        // same mask as its read block, so a null default is never pushed over a value bound
        // earlier.
        com.naver.vibe.ui.toolbar.CommonToolbarViewModel toolbarViewModel = null;
        com.naver.vibe.ui.end.EndInfoItemViewModel endInfoViewModel = null;
        com.naver.vibe.ui.end.PlayShuffleBtnViewModel playShuffleViewModel = null;
        com.naver.vibe.ui.error.ErrorHandlingViewModel errorHandlingViewModel = null;

        // 0x659 is the union of the four read masks (0x601 | 0x608 | 0x610 | 0x640 = 0x659), so
        // the block is skipped when only handler or inset bits are dirty.
        if ((dirtyFlags & 0x659L) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.endMainInfoViewModel
                        endInfoViewModel = viewmodel.endMainInfoViewModel;
                    }
                // Registering slot 0 routes later change callbacks from this object to
                // onEndInfoViewModelChanged; when there is no page view model, null is registered
                // and the slot is cleared.
                updateRegistration(0, endInfoViewModel);
            }


            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.toolbarViewModel
                        toolbarViewModel = viewmodel.toolbarViewModel;
                    }
                updateRegistration(3, toolbarViewModel);
            }


            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.errorHandlingViewModel
                        errorHandlingViewModel = viewmodel.errorHandlingViewModel;
                    }
                updateRegistration(4, errorHandlingViewModel);
            }


            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.playShuffleBtnViewModel
                        playShuffleViewModel = viewmodel.playShuffleBtnViewModel;
                    }
                updateRegistration(6, playShuffleViewModel);
            }
        }
        // 0x500 is the handler bit 0x100 plus full invalidation 0x400; appBar gets the
        // multi-selection visibility event each time the handler is replaced, including with null.
        if ((dirtyFlags & 0x500L) != 0) {

                this.mBindingComponent.getEndMainInfoFullScreenBindingAdapter().registerMultiSelectionHandlerVisibilityEvent(this.appBar, multiSelectionHandler);
        }
        if ((dirtyFlags & 0x608L) != 0) {

                // Example: if only the toolbar view model reported a change, dirty is 0x8, so this
                // block and its read block run while the main-info and error-handling blocks are
                // skipped.
                this.mBindingComponent.getEndMainInfoFullScreenBindingAdapter().registerCommonToolbarTransitionEvent(this.appBar, toolbarViewModel, this.endMainInfo);
                this.commonToolbar.setViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0x601L) != 0) {

                this.mBindingComponent.getEndMainInfoFullScreenBindingAdapter().registerMainInfoAlphaTransitionEvent(this.appBar, endInfoViewModel, this.toolbar);
                this.endMainInfo.setViewmodel(endInfoViewModel);
        }
        // 0x402 pairs the window-insets bit with full invalidation; both views receive a newly
        // created default transformer each time this block runs.
        if ((dirtyFlags & 0x402L) != 0) {

                this.mBindingComponent.getFullScreenComponentBindingAdapter().setCommonToolbarGuideTop(this.commonToolbar, com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory.createDefault());
                this.mBindingComponent.getFullScreenComponentBindingAdapter().setMarginTop(this.toolbar, com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory.createDefault());
        }
        if ((dirtyFlags & 0x480L) != 0) {

                // end_header_height is read in pixels from the toolbar's resources and passed as
                // the additional amount to createAdditional.
                this.mBindingComponent.getFullScreenComponentBindingAdapter().setHeightWithTop(this.commonToolbar, com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory.createAdditional(this.commonToolbar.getResources().getDimension(com.naver.vibe.R.dimen.end_header_height)));
        }
        // Only invalidateAll sets 0x400, so these constant values are applied on the first pass
        // and after each full invalidation, not on ordinary changes.
        if ((dirtyFlags & 0x400L) != 0) {

            this.endMainInfo.setEnabledFullScreen(true);
                this.mboundView8.setPaddingTop(getRoot().getResources().getDimension(com.naver.vibe.R.dimen.end_header_height));
                this.mboundView8.setPaddingBottom(getRoot().getResources().getDimension(com.naver.vibe.R.dimen.main_contents_bottom_margin_padding_12));
                this.mboundView8.setEnabledFullScreen(true);
        }
        if ((dirtyFlags & 0x610L) != 0) {

                this.mboundView8.setViewmodel(errorHandlingViewModel);
        }
        if ((dirtyFlags & 0x640L) != 0) {

                this.playShuffleBtn.setViewmodel(playShuffleViewModel);
        }
        // Included bindings run after this binding has handed them their view models, so they bind
        // the new values in the same pass.
        executeBindingsOn(endMainInfo);
        executeBindingsOn(playShuffleBtn);
        executeBindingsOn(mboundView8);
        // The head-layer binding exists only after the stub has been inflated; until then there is
        // nothing to run.
        if (this.headLayerStub.getBinding() != null) {
            executeBindingsOn(this.headLayerStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): endInfoViewModel
        flag 1 (0x2L): windowInsets
        flag 2 (0x4L): playShuffleBtn
        flag 3 (0x8L): toolbarViewModel
        flag 4 (0x10L): errorHandlingViewModel
        flag 5 (0x20L): endMainInfoBinding
        flag 6 (0x40L): playShuffleViewModel
        flag 7 (0x80L): headWindowInsets
        flag 8 (0x100L): multiSelectionHandler
        flag 9 (0x200L): viewmodel
        flag 10 (0x400L): null
    flag mapping end*/
}
