/*
 * Binds a LibraryTrackPageViewModel to the library track page. It wires the play and shuffle
 * clicks, shows or hides the button holder, toggles the sticky header on the recycler view, and
 * drives the refresh spinner from the list model's loading flag. It also passes the error handling
 * view model into the included empty-view binding. Dirty bits are 0x1 for the error handling view
 * model, 0x2 for the sticky header flag, 0x4 for the play button flag, 0x8 for the loading flag,
 * 0x10 for a new view model and 0x20 for a full invalidate. executeBindings consumes the bits,
 * re-reads only the matching groups, updates the views and then runs the included binding.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.BR;
import com.naver.vibe.R;

public class LibraryTrackPageLayoutBindingImpl extends LibraryTrackPageLayoutBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The nine slots hold every mapped view plus the included binding: slot 3 is the container
        // whose included layout's binding is stored at slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, 
            new String[] {"library_empty_view_nested_scroller"},
            new int[] {7},
            new int[] {com.naver.vibe.R.layout.library_empty_view_nested_scroller});
        sViewsWithIds = new android.util.SparseIntArray();
        // The two buttons and the background view are found by id into slots 5, 6 and 8; the other
        // slots come from the tagged views and the include.
        sViewsWithIds.put(R.id.btn_play, 5);
        sViewsWithIds.put(R.id.btn_shuffle, 6);
        sViewsWithIds.put(R.id.btn_background_color, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout emptyViewContainer;
    @Nullable
    private final com.naver.vibe.databinding.LibraryEmptyViewNestedScrollerBinding emptyViewBinding;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener shuffleClickListener;
    /**
     * Both listeners are created once in the constructor and are attached only in the 0x20 block
     * of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener playClickListener;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LibraryTrackPageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must match the size given to IncludedLayouts, since the constructor reads indexes
        // up to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LibraryTrackPageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 covers the local field ids 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.naver.vibe.ui.stickyheader.StickyHeaderRecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.libraryBtnHolder.setTag(null);
        this.libraryRecyclerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyViewContainer = (android.widget.FrameLayout) bindings[3];
        this.emptyViewContainer.setTag(null);
        this.emptyViewBinding = (com.naver.vibe.databinding.LibraryEmptyViewNestedScrollerBinding) bindings[7];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.emptyViewBinding);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        shuffleClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 2);
        // The source ids 1 (play) and 2 (shuffle) select the branch taken in
        // _internalCallbackOnClick.
        playClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Called after the listeners exist, because the 0x20 pass attaches them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 matches every group mask (for example 0x20 & 0x31 = 0x20) as well as the
                // one-time block that attaches the listeners and sets the progress offset.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so it fully rebinds along with this one.
        emptyViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are also pending while the included binding still has work, even if this
        // binding's own flags are zero.
        if (emptyViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 268 is the id passed to notifyPropertyChanged in setViewmodel; other ids return false.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.library.subpage.track.LibraryTrackPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.library.subpage.track.LibraryTrackPageViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 lies in all four group masks but not in 0x20, so swapping the view model
            // re-reads every source without re-attaching listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the included binding follows the same lifecycle.
        emptyViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onErrorHandlingViewModelChanged((com.naver.vibe.ui.error.ErrorHandlingViewModel) object, fieldId);
            case 1 :
                return onEnableStickyHeaderChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onShowPlayBtnChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onShowLoadingProgressChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onErrorHandlingViewModelChanged(com.naver.vibe.ui.error.ErrorHandlingViewModel errorHandlingViewModel, int fieldId) {
        // As in each handler below, only BR._all notifications mark the bit and return true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnableStickyHeaderChanged(androidx.databinding.ObservableBoolean enableStickyHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowPlayBtnChanged(androidx.databinding.ObservableBoolean showPlayBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowLoadingProgressChanged(androidx.databinding.ObservableBoolean showLoadingProgress, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets changes that arrive during this pass queue a new one.
            mDirtyFlags = 0;
        }
        boolean enableStickyHeaderGet = false;
        com.naver.vibe.ui.library.subpage.track.LibraryTrackListViewModel listModel = null;
        int libraryBtnHolderVisibility = 0;
        com.naver.vibe.ui.library.subpage.track.LibraryTrackPageViewModel viewmodel = mViewmodel;
        com.naver.vibe.ui.error.ErrorHandlingViewModel errorHandlingViewModel = null;
        androidx.databinding.ObservableBoolean showPlayBtn = null;
        androidx.databinding.ObservableBoolean showLoadingProgress = null;
        boolean showLoadingProgressGet = false;
        androidx.databinding.ObservableBoolean enableStickyHeader = null;
        boolean showPlayBtnGet = false;

        // 0x3f covers all six dirty bits, so the reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // read viewmodel
            if ((dirtyFlags & 0x31L) != 0) {

                    // This block runs for mask 0x31: an error view model change, a new page view
                    // model, or a full invalidate.
                    if (viewmodel != null) {
                        // read viewmodel.errorHandlingViewModel
                        errorHandlingViewModel = viewmodel.getErrorHandlingViewModel();
                    }
                    // Registering null when the view model is absent removes the old registration.
                    updateRegistration(0, errorHandlingViewModel);
            }
            // Mask 0x32: the sticky header flag, a new view model, or a full invalidate.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.enableStickyHeader
                        enableStickyHeader = viewmodel.enableStickyHeader;
                    }
                    updateRegistration(1, enableStickyHeader);


                    if (enableStickyHeader != null) {
                        // read viewmodel.enableStickyHeader.get()
                        enableStickyHeaderGet = enableStickyHeader.get();
                    }
            }
            // Mask 0x34: the play button flag, a new view model, or a full invalidate.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showPlayBtn
                        showPlayBtn = viewmodel.showPlayBtn;
                    }
                    updateRegistration(2, showPlayBtn);


                    if (showPlayBtn != null) {
                        // read viewmodel.showPlayBtn.get()
                        showPlayBtnGet = showPlayBtn.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(showPlayBtnGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read showPlayBtn.get() ? View.VISIBLE : View.INVISIBLE
                    libraryBtnHolderVisibility = ((showPlayBtnGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Mask 0x38: the loading flag is reached through getListModel, and only the inner
            // ObservableBoolean is registered as local field 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.listModel
                        listModel = viewmodel.getListModel();
                    }


                    if (listModel != null) {
                        // read viewmodel.listModel.showLoadingProgress
                        showLoadingProgress = listModel.showLoadingProgress;
                    }
                    updateRegistration(3, showLoadingProgress);


                    if (showLoadingProgress != null) {
                        // read viewmodel.listModel.showLoadingProgress.get()
                        showLoadingProgressGet = showLoadingProgress.get();
                    }
            }
        }
        // Listeners and the refresh spinner offset (the end_btn_height dimension) are applied only
        // on a full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnPlay.setOnClickListener(playClickListener);
            this.btnShuffle.setOnClickListener(shuffleClickListener);
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setProgressViewOffset(this.swipeRefreshLayout, this.swipeRefreshLayout.getResources().getDimension(R.dimen.end_btn_height));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A missing view model or flag reads as false, giving INVISIBLE, which hides the
            // holder but keeps its space in the layout.
            this.libraryBtnHolder.setVisibility(libraryBtnHolderVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Sticky headers are turned off whenever the view model or its flag is null.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setStickyHeaderEnable(this.libraryRecyclerView, enableStickyHeaderGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null error view model is passed through when the page view model is null.
            this.emptyViewBinding.setErrorHandlingViewModel(errorHandlingViewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The spinner shows only while showLoadingProgress is true; missing sources stop it.
            this.swipeRefreshLayout.setRefreshing(showLoadingProgressGet);
        }
        // The included binding executes after this binding has handed it the current error view
        // model.
        executeBindingsOn(emptyViewBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // sourceId is the id given to each generated OnClickListener in the constructor.
            switch(sourceId) {
                case 2: {
                    // viewmodel
                    com.naver.vibe.ui.library.subpage.track.LibraryTrackPageViewModel viewmodel = null;
                    // viewmodel != null, then listModel != null
                    boolean notNull = false;
                    // listModel
                    com.naver.vibe.ui.library.subpage.track.LibraryTrackListViewModel listModel = null;

                    // The view model is read at click time, so clicks before one is set, or while
                    // its list model is null, do nothing.
                    viewmodel = mViewmodel;
                    notNull = (viewmodel) != (null);
                    if (notNull) {

                        listModel = viewmodel.getListModel();
                        notNull = (listModel) != (null);
                        if (notNull) {

                            // The shuffle button calls playTracks(true).
                            listModel.playTracks(true);
                        }
                    }
                    break;
                }
                case 1: {
                    // viewmodel
                    com.naver.vibe.ui.library.subpage.track.LibraryTrackPageViewModel viewmodel = null;
                    // viewmodel != null, then listModel != null
                    boolean notNull = false;
                    // listModel
                    com.naver.vibe.ui.library.subpage.track.LibraryTrackListViewModel listModel = null;

                    viewmodel = mViewmodel;
                    notNull = (viewmodel) != (null);
                    if (notNull) {

                        listModel = viewmodel.getListModel();
                        notNull = (listModel) != (null);
                        if (notNull) {

                            // The play button calls playTracks(false).
                            listModel.playTracks(false);
                        }
                    }
                    break;
                }
            }
    }
}
