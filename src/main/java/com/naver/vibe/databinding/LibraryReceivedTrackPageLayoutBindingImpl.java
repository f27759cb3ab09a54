/*
 * Binds the received-track page to a LibraryReceivedTrackPageViewModel and turns play and shuffle
 * clicks into playTracks calls on the viewmodel's list model. The constructor maps a 10-slot view
 * array and creates two click listeners that call back into _internalCallbackOnClick with source
 * ids 1 and 2. setViewmodel, invalidateAll and three observed values set bits in mDirtyFlags.
 * executeBindings uses those bits to set button-holder visibility, refresh state, loading progress
 * and the error handling model, then runs the three included bindings. Click listeners and the
 * refresh offset are applied only on a full invalidate.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

public class LibraryReceivedTrackPageLayoutBindingImpl extends LibraryReceivedTrackPageLayoutBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0 (root layout) includes the progress view at slot 8. Slot 3 (content frame) includes
     * the error view at slot 6 and the empty view at slot 7. There are 10 slots in all.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_content_progress_library"},
            new int[] {8},
            new int[] {R.layout.view_content_progress_library});
        sIncludes.setIncludes(3, 
            new String[] {"view_error_handling", "library_empty_view_nested_scroller"},
            new int[] {6, 7},
            new int[] {R.layout.view_error_handling,
                R.layout.library_empty_view_nested_scroller});
        // mapBindings locates these three views by id and stores them in slots 4, 5 and 9. Unlike
        // the tagged views, their tags are not cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_play, 4);
        sViewsWithIds.put(R.id.btn_shuffle, 5);
        sViewsWithIds.put(R.id.library_recycler_view, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final com.naver.vibe.databinding.ViewContentProgressLibraryBinding contentProgressBinding;
    @NonNull
    private final android.widget.FrameLayout contentFrame;
    @Nullable
    private final com.naver.vibe.databinding.ViewErrorHandlingBinding mContentErrorholder;
    @Nullable
    private final com.naver.vibe.databinding.LibraryEmptyViewNestedScrollerBinding mCustomEmptyView;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener playClickListener;
    @Nullable
    private final android.view.View.OnClickListener shuffleClickListener;

    public LibraryReceivedTrackPageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LibraryReceivedTrackPageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as follows: 0 root layout, 1 button holder, 2 swipe refresh, 3 content frame,
        // 4 and 5 the buttons, 6 to 8 the included bindings, 9 the recycler view. The 3 is the
        // number of observable slots.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Clears tags that were only needed for mapping. The buttons and recycler view are skipped
        // because they were found by id.
        this.libraryBtnHolder.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentProgressBinding = (com.naver.vibe.databinding.ViewContentProgressLibraryBinding) bindings[8];
        setContainedBinding(this.contentProgressBinding);
        this.contentFrame = (android.widget.FrameLayout) bindings[3];
        this.contentFrame.setTag(null);
        this.mContentErrorholder = (com.naver.vibe.databinding.ViewErrorHandlingBinding) bindings[6];
        setContainedBinding(this.mContentErrorholder);
        this.mCustomEmptyView = (com.naver.vibe.databinding.LibraryEmptyViewNestedScrollerBinding) bindings[7];
        setContainedBinding(this.mCustomEmptyView);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        playClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 tell _internalCallbackOnClick which button fired. Both listeners are
        // created before invalidateAll, so the first bind has them to attach.
        shuffleClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches every mask in executeBindings, including the 0x10-only block
                // that attaches the listeners and sets the refresh offset.
                mDirtyFlags = 0x10L;
        }
        mContentErrorholder.invalidateAll();
        mCustomEmptyView.invalidateAll();
        contentProgressBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding or any of its three included bindings still has unapplied changes.
     * The own flags are checked under the writers' lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mContentErrorholder.hasPendingBindings()) {
            return true;
        }
        if (mCustomEmptyView.hasPendingBindings()) {
            return true;
        }
        if (contentProgressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 268 is accepted and routed to setViewmodel. Other ids return false.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.library.subpage.receivedtrack.LibraryReceivedTrackPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.library.subpage.receivedtrack.LibraryReceivedTrackPageViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 sets every mask except the 0x10-only one. A new viewmodel therefore rebinds all
            // values but does not reattach listeners or reset the refresh offset.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding receives the same lifecycle owner as this one.
        mContentErrorholder.setLifecycleOwner(lifecycleOwner);
        mCustomEmptyView.setLifecycleOwner(lifecycleOwner);
        contentProgressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings: 0 error handling model, 1
        // showPlayBtn, 2 swipe refreshing. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onErrorHandlingChanged((com.naver.vibe.ui.error.ErrorHandlingViewModel) object, fieldId);
            case 1 :
                return onShowPlayBtnChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onShowSwipeRefreshingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onErrorHandlingChanged(com.naver.vibe.ui.error.ErrorHandlingViewModel object, int fieldId) {
        // Only fieldId 0, a whole-object change, sets the bit and returns true, which requests a
        // rebind. Other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowPlayBtnChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
        // Same rule as above, setting bit 0x2 for showPlayBtn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowSwipeRefreshingChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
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
        // Copying and clearing in one locked step means bits set during this pass trigger a new
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewmodel is read once. The null, false and 0 defaults below are what reach the views
        // when the viewmodel or an observable is null.
        com.naver.vibe.ui.library.subpage.receivedtrack.LibraryReceivedTrackPageViewModel viewmodel = mViewmodel;
        com.naver.vibe.ui.error.ErrorHandlingViewModel contentErrorholderErrorHandlingViewModel = null;
        int viewmodelShowPlayBtnBooleanViewVISIBLEViewGONE = 0;
        com.naver.vibe.ui.library.subpage.LibraryLoadingProgressViewModel viewmodelLoadingProgress = null;
        androidx.databinding.ObservableBoolean shuffleViewmodelShowPlayBtn = null;
        boolean viewmodelShowPlayBtnGet = false;
        boolean swipeRefreshViewmodelIsShowSwipeRefreshing = false;
        androidx.databinding.ObservableBoolean viewmodelIsShowSwipeRefreshing = null;

        // Each mask is one value's bit plus 0x8 and 0x10. Example: showPlayBtn flips, so
        // dirtyFlags is 0x2. Only 0x1a matches, so only the button holder visibility is recomputed
        // and set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.errorHandlingViewModel
                    contentErrorholderErrorHandlingViewModel = viewmodel.getErrorHandlingViewModel();
                }
                updateRegistration(0, contentErrorholderErrorHandlingViewModel);
            }
            // The holder becomes VISIBLE when showPlayBtn is true. It becomes GONE when the value
            // is false or when the viewmodel or observable is null.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.showPlayBtn
                    shuffleViewmodelShowPlayBtn = viewmodel.showPlayBtn;
                }
                // Moves the slot 1 listener onto the current showPlayBtn, replacing any listener
                // on an earlier object.
                updateRegistration(1, shuffleViewmodelShowPlayBtn);
                if (shuffleViewmodelShowPlayBtn != null) {
                    // read viewmodel.showPlayBtn.get()
                    viewmodelShowPlayBtnGet = shuffleViewmodelShowPlayBtn.get();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewmodelShowPlayBtnGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewmodel.showPlayBtn.get() ? View.VISIBLE : View.GONE
                    viewmodelShowPlayBtnBooleanViewVISIBLEViewGONE = ((viewmodelShowPlayBtnGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // loadingProgress is a plain field with no registration, so it is pushed only when bit
            // 0x8 or 0x10 is set.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.loadingProgress
                    viewmodelLoadingProgress = viewmodel.loadingProgress;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isShowSwipeRefreshing
                    viewmodelIsShowSwipeRefreshing = viewmodel.isShowSwipeRefreshing();
                }
                // Slot 2 now follows the current refresh observable, replacing any listener on an
                // earlier one.
                updateRegistration(2, viewmodelIsShowSwipeRefreshing);
                if (viewmodelIsShowSwipeRefreshing != null) {
                    // read viewmodel.isShowSwipeRefreshing().get()
                    swipeRefreshViewmodelIsShowSwipeRefreshing = viewmodelIsShowSwipeRefreshing.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full invalidate, such as the one the constructor triggers. Listeners
            // are therefore attached once and not on each viewmodel change.
            this.btnPlay.setOnClickListener(playClickListener);
            this.btnShuffle.setOnClickListener(shuffleClickListener);
            // The offset is the end_btn_height dimension, read in pixels from the swipe layout's
            // own resources.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setProgressViewOffset(this.swipeRefreshLayout, this.swipeRefreshLayout.getResources().getDimension(R.dimen.end_btn_height));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.libraryBtnHolder.setVisibility(viewmodelShowPlayBtnBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.contentProgressBinding.setLoadingProgress(viewmodelLoadingProgress);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The same error handling model feeds both the error view and the empty view, so both
            // update together under mask 0x19.
            this.mContentErrorholder.setViewmodel(contentErrorholderErrorHandlingViewModel);
            this.mCustomEmptyView.setErrorHandlingViewModel(contentErrorholderErrorHandlingViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.swipeRefreshLayout.setRefreshing(swipeRefreshViewmodelIsShowSwipeRefreshing);
        }
        // Included bindings run last so they apply the variables set just above in this same pass.
        executeBindingsOn(mContentErrorholder);
        executeBindingsOn(mCustomEmptyView);
        executeBindingsOn(contentProgressBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // viewmodel.listModel != null
        boolean viewmodelListModelJavaLangObjectNull = false;
        // viewmodel.listModel
        com.naver.vibe.ui.library.subpage.receivedtrack.LibraryReceivedTrackListViewModel viewmodelListModel = null;
        // viewmodel
        com.naver.vibe.ui.library.subpage.receivedtrack.LibraryReceivedTrackPageViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // mViewmodel is read at click time, not taken from the last bind. Source 1 (play) calls
        // playTracks(false) and source 2 (shuffle) calls playTracks(true). If the viewmodel or its
        // list model is null, the click does nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodelListModel = viewmodel.getListModel();

                    // viewmodel.listModel != null
                    viewmodelListModelJavaLangObjectNull = (viewmodelListModel) != (null);
                    if (viewmodelListModelJavaLangObjectNull) {




                        viewmodelListModel.playTracks(false);
                    }
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodelListModel = viewmodel.getListModel();

                    // viewmodel.listModel != null
                    viewmodelListModelJavaLangObjectNull = (viewmodelListModel) != (null);
                    if (viewmodelListModelJavaLangObjectNull) {




                        viewmodelListModel.playTracks(true);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.errorHandlingViewModel
        flag 1 (0x2L): viewmodel.showPlayBtn
        flag 2 (0x4L): viewmodel.isShowSwipeRefreshing
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewmodel.showPlayBtn.get() is false
        flag 6 (0x40L): viewmodel.showPlayBtn.get() is true
    flag mapping end*/
}
