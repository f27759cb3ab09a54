/*
 * Binds the download-track library page to its view model. It shows or hides the play-button
 * holder, switches sticky headers on the recycler view, drives the swipe-refresh spinner, and
 * passes the loading-progress and error-handling view models into two included layouts. Setters
 * and observable callbacks only set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes a snapshot of those bits and updates only the views whose masks match. Clicks on the
 * play and shuffle buttons come back through _internalCallbackOnClick, which looks up the list
 * model at click time. Invalidation, the lifecycle owner and pending-binding checks are forwarded
 * to both included bindings.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class LibraryDownloadTrackPageLayoutBindingImpl extends LibraryDownloadTrackPageLayoutBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all. The root at index 0 includes the progress layout into slot 8,
        // and the FrameLayout at index 3 includes the empty-view layout into slot 7; the
        // constructor reads mboundView8 and mboundView7 from those slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_content_progress_library"},
            new int[] {8},
            new int[] {com.naver.vibe.R.layout.view_content_progress_library});
        sIncludes.setIncludes(3, 
            new String[] {"library_empty_view_nested_scroller"},
            new int[] {7},
            new int[] {com.naver.vibe.R.layout.library_empty_view_nested_scroller});
        // btn_play and btn_shuffle are found by resource id and stored at indexes 5 and 6, which
        // the constructor passes to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.naver.vibe.R.id.btn_play, 5);
        sViewsWithIds.put(com.naver.vibe.R.id.btn_shuffle, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Child binding for the included progress layout; it receives viewmodel.loadingProgress and is
     * run at the end of each executeBindings pass.
     */
    @Nullable
    private final com.naver.vibe.databinding.ViewContentProgressLibraryBinding mboundView8;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * Child binding for the included empty-view layout; it receives the error-handling view model.
     */
    @Nullable
    private final com.naver.vibe.databinding.LibraryEmptyViewNestedScrollerBinding mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * This listener and mCallback1 are created once in the constructor with source ids 2 and 1,
     * and _internalCallbackOnClick switches on those ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public LibraryDownloadTrackPageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a nine-element array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LibraryDownloadTrackPageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding can register, matching cases 0 to 3
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.naver.vibe.ui.stickyheader.StickyHeaderRecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Bound views get their tags reset to null once collected; setRootTag below ties this
        // binding to the root view.
        this.libraryBtnHolder.setTag(null);
        this.libraryRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (com.naver.vibe.databinding.ViewContentProgressLibraryBinding) bindings[8];
        // The included bindings are registered as contained so they take part in this binding's
        // rebinding.
        setContainedBinding(this.mboundView8);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (com.naver.vibe.databinding.LibraryEmptyViewNestedScrollerBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.naver.vibe.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first pass attaches the listeners, sets the refresh offset
        // and reads all view-model state. It must follow the callback construction, because
        // executeBindings attaches mCallback1 and mCallback2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 replaces any pending bits. 0x20 is part of every mask tested in
                // executeBindings (0x31, 0x32, 0x34, 0x38, 0x30), and it is the only bit that
                // reattaches the click listeners and the progress offset.
                mDirtyFlags = 0x20L;
        }
        // The children keep their own dirty flags, so they are invalidated separately.
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts. The children are checked outside this lock
        // because each guards its own flags.
        if (mboundView7.hasPendingBindings()) {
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
        // Only variable id 268 is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout. A value of the wrong type fails the cast with a
        // ClassCastException.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.library.subpage.downloadtrack.LibraryDownloadTrackPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.library.subpage.downloadtrack.LibraryDownloadTrackPageViewModel Viewmodel) {
        // The view model object itself is not registered for change callbacks; its observable
        // members are registered one by one during executeBindings. Bit 0x10 makes every
        // view-model mask match on the next pass.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings are given the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings.
        // Returning true requests a rebind; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelErrorHandlingViewModel((com.naver.vibe.ui.error.ErrorHandlingViewModel) object, fieldId);
            case 1 :
                return onChangeViewmodelEnableStickyHeader((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelShowPlayBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelIsShowSwipeRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelErrorHandlingViewModel(com.naver.vibe.ui.error.ErrorHandlingViewModel ViewmodelErrorHandlingViewModel, int fieldId) {
        // Only fieldId 0, a change of the whole object, is acted on. Bit 0x1 makes the next pass
        // re-read the error-handling view model and hand it to mboundView7 again. Other property
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEnableStickyHeader(androidx.databinding.ObservableBoolean ViewmodelEnableStickyHeader, int fieldId) {
        // An ObservableBoolean reports a new value with fieldId 0. Bit 0x2 re-evaluates only the
        // sticky-header setting.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowPlayBtn(androidx.databinding.ObservableBoolean ViewmodelShowPlayBtn, int fieldId) {
        // Bit 0x4 reruns only the play-button holder's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowSwipeRefreshing(androidx.databinding.ObservableBoolean ViewmodelIsShowSwipeRefreshing, int fieldId) {
        // Bit 0x8 reruns only setRefreshing on the SwipeRefreshLayout.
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
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelShowPlayBtnViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewmodelShowPlayBtn = null;
        com.naver.vibe.ui.library.subpage.LibraryLoadingProgressViewModel viewmodelLoadingProgress = null;
        boolean viewmodelEnableStickyHeaderGet = false;
        boolean viewmodelIsShowSwipeRefreshingGet = false;
        com.naver.vibe.ui.error.ErrorHandlingViewModel viewmodelErrorHandlingViewModel = null;
        // mViewmodel is read once into a local, so every branch below works on the same instance.
        com.naver.vibe.ui.library.subpage.downloadtrack.LibraryDownloadTrackPageViewModel viewmodel = mViewmodel;
        boolean viewmodelShowPlayBtnGet = false;
        androidx.databinding.ObservableBoolean viewmodelEnableStickyHeader = null;
        androidx.databinding.ObservableBoolean viewmodelIsShowSwipeRefreshing = null;

        // 0x3f covers bits 0 to 5, the only bits the setters and callbacks can set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.errorHandlingViewModel
                        viewmodelErrorHandlingViewModel = viewmodel.getErrorHandlingViewModel();
                    }
                    // The registration runs even when the value is null, so slot 0 always follows
                    // what the current view model returns, and an error-handling view model that
                    // was replaced no longer drives this binding.
                    updateRegistration(0, viewmodelErrorHandlingViewModel);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.enableStickyHeader
                        viewmodelEnableStickyHeader = viewmodel.enableStickyHeader;
                    }
                    // Slot 1 watches the ObservableBoolean itself. get() is read after
                    // registering, so a later set() on it arrives through
                    // onChangeViewmodelEnableStickyHeader as bit 0x2.
                    updateRegistration(1, viewmodelEnableStickyHeader);


                    // With no view model or no observable, the value stays false and sticky
                    // headers are switched off.
                    if (viewmodelEnableStickyHeader != null) {
                        // read viewmodel.enableStickyHeader.get()
                        viewmodelEnableStickyHeaderGet = viewmodelEnableStickyHeader.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isShowSwipeRefreshing
                        viewmodelIsShowSwipeRefreshing = viewmodel.isShowSwipeRefreshing();
                    }
                    updateRegistration(3, viewmodelIsShowSwipeRefreshing);


                    // A missing view model or observable leaves the value false, so the spinner
                    // stops.
                    if (viewmodelIsShowSwipeRefreshing != null) {
                        // read viewmodel.isShowSwipeRefreshing.get()
                        viewmodelIsShowSwipeRefreshingGet = viewmodelIsShowSwipeRefreshing.get();
                    }
            }
            // Example: showPlayBtn set to false sets only bit 0x4. 0x4 & 0x34 is non-zero here and
            // at the visibility update, so libraryBtnHolder becomes GONE, while the 0x31, 0x32,
            // 0x38 and 0x30 blocks are all skipped.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showPlayBtn
                        viewmodelShowPlayBtn = viewmodel.showPlayBtn;
                    }
                    updateRegistration(2, viewmodelShowPlayBtn);


                    if (viewmodelShowPlayBtn != null) {
                        // read viewmodel.showPlayBtn.get()
                        viewmodelShowPlayBtnGet = viewmodelShowPlayBtn.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewmodelShowPlayBtnGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewmodel.showPlayBtn.get() ? View.VISIBLE : View.GONE
                    viewmodelShowPlayBtnViewVISIBLEViewGONE = ((viewmodelShowPlayBtnGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // loadingProgress is a plain field, not an observable, so it is read again only when
            // the view model is set (0x10) or everything is invalidated (0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.loadingProgress
                    viewmodelLoadingProgress = viewmodel.loadingProgress;
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.libraryBtnHolder.setVisibility(viewmodelShowPlayBtnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setStickyHeaderEnable(this.libraryRecyclerView, viewmodelEnableStickyHeaderGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listeners and the refresh indicator offset, taken from the end_btn_height
            // dimension, depend on no view-model value. They are applied only on a full
            // invalidation, such as the one in the constructor.
            this.btnPlay.setOnClickListener(mCallback1);
            this.btnShuffle.setOnClickListener(mCallback2);
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setProgressViewOffset(this.swipeRefreshLayout, this.swipeRefreshLayout.getResources().getDimension(R.dimen.end_btn_height));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // When no view model is set, the included progress binding is handed null.
            this.mboundView8.setLoadingProgress(viewmodelLoadingProgress);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView7.setErrorHandlingViewModel(viewmodelErrorHandlingViewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.swipeRefreshLayout.setRefreshing(viewmodelIsShowSwipeRefreshingGet);
        }
        // The children run after this pass has pushed its values into them, so they bind with the
        // current view models.
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.naver.vibe.ui.library.subpage.downloadtrack.LibraryDownloadTrackPageViewModel viewmodel = mViewmodel;
        // viewmodel.listModel
        com.naver.vibe.ui.library.subpage.downloadtrack.LibraryDownloadTrackListViewModel viewmodelListModel = null;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull_1 = false;
        // viewmodel
        com.naver.vibe.ui.library.subpage.downloadtrack.LibraryDownloadTrackPageViewModel viewmodel_1 = mViewmodel;
        // viewmodel.listModel != null
        boolean viewmodelListModelJavaLangObjectNull = false;
        // viewmodel.listModel != null
        boolean viewmodelListModelJavaLangObjectNull_1 = false;
        // viewmodel.listModel
        com.naver.vibe.ui.library.subpage.downloadtrack.LibraryDownloadTrackListViewModel viewmodelListModel_1 = null;



        // The view model and its list model are fetched when the click happens. If either is null
        // the click does nothing, and a source id other than 1 or 2 also does nothing.
        switch(sourceId) {
            case 1: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodelListModel = viewmodel.getListModel();

                    viewmodelListModelJavaLangObjectNull = (viewmodelListModel) != (null);
                    if (viewmodelListModelJavaLangObjectNull) {




                        // The play button passes false; the shuffle branch below passes true.
                        viewmodelListModel.playTracks(false);
                    }
                }
                break;
            }
            case 2: {
                viewmodelJavaLangObjectNull_1 = (viewmodel_1) != (null);
                if (viewmodelJavaLangObjectNull_1) {


                    viewmodelListModel_1 = viewmodel_1.getListModel();

                    viewmodelListModelJavaLangObjectNull_1 = (viewmodelListModel_1) != (null);
                    if (viewmodelListModelJavaLangObjectNull_1) {




                        viewmodelListModel_1.playTracks(true);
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
        flag 1 (0x2L): viewmodel.enableStickyHeader
        flag 2 (0x4L): viewmodel.showPlayBtn
        flag 3 (0x8L): viewmodel.isShowSwipeRefreshing
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewmodel.showPlayBtn.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewmodel.showPlayBtn.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
