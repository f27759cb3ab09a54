/*
 * Binds a library artist page view model to a SwipeRefreshLayout root that holds a sticky-header
 * RecyclerView and a FrameLayout with two included child layouts, one for empty state and one for
 * progress. Each input has a bit in mDirtyFlags. Observable changes and setViewmodel set bits and
 * request a rebind. executeBindings snapshots and clears the bits, reads only the values whose
 * masks match, writes them to the views and children, and then runs the children's own pending
 * bindings.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class LibraryArtistPageLayoutBindingImpl extends LibraryArtistPageLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has five entries: index 0 is the SwipeRefreshLayout root, 1 the FrameLayout, 2
        // the recycler, and 3 and 4 the included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit inside view 1, and their bindings land in slots 3 and 4 in this order.
        sIncludes.setIncludes(1, 
            new String[] {"library_empty_view_nested_scroller", "view_content_progress_library"},
            new int[] {3, 4},
            new int[] {R.layout.library_empty_view_nested_scroller,
                R.layout.view_content_progress_library});
        // No views are resolved by id; only tagged slots are used.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Empty-state child; it receives the error-handling model.
     */
    @Nullable
    private final com.naver.vibe.databinding.LibraryEmptyViewNestedScrollerBinding mboundView3;
    /**
     * Progress child; it receives the loading-progress model.
     */
    @Nullable
    private final com.naver.vibe.databinding.ViewContentProgressLibraryBinding mboundView4;

    public LibraryArtistPageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root into a five-slot array, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LibraryArtistPageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, one each for the error model, the sticky-header
        // flag and the refreshing flag.
        super(bindingComponent, root, 3
            , (com.naver.vibe.ui.stickyheader.StickyHeaderRecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Removes the lookup marker from each bound view once it has been found.
        this.libraryRecyclerView.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.naver.vibe.databinding.LibraryEmptyViewNestedScrollerBinding) bindings[3];
        // Registers the child so its rebind requests are routed through this binding.
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.naver.vibe.databinding.ViewContentProgressLibraryBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.swipeRefreshLayout.setTag(null);
        // Lets this binding be recovered from the root view.
        setRootTag(root);
        // Sets mDirtyFlags to just the invalidate-all bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits; 0x10 by itself is enough, because every field mask
                // in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the children too, so they redo all of their own values.
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding has dirty bits; otherwise true only if a child still has
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 268 is rejected with false; the matching id is cast and passed to
        // setViewmodel.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.library.subpage.artist.LibraryArtistPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.library.subpage.artist.LibraryArtistPageViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Every field mask includes 0x8. After this, the next pass re-reads all four values
            // and re-registers all three observables against the new model.
            mDirtyFlags |= 0x8L;
        }
        // Notifies this binding's own listeners, then schedules the pass.
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children share this binding's lifecycle owner.
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration (0, 1 or 2). Other values return
        // false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onErrorHandlingChanged((com.naver.vibe.ui.error.ErrorHandlingViewModel) object, fieldId);
            case 1 :
                return onEnableStickyHeaderChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onSwipeRefreshingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onErrorHandlingChanged(com.naver.vibe.ui.error.ErrorHandlingViewModel ErrorHandlingViewModel, int fieldId) {
        // Only a fieldId 0 notice marks flag 0. Other property ids from the error-handling model
        // are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnableStickyHeaderChanged(androidx.databinding.ObservableBoolean enableStickyHeader, int fieldId) {
        // Flag 1 (0x2) is matched only by the 0x1a mask, so only the sticky-header setting is
        // reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSwipeRefreshingChanged(androidx.databinding.ObservableBoolean swipeRefreshing, int fieldId) {
        // Flag 2 (0x4) is matched only by 0x1c. For example, with dirtyFlags 0x4, only the
        // refreshing value is re-read and setRefreshing is called.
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
        synchronized(this) {
            // Reset under the lock, so a change that lands during this pass starts a new set of
            // bits rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read keeps every block on one model. If it is null, the children get null
        // models and both booleans stay false.
        com.naver.vibe.ui.library.subpage.artist.LibraryArtistPageViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableBoolean enableStickyHeader = null;
        androidx.databinding.ObservableBoolean swipeRefreshing = null;
        boolean viewmodelEnableStickyHeaderGet = false;
        com.naver.vibe.ui.library.subpage.LibraryLoadingProgressViewModel viewmodelLoadingProgress = null;
        com.naver.vibe.ui.error.ErrorHandlingViewModel viewmodelErrorHandlingViewModel = null;
        boolean viewmodelSwipeRefreshingGet = false;

        // 0x1f is the union of all five flags.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines error-model changes (0x1) with a new view model (0x8) and
            // invalidate-all (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.errorHandlingViewModel
                        viewmodelErrorHandlingViewModel = viewmodel.getErrorHandlingViewModel();
                    }
                    // A null model here only unregisters the previous one, so it no longer
                    // triggers rebinds.
                    updateRegistration(0, viewmodelErrorHandlingViewModel);
            }
            // 0x1a combines sticky-header changes (0x2) with the view-model and invalidate bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.enableStickyHeader
                        enableStickyHeader = viewmodel.enableStickyHeader;
                    }
                    // Needed because the new view model's flag may be a different
                    // ObservableBoolean from the one registered before.
                    updateRegistration(1, enableStickyHeader);


                    if (enableStickyHeader != null) {
                        // read viewmodel.enableStickyHeader.get()
                        viewmodelEnableStickyHeaderGet = enableStickyHeader.get();
                    }
            }
            // loadingProgress is never registered, so this value refreshes only when the view
            // model is set or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.loadingProgress
                        viewmodelLoadingProgress = viewmodel.loadingProgress;
                    }
            }
            // 0x1c combines refreshing changes (0x4) with the view-model and invalidate bits; the
            // observable is fetched anew through isShowSwipeRefreshing().
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isShowSwipeRefreshing()
                        swipeRefreshing = viewmodel.isShowSwipeRefreshing();
                    }
                    updateRegistration(2, swipeRefreshing);


                    if (swipeRefreshing != null) {
                        // read viewmodel.isShowSwipeRefreshing().get()
                        viewmodelSwipeRefreshingGet = swipeRefreshing.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Writes use the same masks as the reads above, so an unchanged input leaves its view
            // alone.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setStickyHeaderEnable(this.libraryRecyclerView, viewmodelEnableStickyHeaderGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView3.setErrorHandlingViewModel(viewmodelErrorHandlingViewModel);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView4.setLoadingProgress(viewmodelLoadingProgress);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // false when the model or observable is missing, which hides the spinner.
            this.swipeRefreshLayout.setRefreshing(viewmodelSwipeRefreshingGet);
        }
        // Children run their own dirty work in this pass, after their models are set.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorHandling
        flag 1 (0x2L): enableStickyHeader
        flag 2 (0x4L): swipeRefreshing
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
