/*
 * Binds a download-playlist page view model to a swipe-to-refresh layout that wraps a
 * sticky-header list and a frame holding two includes, an empty/error view and a loading-progress
 * view. The constructor maps five views, links the child bindings and marks all state dirty.
 * View-model changes and observable callbacks set bits in mDirtyFlags and ask for a rebind.
 * executeBindings consumes those bits, re-reads just the values whose masks match, writes them to
 * the views and child bindings, then flushes the children.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

public class LibraryDownloadPlaylistPageLayoutBindingImpl extends LibraryDownloadPlaylistPageLayoutBinding  {

    /**
     * Index 1 is the frame hosting two includes; their bindings are stored at indices 3 and 4 of
     * the array mapBindings builds.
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
        // No id-only lookups are needed, so the array holds only tagged and included views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Receives the error handling model; it is flushed at the end of each executeBindings pass.
     */
    @NonNull
    private final com.naver.vibe.databinding.LibraryEmptyViewNestedScrollerBinding mboundView02;
    /**
     * Receives loadingProgress, a value with no listener slot in this binding.
     */
    @NonNull
    private final com.naver.vibe.databinding.ViewContentProgressLibraryBinding mboundView03;

    public LibraryDownloadPlaylistPageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five mapped entries are: 0 root swipe layout, 1 frame, 2 recycler view, 3 and 4
        // included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LibraryDownloadPlaylistPageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three listener slots, matching the three updateRegistration calls for the error model,
        // sticky-header flag and refresh flag.
        super(bindingComponent, root, 3
            , (com.naver.vibe.ui.stickyheader.StickyHeaderRecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // The tag served only to find the view while mapping, so it is reset to null.
        this.libraryRecyclerView.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView02 = (com.naver.vibe.databinding.LibraryEmptyViewNestedScrollerBinding) bindings[3];
        // Linking the include makes its own rebind requests pass through this binding.
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.naver.vibe.databinding.ViewContentProgressLibraryBinding) bindings[4];
        setContainedBinding(this.mboundView03);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first pass applies defaults even if setViewmodel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: bit 0x10 sits inside every branch mask (0x19, 0x1a, 0x18,
                // 0x1c), so it alone reruns every read and write; for example, 0x10 & 0x19 = 0x10.
                mDirtyFlags = 0x10L;
        }
        // The included bindings track dirtiness separately, so they need their own invalidation.
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, even the lone 0x10 from invalidateAll, counts as pending; the children's
            // flags are checked next because this field does not cover them.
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
        // Variable id 268 is the only one handled here and maps to setViewmodel; the false result
        // for other ids signals that nothing was stored.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.library.subpage.downloadplaylist.LibraryDownloadPlaylistPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.library.subpage.downloadplaylist.LibraryDownloadPlaylistPageViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 belongs to every mask in executeBindings, so swapping the view model, or
            // clearing it to null, refreshes every value and re-registers every slot.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of property 268, then schedules a rebinding pass.
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that both includes use the same owner as this binding.
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration: 0 error model, 1 sticky-header flag, 2 refresh flag.
        // Other slots return false and cause no rebind.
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
        // Only a whole-object notification, fieldId 0, sets 0x1; per-property notifications from
        // the error model are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnableStickyHeaderChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
        // ObservableBoolean.set reports fieldId 0, so every toggle lands here; a true result lets
        // the base class schedule the rebind.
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
        // Copy then zero under the lock, so bits set while the pass runs survive and trigger
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.library.subpage.downloadplaylist.LibraryDownloadPlaylistPageViewModel viewmodel = mViewmodel;
        boolean viewmodelEnableStickyHeaderGet = false;
        boolean viewmodelIsShowSwipeRefreshingGet = false;
        // When the view model or a field is null, these defaults stand: sticky header off,
        // refreshing false, both includes given null.
        com.naver.vibe.ui.error.ErrorHandlingViewModel viewmodelErrorHandlingViewModel = null;
        com.naver.vibe.ui.library.subpage.LibraryLoadingProgressViewModel viewmodelLoadingProgress = null;
        androidx.databinding.ObservableBoolean viewmodelEnableStickyHeader = null;
        androidx.databinding.ObservableBoolean viewmodelIsShowSwipeRefreshing = null;

        // 0x1f covers all five flags; the block is skipped only when no flag is set.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 combines the view-model bit 0x8, the invalidate bit 0x10 and the
                // error-model bit 0x1.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.errorHandlingViewModel
                            viewmodelErrorHandlingViewModel = viewmodel.getErrorHandlingViewModel();
                        }
                        // Moves the slot-0 listener to the current error model, or removes it when
                        // the value is null.
                        updateRegistration(0, viewmodelErrorHandlingViewModel);
                }
                // 0x1a is 0x18 plus the sticky-header bit 0x2.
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
                // With no observation of loadingProgress, only a new view model or invalidateAll
                // (mask 0x18) re-reads it.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.loadingProgress
                            viewmodelLoadingProgress = viewmodel.loadingProgress;
                        }
                }
                // 0x1c is 0x18 plus the refresh bit 0x4. A lone refresh toggle gives 0x4, which
                // matches only this mask, so setRefreshing is the single view call made.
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
        // Writes follow all reads and reuse the same masks, leaving clean views untouched.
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
        // Flushed last so the includes apply, in the same pass, the values set just above.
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
