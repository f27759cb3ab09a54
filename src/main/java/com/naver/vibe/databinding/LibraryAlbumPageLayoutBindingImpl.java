/*
 * Connects a library album page view model to a layout whose root is a SwipeRefreshLayout. The
 * root holds a sticky-header RecyclerView and a FrameLayout, and the FrameLayout includes an
 * empty-state layout and a progress layout. Setting the view model, or a change in one of three
 * watched observables, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits, re-reads only the affected view model values, and pushes them to
 * the recycler, the refresh spinner and the two included bindings. The included bindings follow
 * this binding's invalidation, pending state, lifecycle owner and binding pass.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class LibraryAlbumPageLayoutBindingImpl extends LibraryAlbumPageLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: slot 0 is the root refresh layout, 1 the FrameLayout, 2 the
        // recycler, and 3 and 4 the included layouts, as the constructor's casts show.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Registers both included layouts under view 1, so mapBindings places their bindings in
        // slots 3 and 4 in the listed order.
        sIncludes.setIncludes(1, 
            new String[] {"library_empty_view_nested_scroller", "view_content_progress_library"},
            new int[] {3, 4},
            new int[] {R.layout.library_empty_view_nested_scroller,
                R.layout.view_content_progress_library});
        // No views are looked up by id; the constructor takes everything it needs from the tagged
        // slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Empty-state child binding; executeBindings hands it the view model's error-handling model.
     */
    @Nullable
    private final com.naver.vibe.databinding.LibraryEmptyViewNestedScrollerBinding mboundView3;
    /**
     * Progress child binding; executeBindings hands it the view model's loading-progress model.
     */
    @Nullable
    private final com.naver.vibe.databinding.ViewContentProgressLibraryBinding mboundView4;

    /**
     * mapBindings walks the inflated root and fills a five-slot array, which the private
     * constructor then unpacks by index.
     */
    public LibraryAlbumPageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LibraryAlbumPageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the number of observable slots, matching the local field ids 0, 1 and 2 that
        // onFieldChange handles.
        super(bindingComponent, root, 3
            , (com.naver.vibe.ui.stickyheader.StickyHeaderRecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clearing the tag here and on the other views removes the markers used while looking the
        // views up.
        this.libraryRecyclerView.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.naver.vibe.databinding.LibraryEmptyViewNestedScrollerBinding) bindings[3];
        // Makes the included binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.naver.vibe.databinding.ViewContentProgressLibraryBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.swipeRefreshLayout.setTag(null);
        // Lets this binding be found again from the root view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the invalidate-all bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone selects every block in executeBindings,
                // because each mask (0x19, 0x1a, 0x18, 0x1c) contains it.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated as well, so their own values are re-read when executeBindingsOn
        // runs them.
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own dirty bit means work is pending; otherwise the answer comes from the two
            // included bindings.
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
        // 268 is the only variable id this layout accepts. Any other id returns false so the
        // caller knows nothing was applied, and a value of the wrong type fails the cast.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.library.subpage.album.LibraryAlbumPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.library.subpage.album.LibraryAlbumPageViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 3 (0x8) is part of every field mask, so a new view model causes all four values
            // to be re-read and moves all three observable registrations to the new model's
            // objects.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners on this binding that property 268 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bindings observe with the same owner as this binding.
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the slot given to updateRegistration back to the handler that sets that
        // observable's dirty bit. A true result asks for a rebind; an unknown slot returns false.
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
        // Only fieldId 0 sets flag 0. A change reported under any other property id of the
        // error-handling model returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnableStickyHeaderChanged(androidx.databinding.ObservableBoolean enableStickyHeader, int fieldId) {
        // Sets flag 1 (0x2), which passes only the 0x1a mask among the four field masks, so only
        // the sticky-header value is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSwipeRefreshingChanged(androidx.databinding.ObservableBoolean swipeRefreshing, int fieldId) {
        // Example: a refreshing change sets 0x4. In executeBindings, 0x4 & 0x1c is nonzero, but
        // 0x4 & 0x19, 0x1a and 0x18 are all zero, so only setRefreshing is redone.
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
            // Taking and clearing the bits under the lock means changes arriving during this pass
            // set fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block uses the same model. With a null model, the locals keep their
        // defaults: null models for the children and false for both booleans.
        com.naver.vibe.ui.library.subpage.album.LibraryAlbumPageViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableBoolean enableStickyHeader = null;
        androidx.databinding.ObservableBoolean swipeRefreshing = null;
        boolean viewmodelEnableStickyHeaderGet = false;
        com.naver.vibe.ui.library.subpage.LibraryLoadingProgressViewModel viewmodelLoadingProgress = null;
        com.naver.vibe.ui.error.ErrorHandlingViewModel viewmodelErrorHandlingViewModel = null;
        boolean viewmodelSwipeRefreshingGet = false;

        // 0x1f covers all five flags, so the read phase runs whenever any bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1 | 0x8 | 0x10. The error model is re-read when it reports a change, when
            // the view model is replaced, or when everything is invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.errorHandlingViewModel
                        viewmodelErrorHandlingViewModel = viewmodel.getErrorHandlingViewModel();
                    }
                    // Moves the slot-0 listener to the current error model. A null value only
                    // drops the old registration.
                    updateRegistration(0, viewmodelErrorHandlingViewModel);
            }
            // 0x1a is 0x2 | 0x8 | 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.enableStickyHeader
                        enableStickyHeader = viewmodel.enableStickyHeader;
                    }
                    // Re-registering is needed because a new view model may hold a different
                    // ObservableBoolean instance.
                    updateRegistration(1, enableStickyHeader);


                    if (enableStickyHeader != null) {
                        // read viewmodel.enableStickyHeader.get()
                        viewmodelEnableStickyHeaderGet = enableStickyHeader.get();
                    }
            }
            // 0x18 holds only the view-model and invalidate bits. loadingProgress is a plain field
            // with no registration, so replacing it inside the same model is not seen until one of
            // those bits is set.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.loadingProgress
                        viewmodelLoadingProgress = viewmodel.loadingProgress;
                    }
            }
            // 0x1c is 0x4 | 0x8 | 0x10. isShowSwipeRefreshing() is called again on each matching
            // pass, and its result takes slot 2.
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

            // Each view is written under the same mask as its read, so a view is left untouched
            // when its inputs were not dirty.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setStickyHeaderEnable(this.libraryRecyclerView, viewmodelEnableStickyHeaderGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView3.setErrorHandlingViewModel(viewmodelErrorHandlingViewModel);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView4.setLoadingProgress(viewmodelLoadingProgress);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A missing view model or observable yields false here, which stops the refresh
            // spinner.
            this.swipeRefreshLayout.setRefreshing(viewmodelSwipeRefreshingGet);
        }
        // Runs the included bindings' pending work in this same pass, after they have received
        // their new models.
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
