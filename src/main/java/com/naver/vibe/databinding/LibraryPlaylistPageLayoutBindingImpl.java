/*
 * Binds the playlist page layout to a LibraryPlaylistPageViewModel. The constructor maps the
 * inflated view tree into a slot array. setViewmodel and three observed values set bits in
 * mDirtyFlags. executeBindings reads those bits to push sticky-header, refresh, error-handling and
 * loading-progress values into the views and into two included child bindings. Each change ends in
 * a rebind request, and the child bindings are invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

public class LibraryPlaylistPageLayoutBindingImpl extends LibraryPlaylistPageLayoutBinding {

    /**
     * Slot 1 (the content frame) includes the empty view at slot 3 and the progress view at slot
     * 4. mapBindings fills 5 slots in total.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"library_empty_view_nested_scroller", "view_content_progress_library"},
            new int[] {3, 4},
            new int[] {R.layout.library_empty_view_nested_scroller,
                R.layout.view_content_progress_library});
        // Null means no view is located by id, so the slots come only from layout tags and the
        // includes above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout contentFrame;
    @Nullable
    private final com.naver.vibe.databinding.LibraryEmptyViewNestedScrollerBinding libraryEmptyViewBinding;
    @Nullable
    private final com.naver.vibe.databinding.ViewContentProgressLibraryBinding contentProgressBinding;

    /**
     * mapBindings walks root and returns the 5 slots: 0 swipe refresh, 1 content frame, 2 recycler
     * view, 3 and 4 the included bindings. The private constructor unpacks them.
     */
    public LibraryPlaylistPageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LibraryPlaylistPageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used by updateRegistration and onFieldChange: 0
        // error handling, 1 sticky header, 2 swipe refreshing.
        super(bindingComponent, root, 3
            , (com.naver.vibe.ui.stickyheader.StickyHeaderRecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // The tags were only needed so mapBindings could find these views.
        this.libraryRecyclerView.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        this.libraryEmptyViewBinding = (com.naver.vibe.databinding.LibraryEmptyViewNestedScrollerBinding) bindings[3];
        // Links each included binding to this one, so its rebind requests are handled through this
        // binding.
        setContainedBinding(this.libraryEmptyViewBinding);
        this.contentProgressBinding = (com.naver.vibe.databinding.ViewContentProgressLibraryBinding) bindings[4];
        setContainedBinding(this.contentProgressBinding);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is used here because 0x10 alone matches every mask
                // tested in executeBindings, which forces every value to be reread.
                mDirtyFlags = 0x10L;
        }
        libraryEmptyViewBinding.invalidateAll();
        contentProgressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (libraryEmptyViewBinding.hasPendingBindings()) {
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
        // Only variable id 268 is handled, and it is routed to setViewmodel. Any other id returns
        // false, meaning this layout has no such variable.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.library.subpage.playlist.LibraryPlaylistPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.library.subpage.playlist.LibraryPlaylistPageViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 falls inside every mask in executeBindings, so a new viewmodel rereads all four
            // values and re-registers the three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        libraryEmptyViewBinding.setLifecycleOwner(lifecycleOwner);
        contentProgressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and the cast
        // matches what was registered there. Unknown slots return false, so nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onErrorHandlingChanged((com.naver.vibe.ui.error.ErrorHandlingViewModel) object, fieldId);
            case 1 :
                return onEnableStickyHeaderChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onShowSwipeRefreshingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onErrorHandlingChanged(com.naver.vibe.ui.error.ErrorHandlingViewModel object, int fieldId) {
        // Only fieldId 0, a change reported for the whole object, sets the bit. Returning true
        // makes the base class request a rebind; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnableStickyHeaderChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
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
        // Copying and clearing happen in one locked step, so bits set while this pass runs cause
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the viewmodel or an observable is null, these null and false defaults are what reach
        // the views and child bindings.
        com.naver.vibe.ui.error.ErrorHandlingViewModel errorHandlingViewModel = null;
        androidx.databinding.ObservableBoolean enableStickyHeader = null;
        boolean enableStickyHeaderGet = false;
        com.naver.vibe.ui.library.subpage.LibraryLoadingProgressViewModel loadingProgressViewModel = null;
        boolean showSwipeRefreshing = false;
        com.naver.vibe.ui.library.subpage.playlist.LibraryPlaylistPageViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableBoolean showSwipeRefreshingViewmodelIsShowSwipeRefreshing = null;

        // Each inner mask is one value's bit plus 0x8 and 0x10. Example: only enableStickyHeader
        // fires, so dirtyFlags is 0x2. Only 0x1a matches, and only setStickyHeaderEnable runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.errorHandlingViewModel
                    errorHandlingViewModel = viewmodel.getErrorHandlingViewModel();
                }
                // Moves the slot 0 listener to the current object, so a new viewmodel's error
                // handler is watched in place of the old one.
                updateRegistration(0, errorHandlingViewModel);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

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
            // loadingProgress is read as a plain field with no registration, so it is pushed only
            // when bit 0x8 or 0x10 is set.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.loadingProgress
                    loadingProgressViewModel = viewmodel.loadingProgress;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isShowSwipeRefreshing
                    showSwipeRefreshingViewmodelIsShowSwipeRefreshing = viewmodel.isShowSwipeRefreshing();
                }
                updateRegistration(2, showSwipeRefreshingViewmodelIsShowSwipeRefreshing);
                if (showSwipeRefreshingViewmodelIsShowSwipeRefreshing != null) {
                    // read viewmodel.isShowSwipeRefreshing().get()
                    showSwipeRefreshing = showSwipeRefreshingViewmodelIsShowSwipeRefreshing.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // View writes use the same masks as the reads, so a view is touched only when its
            // input was recomputed.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setStickyHeaderEnable(this.libraryRecyclerView, enableStickyHeaderGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.libraryEmptyViewBinding.setErrorHandlingViewModel(errorHandlingViewModel);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.contentProgressBinding.setLoadingProgress(loadingProgressViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.swipeRefreshLayout.setRefreshing(showSwipeRefreshing);
        }
        // Child bindings run after their variables were set above, so they apply the new values in
        // this same pass.
        executeBindingsOn(libraryEmptyViewBinding);
        executeBindingsOn(contentProgressBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.errorHandlingViewModel
        flag 1 (0x2L): viewmodel.enableStickyHeader
        flag 2 (0x4L): viewmodel.isShowSwipeRefreshing
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
