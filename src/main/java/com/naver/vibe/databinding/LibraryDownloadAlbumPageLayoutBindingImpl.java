/*
 * Binds a download-album page view model to a swipe-to-refresh layout. That layout holds a
 * sticky-header list and a frame with two included layouts, an empty/error view and a
 * loading-progress view. The constructor maps five views, links the two child bindings and marks
 * everything dirty. Setters and observable callbacks then OR bits into mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits, re-reads only the values whose mask
 * overlaps them, pushes them into the views and child bindings, and finally runs the children's
 * own pending work.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

public class LibraryDownloadAlbumPageLayoutBindingImpl extends LibraryDownloadAlbumPageLayoutBinding  {

    /**
     * The view at binding index 1 hosts two included layouts, whose bindings land at indices 3 and
     * 4 of the five-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(
                        5);

        sIncludes.setIncludes(1, new String[]{"library_empty_view_nested_scroller", "view_content_progress_library"}, new int[]{3, 4}, new int[]{R.layout.library_empty_view_nested_scroller, R.layout.view_content_progress_library});
        // No extra views are looked up by id, so only tagged and included views reach the bindings
        // array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Child binding for the empty-view include; it receives the error handling model and is
     * rebound at the end of every executeBindings pass.
     */
    @NonNull
    private final com.naver.vibe.databinding.LibraryEmptyViewNestedScrollerBinding mboundView02;
    /**
     * Child binding for the progress include; it receives loadingProgress, which this binding
     * never observes directly.
     */
    @NonNull
    private final com.naver.vibe.databinding.ViewContentProgressLibraryBinding mboundView03;

    public LibraryDownloadAlbumPageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of five: 0 the root swipe
        // layout, 1 the frame, 2 the recycler view, 3 and 4 the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LibraryDownloadAlbumPageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three listener slots, which updateRegistration fills with the error
        // model, the sticky-header flag and the refresh flag.
        super(bindingComponent, root, 3
            , (com.naver.vibe.ui.stickyheader.StickyHeaderRecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // The tag was only needed to locate the view during mapping, so it is cleared once the
        // view is held in a field.
        this.libraryRecyclerView.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView02 = (com.naver.vibe.databinding.LibraryEmptyViewNestedScrollerBinding) bindings[3];
        // Registering the include as contained makes its rebind requests go through this binding.
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.naver.vibe.databinding.ViewContentProgressLibraryBinding) bindings[4];
        setContainedBinding(this.mboundView03);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Sets the first dirty state, so the first pass reads every view-model value even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 is part of every mask in executeBindings
                // (0x19, 0x1a, 0x18, 0x1c), so this one bit forces every branch: for example, 0x10
                // & 0x1c = 0x10, which is nonzero.
                mDirtyFlags = 0x10L;
        }
        // Children keep their own flags, so they must be invalidated separately or they would skip
        // their own values.
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 from invalidateAll, means a pass is still owed; the
            // children are checked afterwards because their flags live in their own objects.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 268 is the only variable id this layout accepts and is routed to setViewmodel; any other
        // id returns false, telling the caller the variable was not applied.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.library.subpage.downloadalbum.LibraryDownloadAlbumPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.library.subpage.downloadalbum.LibraryDownloadAlbumPageViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is in every branch mask of executeBindings, so a new view model, or null,
            // makes every value re-read and every listener slot re-registered.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding that property 268 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included layouts observe with the same owner as this one.
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the error model, 1 the
        // sticky-header flag, 2 the refresh flag. An unknown slot returns false and nothing is
        // rebound.
        switch (localFieldId) {
            case 0 :
                return onErrorHandlingModelChanged((com.naver.vibe.ui.error.ErrorHandlingViewModel) object, fieldId);
            case 1 :
                return onEnableStickyHeaderChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onShowSwipeRefreshingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onErrorHandlingModelChanged(com.naver.vibe.ui.error.ErrorHandlingViewModel object, int fieldId) {
        // Only fieldId 0, a whole-object change, dirties bit 0x1; notifications for single
        // properties of the error model return false and trigger nothing here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnableStickyHeaderChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
        // ObservableBoolean.set notifies with fieldId 0, which is the case this branch catches;
        // returning true lets the base class request a rebind.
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
        // Snapshot and clear under the lock: a change arriving during the pass sets fresh bits and
        // asks for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.library.subpage.downloadalbum.LibraryDownloadAlbumPageViewModel viewmodel = mViewmodel;
        boolean viewmodelEnableStickyHeaderGet = false;
        boolean viewmodelIsShowSwipeRefreshingGet = false;
        // These defaults apply when the view model or a field is null: both booleans stay false,
        // so the list loses its sticky header and the refresh spinner stops.
        com.naver.vibe.ui.error.ErrorHandlingViewModel viewmodelErrorHandlingViewModel = null;
        com.naver.vibe.ui.library.subpage.LibraryLoadingProgressViewModel viewmodelLoadingProgress = null;
        androidx.databinding.ObservableBoolean viewmodelEnableStickyHeader = null;
        androidx.databinding.ObservableBoolean viewmodelIsShowSwipeRefreshing = null;

        // 0x1f is the union of all five bits, so this guard skips the reads only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 = view model (0x8) + invalidate (0x10) + error model (0x1).
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.errorHandlingViewModel
                            viewmodelErrorHandlingViewModel = viewmodel.getErrorHandlingViewModel();
                        }
                        // Registering the new object moves the slot-0 listener onto it; with null,
                        // the old listener is simply dropped.
                        updateRegistration(0, viewmodelErrorHandlingViewModel);
                }
                // 0x1a adds the sticky-header bit 0x2 to 0x18.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.enableStickyHeader
                            viewmodelEnableStickyHeader = viewmodel.enableStickyHeader;
                        }
                        updateRegistration(1, viewmodelEnableStickyHeader);

                        if (viewmodelEnableStickyHeader != null) {
                            // read viewmodel.enableStickyHeader.get()
                            viewmodelEnableStickyHeaderGet = viewmodelEnableStickyHeader.get();
                        }
                }
                // loadingProgress has no listener slot, so it is re-read only when the view model
                // is replaced or everything is invalidated (mask 0x18).
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.loadingProgress
                            viewmodelLoadingProgress = viewmodel.loadingProgress;
                        }
                }
                // 0x1c adds the refresh bit 0x4. For example, toggling the refresh flag gives
                // dirtyFlags 0x4, which passes only this mask among the four, so only
                // setRefreshing runs below.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.isShowSwipeRefreshing
                            viewmodelIsShowSwipeRefreshing = viewmodel.isShowSwipeRefreshing();
                        }
                        updateRegistration(2, viewmodelIsShowSwipeRefreshing);

                        if (viewmodelIsShowSwipeRefreshing != null) {
                            // read viewmodel.isShowSwipeRefreshing.get()
                            viewmodelIsShowSwipeRefreshingGet = viewmodelIsShowSwipeRefreshing.get();
                        }
                }
        }
        // Views are written only after all reads, using the same masks, so each view is touched
        // only when its source was dirty.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setStickyHeaderEnable(this.libraryRecyclerView, viewmodelEnableStickyHeaderGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView02.setErrorHandlingViewModel(viewmodelErrorHandlingViewModel);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView03.setLoadingProgress(viewmodelLoadingProgress);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.swipeRefreshLayout.setRefreshing(viewmodelIsShowSwipeRefreshingGet);
        }
        // Run last so the included layouts apply, in this same pass, the values just handed to
        // them.
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.errorHandlingViewModel
        flag 1 (0x2L): viewmodel.enableStickyHeader
        flag 2 (0x4L): viewmodel.isShowSwipeRefreshing
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
