/*
 * Binds a MyAlbumEndPageViewModel and a MultiSelectionHandler to a layout with a collapsing app
 * bar, two toolbars, button areas, five included layouts and a view stub. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, re-reads only the viewmodel fields whose bits are set, moves observers onto
 * them, and pushes the values into views and included bindings. Clicks on the add-track layout and
 * the OCR button return through _internalCallbackOnClick with source ids 1 and 2 and are passed to
 * the current viewmodel. The constructor maps every view and then calls invalidateAll, so the
 * first pass binds everything.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;
import com.naver.vibe.generated.callback.OnClickListener;
import com.naver.vibe.ui.end.EndMainInfoFullScreenBindingAdapter;

/**
 * Implements the click-listener callback interface so the two OnClickListener objects built in the
 * constructor can report clicks back here by integer source id.
 */
public class FragmentEndMyAlbumBindingImpl extends FragmentEndMyAlbumBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 slots match the 18 passed to mapBindings. Each setIncludes call gives the slot of
        // a parent view, the included layouts inside it, and the slots in the bindings array that
        // receive their bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"view_content_progress"},
            new int[] {13},
            new int[] {com.naver.vibe.R.layout.view_content_progress});
        // Example: view slot 1, which the constructor casts to the CoordinatorLayout, holds two
        // includes. Their bindings land in slots 11 and 12, which become errorHandlingBinding and
        // deleteInfoBar.
        sIncludes.setIncludes(1, 
            new String[] {"view_error_handling", "view_list_delete_info_bar"},
            new int[] {11, 12},
            new int[] {com.naver.vibe.R.layout.view_error_handling,
                com.naver.vibe.R.layout.view_list_delete_info_bar});
        sIncludes.setIncludes(3, 
            new String[] {"view_end_main_info"},
            new int[] {9},
            new int[] {com.naver.vibe.R.layout.view_end_main_info});
        sIncludes.setIncludes(5, 
            new String[] {"view_play_shuffle_btn"},
            new int[] {10},
            new int[] {com.naver.vibe.R.layout.view_play_shuffle_btn});
        // Views located by resource id rather than by binding tag fill the remaining slots 14 to
        // 17. The constructor reads them as the add icon, the recycler view, the text view and the
        // head-layer stub.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_list_recycler_view, 14);
        sViewsWithIds.put(R.id.ico_add, 15);
        sViewsWithIds.put(R.id.text, 16);
        sViewsWithIds.put(R.id.head_layer_stub, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout contentProgressHolder;
    @NonNull
    private final com.naver.vibe.databinding.ViewContentProgressBinding contentProgressBinding;
    @NonNull
    private final com.naver.vibe.databinding.ViewErrorHandlingBinding errorHandlingBinding;
    @NonNull
    private final android.widget.FrameLayout btnHolder;
    @NonNull
    private final com.naver.vibe.databinding.ViewPlayShuffleBtnBinding shuffleBtnBinding;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout addTrackLayout;
    // listeners
    private OnClickListener addTrackClickListener;
    /**
     * Both listeners are created once in the constructor. They are attached to views only during a
     * full rebind, when bit 0x8000 is set.
     */
    private OnClickListener addOcrTrackClickListener;

    /**
     * mapBindings walks the root's view tree and fills an 18-slot array with views and included
     * bindings, guided by sIncludes and sViewsWithIds. The private constructor then unpacks that
     * array.
     */
    public FragmentEndMyAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentEndMyAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of observable slots this binding can register, matching local field
        // ids 0 to 12 in onFieldChange. Each cast assumes the layout places exactly that view type
        // at that slot.
        super(bindingComponent, root, 13
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (com.naver.vibe.ui.toolbar.CommonToolbar) bindings[8]
            , (com.naver.vibe.databinding.ViewListDeleteInfoBarBinding) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.naver.vibe.databinding.ViewEndMainInfoBinding) bindings[9]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[17])
            , (android.widget.ImageView) bindings[15]
            , (com.naver.vibe.view.recyclerview.VerticalRecyclerView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Fails at construction when the binding component cannot supply
        // EndMainInfoFullScreenBindingAdapter, because executeBindings fetches that adapter from
        // mBindingComponent with no null check.
        ensureBindingComponentIsNotNull(EndMainInfoFullScreenBindingAdapter.class);
        // Clears the tags that mapBindings used to locate these views, so the tags no longer carry
        // binding markers.
        this.appBar.setTag(null);
        this.btnOcr.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.commonToolbar.setTag(null);
        // Tying an included binding to this one routes any rebind it requests through this
        // binding, so parent and child bind in one pass.
        setContainedBinding(this.deleteInfoBar);
        this.endCoordLayout.setTag(null);
        setContainedBinding(this.endMainInfo);
        // Lets a binding inflated later from the stub attach to this one. executeBindings runs it
        // only once getBinding() returns non-null.
        this.headLayerStub.setContainingBinding(this);
        this.contentProgressHolder = (android.widget.FrameLayout) bindings[0];
        this.contentProgressHolder.setTag(null);
        this.contentProgressBinding = (com.naver.vibe.databinding.ViewContentProgressBinding) bindings[13];
        setContainedBinding(this.contentProgressBinding);
        this.errorHandlingBinding = (com.naver.vibe.databinding.ViewErrorHandlingBinding) bindings[11];
        setContainedBinding(this.errorHandlingBinding);
        this.btnHolder = (android.widget.FrameLayout) bindings[5];
        this.btnHolder.setTag(null);
        this.shuffleBtnBinding = (com.naver.vibe.databinding.ViewPlayShuffleBtnBinding) bindings[10];
        setContainedBinding(this.shuffleBtnBinding);
        this.addTrackLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.addTrackLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        addTrackClickListener = new OnClickListener(this, 1);
        // Source id 1 makes _internalCallbackOnClick call onAddTrackEvent, and id 2 makes it call
        // onAddTrackOcrEvent.
        addOcrTrackClickListener = new OnClickListener(this, 2);
        // Comes last, after every field is assigned, because invalidateAll touches all five
        // included bindings and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit. Every block in executeBindings tests a mask
                // that contains 0x8000, so this one bit makes the next pass redo everything, click
                // listeners and fixed dimensions included.
                mDirtyFlags = 0x8000L;
        }
        // Included bindings keep their own dirty flags, so each must be invalidated explicitly for
        // the full rebind to reach their views.
        endMainInfo.invalidateAll();
        shuffleBtnBinding.invalidateAll();
        errorHandlingBinding.invalidateAll();
        deleteInfoBar.invalidateAll();
        contentProgressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then asks each included binding.
        // Pending work in any of them makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (endMainInfo.hasPendingBindings()) {
            return true;
        }
        if (shuffleBtnBinding.hasPendingBindings()) {
            return true;
        }
        if (errorHandlingBinding.hasPendingBindings()) {
            return true;
        }
        if (deleteInfoBar.hasPendingBindings()) {
            return true;
        }
        if (contentProgressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 137 and 268 are the ones this class passes to notifyPropertyChanged for the handler
        // and the viewmodel. Any other id changes nothing and returns false, so the caller knows
        // the variable is not handled here. A value of the wrong type fails on the cast.
        boolean variableSet = true;
        if (137 == variableId) {
            setMultiSelectionHandler((com.naver.vibe.ui.multiselection.MultiSelectionHandler) variable);
        }
        else if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.end.myalbum.MyAlbumEndPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMultiSelectionHandler(@Nullable com.naver.vibe.ui.multiselection.MultiSelectionHandler MultiSelectionHandler) {
        this.mMultiSelectionHandler = MultiSelectionHandler;
        synchronized(this) {
            // In executeBindings, bit 0x2000 appears only in mask 0xa000. A new handler therefore
            // re-runs just the app-bar visibility registration and none of the viewmodel reads.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.end.myalbum.MyAlbumEndPageViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4000 appears in every mask that reads the viewmodel (0xd77a, each 0xc0xx mask
            // and 0xd000). A new viewmodel therefore re-reads and re-registers all its fields. The
            // blocks keyed to 0xa000, 0x8000, 0x8004 and 0x8800 are skipped.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each included binding so that their own LiveData observers follow the same
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        endMainInfo.setLifecycleOwner(lifecycleOwner);
        shuffleBtnBinding.setLifecycleOwner(lifecycleOwner);
        errorHandlingBinding.setLifecycleOwner(lifecycleOwner);
        deleteInfoBar.setLifecycleOwner(lifecycleOwner);
        contentProgressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler reacts only to
        // fieldId 0, the whole-object change id, by setting its own dirty bit and returning true
        // so the library schedules a rebind. Any other fieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onDeleteInfoBarChanged((com.naver.vibe.databinding.ViewListDeleteInfoBarBinding) object, fieldId);
            case 1 :
                return onEndInfoItemChanged((com.naver.vibe.ui.end.EndInfoItemViewModel) object, fieldId);
            case 2 :
                return onWindowInsetsChanged((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
            case 3 :
                return onLoadingProgressChanged((com.naver.vibe.ui.common.LoadingProgressObservable) object, fieldId);
            case 4 :
                return onListDeleteInfoChanged((com.naver.vibe.ui.end.myalbum.ListDeleteInfoViewModel) object, fieldId);
            case 5 :
                return onToolbarViewModelChanged((com.naver.vibe.ui.toolbar.CommonToolbarViewModel) object, fieldId);
            case 6 :
                return onErrorHandlingChanged((com.naver.vibe.ui.error.ErrorHandlingViewModel) object, fieldId);
            case 7 :
                return onEndMainInfoChanged((com.naver.vibe.databinding.ViewEndMainInfoBinding) object, fieldId);
            case 8 :
                // Example: the viewmodel's btnHolderVisibility ObservableInt is registered in slot
                // 8, so its set() arrives here with localFieldId 8. Bit 0x100 is set, and the next
                // pass runs only the 0xc100 read block and the btnHolder visibility update.
                return onBtnHolderVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onAddOcrTrackVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onPlayShuffleBtnChanged((com.naver.vibe.ui.end.PlayShuffleBtnViewModel) object, fieldId);
            case 11 :
                return onAddTrackTransformerChanged((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
            case 12 :
                return onAddTrackVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onDeleteInfoBarChanged(com.naver.vibe.databinding.ViewListDeleteInfoBarBinding deleteInfoBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEndInfoItemChanged(com.naver.vibe.ui.end.EndInfoItemViewModel endInfoItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is tested only by mask 0x8004, which reapplies the default insets transformer to the
     * common toolbar guide and the toolbar margin.
     */
    private boolean onWindowInsetsChanged(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer windowInsets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingProgressChanged(com.naver.vibe.ui.common.LoadingProgressObservable loadingProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onListDeleteInfoChanged(com.naver.vibe.ui.end.myalbum.ListDeleteInfoViewModel listDeleteInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarViewModelChanged(com.naver.vibe.ui.toolbar.CommonToolbarViewModel toolbarViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorHandlingChanged(com.naver.vibe.ui.error.ErrorHandlingViewModel errorHandling, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onEndMainInfoChanged(com.naver.vibe.databinding.ViewEndMainInfoBinding endMainInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onBtnHolderVisibilityChanged(androidx.databinding.ObservableInt btnHolderVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onAddOcrTrackVisibilityChanged(androidx.databinding.ObservableInt addOcrTrackBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onPlayShuffleBtnChanged(com.naver.vibe.ui.end.PlayShuffleBtnViewModel playShuffleBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is tested only by mask 0x8800, which reapplies the header height to the common
     * toolbar.
     */
    private boolean onAddTrackTransformerChanged(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer addTrackTransformer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onAddTrackVisibilityChanged(androidx.databinding.ObservableInt addTrackBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the flags and clears them under the lock. A change that lands while
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler and viewmodel are copied to locals once, so the whole pass uses one
        // consistent pair even if a setter runs meanwhile.
        com.naver.vibe.ui.multiselection.MultiSelectionHandler multiSelectionHandler = mMultiSelectionHandler;
        com.naver.vibe.ui.end.EndInfoItemViewModel localEndInfoViewModel = null;
        com.naver.vibe.ui.end.myalbum.ListDeleteInfoViewModel localListDeleteInfoViewModel = null;
        com.naver.vibe.ui.end.myalbum.MyAlbumEndPageViewModel viewmodel = mViewmodel;
        com.naver.vibe.ui.common.LoadingProgressObservable localLoadingProgressViewmodelLoadingProgress = null;
        com.naver.vibe.ui.toolbar.CommonToolbarViewModel localCommonToolbarViewModel = null;
        com.naver.vibe.ui.error.ErrorHandlingViewModel localErrorHandlingViewModel = null;
        androidx.databinding.ObservableInt localBtnOcrVisibility = null;
        // The visibility locals start at 0, which is View.VISIBLE. When the viewmodel or its
        // ObservableInt is null, the matching view is therefore made visible.
        int localBtnOcrVisibilityGet = 0;
        androidx.databinding.ObservableInt localBtnHolderVisibility = null;
        int localBtnHolderVisibilityGet = 0;
        com.naver.vibe.ui.end.PlayShuffleBtnViewModel localShuffleBtnViewModel = null;
        androidx.databinding.ObservableInt localAddTrackBtnVisibility = null;
        int localAddTrackBtnVisibilityGet = 0;

        // 0xd77a is the union of every viewmodel-reading mask below. The whole read phase is
        // skipped when only the handler, insets or included-binding bits are set.
        if ((dirtyFlags & 0xd77aL) != 0) {
                if (((dirtyFlags & 0xc002L) != 0)) {
                        if (viewmodel != null) {
                                // read viewmodel.endMainInfoViewModel
                                localEndInfoViewModel = viewmodel.endMainInfoViewModel;
                        }
                        // updateRegistration moves the slot-1 observer onto the current object, or
                        // removes it when the value is null. Changes to an object the viewmodel no
                        // longer holds then stop reaching this binding.
                        updateRegistration(1, localEndInfoViewModel);
                }
                if (((dirtyFlags & 0xc008L) != 0)) {
                        if (viewmodel != null) {
                                // read viewmodel.loadingProgress
                                localLoadingProgressViewmodelLoadingProgress = viewmodel.loadingProgress;
                        }
                        updateRegistration(3, localLoadingProgressViewmodelLoadingProgress);
                }
                if (((dirtyFlags & 0xc010L) != 0)) {
                        if (viewmodel != null) {
                                // read viewmodel.listDeleteInfoViewModel
                                localListDeleteInfoViewModel = viewmodel.listDeleteInfoViewModel;
                        }
                        updateRegistration(4, localListDeleteInfoViewModel);
                }
                if (((dirtyFlags & 0xc020L) != 0)) {
                        if (viewmodel != null) {
                                // read viewmodel.toolbarViewModel
                                localCommonToolbarViewModel = viewmodel.toolbarViewModel;
                        }
                        updateRegistration(5, localCommonToolbarViewModel);
                }
                if (((dirtyFlags & 0xc040L) != 0)) {
                        if (viewmodel != null) {
                                // read viewmodel.errorHandlingViewModel
                                localErrorHandlingViewModel = viewmodel.errorHandlingViewModel;
                        }
                        updateRegistration(6, localErrorHandlingViewModel);
                }
                if (((dirtyFlags & 0xc100L) != 0)) {
                        if (viewmodel != null) {
                                // read viewmodel.btnHolderVisibility
                                localBtnHolderVisibility = viewmodel.btnHolderVisibility;
                        }
                        // Registering before get() means later set() calls on this ObservableInt
                        // arrive through onFieldChange as local field 8.
                        updateRegistration(8, localBtnHolderVisibility);
                        if (localBtnHolderVisibility != null) {
                                // read viewmodel.btnHolderVisibility.get()
                                localBtnHolderVisibilityGet = localBtnHolderVisibility.get();
                        }
                }
                if (((dirtyFlags & 0xc200L) != 0)) {
                        if (viewmodel != null) {
                                // read viewmodel.addOcrTrackBtnVisibility
                                localBtnOcrVisibility = viewmodel.addOcrTrackBtnVisibility;
                        }
                        updateRegistration(9, localBtnOcrVisibility);
                        if (localBtnOcrVisibility != null) {
                                // read viewmodel.addOcrTrackBtnVisibility.get()
                                localBtnOcrVisibilityGet = localBtnOcrVisibility.get();
                        }
                }
                if (((dirtyFlags & 0xc400L) != 0)) {
                        if (viewmodel != null) {
                                // read viewmodel.playShuffleBtnViewModel
                                localShuffleBtnViewModel = viewmodel.playShuffleBtnViewModel;
                        }
                        updateRegistration(10, localShuffleBtnViewModel);
                }
                // Mask 0xd000 covers a full rebind, a new viewmodel, or bit 0x1000 from the
                // addTrackBtnVisibility observable in slot 12.
                if (((dirtyFlags & 0xd000L) != 0)) {
                        if (viewmodel != null) {
                                // read viewmodel.addTrackBtnVisibility
                                localAddTrackBtnVisibility = viewmodel.addTrackBtnVisibility;
                        }
                        updateRegistration(12, localAddTrackBtnVisibility);
                        if (localAddTrackBtnVisibility != null) {
                                // read viewmodel.addTrackBtnVisibility.get()
                                localAddTrackBtnVisibilityGet = localAddTrackBtnVisibility.get();
                        }
                }
        }
        // Runs on a full rebind or a new handler (0xa000), never on a viewmodel change alone.
        if ((dirtyFlags & 0xa000L) != 0) {
                com.naver.vibe.ui.end.EndMainInfoFullScreenBindingAdapter endMainInfoFullScreenBindingAdapter = mBindingComponent.getEndMainInfoFullScreenBindingAdapter();
                endMainInfoFullScreenBindingAdapter.registerMultiSelectionHandlerVisibilityEvent(appBar, multiSelectionHandler);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
                com.naver.vibe.ui.end.EndMainInfoFullScreenBindingAdapter endMainInfoFullScreenBindingAdapter = mBindingComponent.getEndMainInfoFullScreenBindingAdapter();
                // Registers the toolbar transition on the app bar together with the included
                // endMainInfo binding, then hands the same toolbar viewmodel to the CommonToolbar.
                endMainInfoFullScreenBindingAdapter.registerCommonToolbarTransitionEvent(appBar, localCommonToolbarViewModel, endMainInfo);
                this.commonToolbar.setViewModel(localCommonToolbarViewModel);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
                com.naver.vibe.ui.end.EndMainInfoFullScreenBindingAdapter endMainInfoFullScreenBindingAdapter = mBindingComponent.getEndMainInfoFullScreenBindingAdapter();
                // Registers the alpha transition on the app bar against the plain toolbar, then
                // passes the same info viewmodel to the included endMainInfo binding.
                endMainInfoFullScreenBindingAdapter.registerMainInfoAlphaTransitionEvent(appBar, localEndInfoViewModel, toolbar);
                this.endMainInfo.setViewmodel(localEndInfoViewModel);
        }
        // Setup that runs only on a full rebind. It attaches both click listeners, turns on
        // full-screen mode for three includes, and pads the error view using the end_header_height
        // and main_contents_bottom_margin_fit dimensions.
        if ((dirtyFlags & 0x8000L) != 0) {
                this.btnOcr.setOnClickListener(addOcrTrackClickListener);
                this.endMainInfo.setEnabledFullScreen(true);
                this.contentProgressBinding.setEnabledFullScreen(true);
                this.errorHandlingBinding.setPaddingTop(getRoot().getResources().getDimension(R.dimen.end_header_height));
                this.errorHandlingBinding.setPaddingBottom(getRoot().getResources().getDimension(R.dimen.main_contents_bottom_margin_fit));
                this.errorHandlingBinding.setEnabledFullScreen(true);
                this.addTrackLayout.setOnClickListener(addTrackClickListener);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
                this.btnOcr.setVisibility(localBtnOcrVisibilityGet);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
                // Runs on a full rebind or bit 0x4. A new default transformer is created for each
                // of the two calls.
                mBindingComponent.getFullScreenComponentBindingAdapter().setCommonToolbarGuideTop(commonToolbar, com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory.createDefault());
                mBindingComponent.getFullScreenComponentBindingAdapter().setMarginTop(toolbar, com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory.createDefault());
        }
        if ((dirtyFlags & 0x8800L) != 0) {
                // Runs on a full rebind or bit 0x800. The transformer is built by createAdditional
                // with the end_header_height dimension, read from the toolbar's own resources.
                mBindingComponent.getFullScreenComponentBindingAdapter().setHeightWithTop(commonToolbar, com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory.createAdditional(commonToolbar.getResources().getDimension(R.dimen.end_header_height)));
        }
        if ((dirtyFlags & 0xc010L) != 0) {
                this.deleteInfoBar.setViewmodel(localListDeleteInfoViewModel);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
                this.contentProgressBinding.setLoadingProgress(localLoadingProgressViewmodelLoadingProgress);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
                this.errorHandlingBinding.setViewmodel(localErrorHandlingViewModel);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
                this.btnHolder.setVisibility(localBtnHolderVisibilityGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
                this.shuffleBtnBinding.setViewmodel(localShuffleBtnViewModel);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
                this.addTrackLayout.setVisibility(localAddTrackBtnVisibilityGet);
        }
        // Included bindings run after their variables were set above, so the new values reach
        // their views in this same pass.
        executeBindingsOn(endMainInfo);
        executeBindingsOn(shuffleBtnBinding);
        executeBindingsOn(errorHandlingBinding);
        executeBindingsOn(deleteInfoBar);
        executeBindingsOn(contentProgressBinding);
        // The stub has a binding only after it has been inflated, so before that there is nothing
        // to run.
        if (headLayerStub.getBinding() != null) {
            executeBindingsOn(headLayerStub.getBinding());
        }
    }

    /**
     * Called by the two OnClickListener objects with the source id each was given in the
     * constructor.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            // Id 1 comes from addTrackClickListener, which is attached to addTrackLayout.
            case 1: {
                // localize variables for thread safety
                com.naver.vibe.ui.end.myalbum.MyAlbumEndPageViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                // Uses the local copy of mViewmodel, so a setter running between the check and the
                // call cannot cause a null dereference. A click with no viewmodel set does
                // nothing.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onAddTrackEvent();
                }
                break;
            }
            // Id 2 comes from addOcrTrackClickListener, which is attached to btnOcr. Any other id
            // matches no case and is ignored.
            case 2: {
                // localize variables for thread safety
                com.naver.vibe.ui.end.myalbum.MyAlbumEndPageViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onAddTrackOcrEvent();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deleteInfoBar
        flag 1 (0x2L): viewmodel.endMainInfoViewModel
        flag 2 (0x4L): windowInsets
        flag 3 (0x8L): viewmodel.loadingProgress
        flag 4 (0x10L): viewmodel.listDeleteInfoViewModel
        flag 5 (0x20L): viewmodel.toolbarViewModel
        flag 6 (0x40L): viewmodel.errorHandlingViewModel
        flag 7 (0x80L): endMainInfo
        flag 8 (0x100L): viewmodel.btnHolderVisibility
        flag 9 (0x200L): viewmodel.addOcrTrackBtnVisibility
        flag 10 (0x400L): viewmodel.playShuffleBtnViewModel
        flag 11 (0x800L): windowInsets (header height)
        flag 12 (0x1000L): viewmodel.addTrackBtnVisibility
        flag 13 (0x2000L): multiSelectionHandler
        flag 14 (0x4000L): viewmodel
        flag 15 (0x8000L): all
    flag mapping end*/
}
