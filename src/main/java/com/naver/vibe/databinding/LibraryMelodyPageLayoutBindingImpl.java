/*
 * Binds a library page layout, with a play/shuffle button bar, a swipe-to-refresh sticky-header
 * list and an included empty/error view, to a melody page view model. Setters and four observed
 * values (error model, sticky-header switch, play-button switch and the list model's loading flag)
 * only raise bits in mDirtyFlags; executeBindings reads the set parts and updates the views. Both
 * buttons report clicks through _internalCallbackOnClick with source ids 1 and 2, which start
 * playback on the view model's list model. The included binding is invalidated, rebound and given
 * the lifecycle owner with this one.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LibraryMelodyPageLayoutBindingImpl extends LibraryMelodyPageLayoutBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots match mapBindings; the frame at index 3 holds the single included layout,
        // placed in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, 
            new String[] {"library_empty_view_nested_scroller"},
            new int[] {7},
            new int[] {com.naver.vibe.R.layout.library_empty_view_nested_scroller});
        // The play, shuffle and background views are found by resource id into slots 5, 6 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.naver.vibe.R.id.btn_play, 5);
        sViewsWithIds.put(com.naver.vibe.R.id.btn_shuffle, 6);
        sViewsWithIds.put(com.naver.vibe.R.id.btn_background_color, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final com.naver.vibe.databinding.LibraryEmptyViewNestedScrollerBinding libraryEmptyViewNestedScroller;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Attached to the shuffle button with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public LibraryMelodyPageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LibraryMelodyPageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, one per updateRegistration id 0 to 3; the view slots follow the base
        // constructor order: background 8, play 5, shuffle 6, button holder 1, recycler 4, swipe
        // layout 2.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.naver.vibe.ui.stickyheader.StickyHeaderRecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // These fields were set by the base constructor, so clearing their tags must follow super.
        this.libraryBtnHolder.setTag(null);
        this.libraryRecyclerView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[3];
        this.frameLayout.setTag(null);
        this.libraryEmptyViewNestedScroller = (com.naver.vibe.databinding.LibraryEmptyViewNestedScrollerBinding) bindings[7];
        setContainedBinding(this.libraryEmptyViewNestedScroller);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.naver.vibe.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 remains, and every mask in executeBindings (0x31, 0x32, 0x34,
                // 0x38) includes it, so a full rebind refreshes all values and reattaches the
                // listeners and progress offset.
                mDirtyFlags = 0x20L;
        }
        libraryEmptyViewNestedScroller.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (libraryEmptyViewNestedScroller.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 268: id of the viewmodel variable
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.library.subpage.LibraryMelodyPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.library.subpage.LibraryMelodyPageViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is part of all four value masks, so a new view model makes each observable
            // be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        libraryEmptyViewNestedScroller.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots used with updateRegistration; a true return reports that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorHandlingViewModel((com.naver.vibe.ui.error.ErrorHandlingViewModel) object, fieldId);
            case 1 :
                return onChangeEnableStickyHeader((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeShowPlayBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeShowLoadingProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorHandlingViewModel(com.naver.vibe.ui.error.ErrorHandlingViewModel errorHandlingViewModel, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnableStickyHeader(androidx.databinding.ObservableBoolean enableStickyHeader, int fieldId) {
        // Only whole-object change id 0 marks the bit; that is the notification an
        // ObservableBoolean sends when its value is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowPlayBtn(androidx.databinding.ObservableBoolean showPlayBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowLoadingProgress(androidx.databinding.ObservableBoolean showLoadingProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving mid-pass set bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.error.ErrorHandlingViewModel viewmodelErrorHandlingViewModel = null;
        boolean viewmodelShowPlayBtnAndroidxDatabindingObservableBoolean = false;
        androidx.databinding.ObservableBoolean viewmodelShowPlayBtn = null;
        androidx.databinding.ObservableBoolean viewmodelListModelShowLoadingProgress = null;
        com.naver.vibe.ui.library.subpage.LibraryMelodyListViewModel viewmodelListModel = null;
        boolean viewmodelEnableStickyHeader = false;
        androidx.databinding.ObservableBoolean viewmodelEnableStickyHeader2 = null;
        int viewmodelShowPlayBtnViewVISIBLEViewINVISIBLE = 0;
        boolean viewmodelListModelShowLoadingProgressAndroidxDatabindingObservableBoolean = false;
        com.naver.vibe.ui.library.subpage.LibraryMelodyPageViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Each mask pairs one observable's bit with the view-model bit 0x10 and the invalidate
            // bit 0x20. Example: toggling showPlayBtn sets only 0x4, so 0x4 & 0x34 is non-zero and
            // visibility is recomputed, while 0x31, 0x32 and 0x38 AND to zero and those reads are
            // skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.errorHandlingViewModel
                    viewmodelErrorHandlingViewModel = viewmodel.getErrorHandlingViewModel();
                }
                updateRegistration(0, viewmodelErrorHandlingViewModel);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.enableStickyHeader
                    viewmodelEnableStickyHeader2 = viewmodel.enableStickyHeader;
                }
                // Watching the flag object in slot 1 lets a later set() raise bit 0x2 without a
                // new view model.
                updateRegistration(1, viewmodelEnableStickyHeader2);


                if (viewmodelEnableStickyHeader2 != null) {
                    // read viewmodel.enableStickyHeader.get()
                    viewmodelEnableStickyHeader = viewmodelEnableStickyHeader2.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.showPlayBtn
                    viewmodelShowPlayBtn = viewmodel.showPlayBtn;
                }
                updateRegistration(2, viewmodelShowPlayBtn);


                if (viewmodelShowPlayBtn != null) {
                    // read viewmodel.showPlayBtn.get()
                    viewmodelShowPlayBtnAndroidxDatabindingObservableBoolean = viewmodelShowPlayBtn.get();
                }
            if((dirtyFlags & 0x34L) != 0) {
                if(viewmodelShowPlayBtnAndroidxDatabindingObservableBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // True shows the button holder; false, or any null along the path, makes it
                // INVISIBLE, which hides it but keeps its space in the layout.
                if(viewmodelShowPlayBtnAndroidxDatabindingObservableBoolean) {
                    viewmodelShowPlayBtnViewVISIBLEViewINVISIBLE = android.view.View.VISIBLE;
                }
                else {
                    viewmodelShowPlayBtnViewVISIBLEViewINVISIBLE = android.view.View.INVISIBLE;
                }
            }
        // The list model is re-fetched whenever the loading flag, the view model or everything is
        // dirty, and its flag is re-registered in slot 3.
        if ((dirtyFlags & 0x38L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.listModel
                    viewmodelListModel = viewmodel.getListModel();
                }


                if (viewmodelListModel != null) {
                    // read viewmodel.listModel.showLoadingProgress
                    viewmodelListModelShowLoadingProgress = viewmodelListModel.showLoadingProgress;
                }
                updateRegistration(3, viewmodelListModelShowLoadingProgress);


                if (viewmodelListModelShowLoadingProgress != null) {
                    // read viewmodel.listModel.showLoadingProgress.get()
                    viewmodelListModelShowLoadingProgressAndroidxDatabindingObservableBoolean = viewmodelListModelShowLoadingProgress.get();
                }
        }
        }

        // Done only on invalidate-all, since the listeners are final fields and the offset comes
        // from a fixed dimension.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnPlay.setOnClickListener(mCallback5);
            this.btnShuffle.setOnClickListener(mCallback6);
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setProgressViewOffset(this.swipeRefreshLayout, this.swipeRefreshLayout.getResources().getDimension(com.naver.vibe.R.dimen.end_btn_height));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.libraryBtnHolder.setVisibility(viewmodelShowPlayBtnViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // A null view model or flag passes false here.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setStickyHeaderEnable(this.libraryRecyclerView, viewmodelEnableStickyHeader);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.libraryEmptyViewNestedScroller.setErrorHandlingViewModel(viewmodelErrorHandlingViewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // False whenever the view model, list model or flag is null, so the spinner stops.
            this.swipeRefreshLayout.setRefreshing(viewmodelListModelShowLoadingProgressAndroidxDatabindingObservableBoolean);
        }
        // Runs the included binding's own pending work after it has received the error model.
        executeBindingsOn(libraryEmptyViewNestedScroller);
    }
    /**
     * Receives clicks from both listeners; sourceId is the id each listener was created with.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewmodel
                com.naver.vibe.ui.library.subpage.LibraryMelodyPageViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // listModel != null
                boolean listModelJavaLangObjectNull2 = false;
                // listModel
                com.naver.vibe.ui.library.subpage.LibraryMelodyListViewModel listModel = null;


                // With no view model or no list model the click does nothing; the list model is
                // fetched at click time, so it follows the current view model rather than the last
                // bind.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    listModel = viewmodel.getListModel();

                    listModelJavaLangObjectNull2 = (listModel) != (null);
                    if (listModelJavaLangObjectNull2) {




                        // Source id 1, the play button, reaches here with false as the argument.
                        listModel.playTracks(false);
                    }
                }
                break;
            }
            case 2: {
                // viewmodel
                com.naver.vibe.ui.library.subpage.LibraryMelodyPageViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // listModel != null
                boolean listModelJavaLangObjectNull2 = false;
                // listModel
                com.naver.vibe.ui.library.subpage.LibraryMelodyListViewModel listModel = null;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    listModel = viewmodel.getListModel();

                    listModelJavaLangObjectNull2 = (listModel) != (null);
                    if (listModelJavaLangObjectNull2) {




                        // Shuffle button: same path as the play case, differing only in the true
                        // argument.
                        listModel.playTracks(true);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorHandlingViewModel
        flag 1 (0x2L): enableStickyHeader
        flag 2 (0x4L): showPlayBtn
        flag 3 (0x8L): listModel.showLoadingProgress
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): viewmodel.showPlayBtn.get() ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewmodel.showPlayBtn.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
