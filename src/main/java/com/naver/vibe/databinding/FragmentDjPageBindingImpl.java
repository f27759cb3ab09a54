/*
 * Connects a DJ page view model to a layout that holds a swipe refresh container, a vertical card
 * list, a child fragment frame, an error-handling include and a content-progress include. Each
 * setter and change callback records its reason as a bit in mDirtyFlags and requests a rebind.
 * executeBindings consumes the bits in one locked step, reads only the affected model fields,
 * re-registers listeners on them, and then writes the views. The includes are invalidated, given
 * the lifecycle owner and executed together with this binding.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.ui.list.BindableItemListBindingAdapter;
import com.naver.vibe.util.fullscreen.FullScreenComponentBindingAdapter;
import com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory;

import java.util.List;

public class FragmentDjPageBindingImpl extends FragmentDjPageBinding {

    /**
     * Places the error-handling and progress includes under the root at slot 0, with their
     * bindings going to slots 3 and 4. The count 6 equals the array size used by mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_error_handling", "view_content_progress"},
            new int[] {3, 4},
            new int[] {com.naver.vibe.R.layout.view_error_handling, com.naver.vibe.R.layout.view_content_progress});
        // Maps the child fragment container's id to slot 5, for a view found by id rather than by
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.naver.vibe.R.id.child_fragment_container, 5);
    }
    /**
     * The root layout from slot 0; it is only used to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Private handle on the progress include, needed to forward invalidation, lifecycle owner and
     * execution to it.
     */
    @NonNull
    private final com.naver.vibe.databinding.ViewContentProgressBinding mboundView4;
    /**
     * All bits set at first; invalidateAll in the constructor replaces this with 0x100.
     */
    private long mDirtyFlags = -1L;

    public FragmentDjPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the six-slot bindings array from root: root, swipe layout, recycler, the two
        // includes, then the child container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDjPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observable slots, one per onFieldChange case from 0 to 6.
        super(bindingComponent, root, 7
            , (com.naver.vibe.view.recyclerview.VerticalRecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (com.naver.vibe.databinding.ViewErrorHandlingBinding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Throws early if the binding component cannot supply FullScreenComponentBindingAdapter,
        // which the full-rebind step calls.
        ensureBindingComponentIsNotNull(FullScreenComponentBindingAdapter.class);
        this.cardRecyclerView.setTag(null);
        // Makes errorHandlingView a child binding whose rebind requests pass through this binding.
        setContainedBinding(this.errorHandlingView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.naver.vibe.databinding.ViewContentProgressBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first complete pass with every group due.
        invalidateAll();
    }

    /**
     * Setting just 0x100 suffices because all read masks include it. Invalidating both includes
     * keeps their next pass complete too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        errorHandlingView.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    /**
     * True when any of the three bindings has outstanding flags. Only this binding's own check is
     * done under its lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorHandlingView.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 268 is recognised, matching the id notified by setViewmodel. Other ids return false
     * and leave state untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.dj.DjPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x80 after storing the model. That bit is in every read mask, so the next pass
     * re-reads all four groups even when the model is null.
     */
    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.dj.DjPageViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    /**
     * Passes the owner to both includes as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorHandlingView.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by registration slot: slot n sets bit 1 << n. Only fieldId 0 counts as a change;
     * other property ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelErrorHandlingViewModel((com.naver.vibe.ui.error.ErrorHandlingViewModel) object, fieldId);
            case 1 :
                return onChangeViewmodelWindowInsets((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
            case 2 :
                return onChangeErrorHandlingView((com.naver.vibe.databinding.ViewErrorHandlingBinding) object, fieldId);
            case 3 :
                return onChangeViewmodelIsDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelLoadingProgress((com.naver.vibe.ui.common.LoadingProgressObservable) object, fieldId);
            case 5 :
                return onChangeViewmodelItemViewModels((androidx.databinding.ObservableList<com.naver.vibe.ui.common.ItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewmodelHeaderItemViewModels((com.naver.vibe.ui.common.PageTopBannerHeaderItemList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelErrorHandlingViewModel(com.naver.vibe.ui.error.ErrorHandlingViewModel ViewmodelErrorHandlingViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelWindowInsets(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer ViewmodelWindowInsets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorHandlingView(com.naver.vibe.databinding.ViewErrorHandlingBinding ErrorHandlingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsDataLoading(androidx.databinding.ObservableBoolean ViewmodelIsDataLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a loadingProgress change sets 0x10. Only the 0x190 mask matches it, so only the
     * progress include receives setLoadingProgress on the next pass.
     */
    private boolean onChangeViewmodelLoadingProgress(com.naver.vibe.ui.common.LoadingProgressObservable ViewmodelLoadingProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItemViewModels(androidx.databinding.ObservableList<com.naver.vibe.ui.common.ItemViewModel> ViewmodelItemViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHeaderItemViewModels(com.naver.vibe.ui.common.PageTopBannerHeaderItemList ViewmodelHeaderItemViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the lock lets a change raised during view updates set its bit again, so
        // the next pass handles it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelIsDataLoadingGet = false;
        androidx.databinding.ObservableBoolean viewmodelIsDataLoading = null;
        com.naver.vibe.util.fullscreen.FullScreenComponentBindingAdapter bindingComponentGetFullScreenComponentBindingAdapter = null;
        com.naver.vibe.ui.common.PageTopBannerHeaderItemList viewmodelHeaderItemViewModels = null;
        // Single read of the model; when it is null, every derived local keeps its null or false
        // default.
        com.naver.vibe.ui.dj.DjPageViewModel viewmodel = mViewmodel;
        com.naver.vibe.ui.error.ErrorHandlingViewModel viewmodelErrorHandlingViewModel = null;
        com.naver.vibe.ui.common.LoadingProgressObservable viewmodelLoadingProgress = null;
        androidx.databinding.ObservableList<com.naver.vibe.ui.common.ItemViewModel> viewmodelItemViewModels = null;

        // 0x1f9 leaves out only bits 0x2 and 0x4; it gates every model read below.
        if ((dirtyFlags & 0x1f9L) != 0) {


            // updateRegistration moves slot 0 to the current errorHandlingViewModel and drops the
            // listener on any earlier object; null simply unregisters.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.errorHandlingViewModel
                        viewmodelErrorHandlingViewModel = viewmodel.errorHandlingViewModel;
                    }
                    updateRegistration(0, viewmodelErrorHandlingViewModel);
            }
            // Registers the observable first, then reads it; a missing model or field yields false
            // for setRefreshing.
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isDataLoading
                    viewmodelIsDataLoading = viewmodel.isDataLoading;
                }
                updateRegistration(3, viewmodelIsDataLoading);


                if (viewmodelIsDataLoading != null) {
                    // read viewmodel.isDataLoading.get()
                    viewmodelIsDataLoadingGet = viewmodelIsDataLoading.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.loadingProgress
                        viewmodelLoadingProgress = viewmodel.loadingProgress;
                    }
                    updateRegistration(4, viewmodelLoadingProgress);
            }
            // Both lists are re-read and re-registered together when either changes, because
            // setItems takes them as one pair.
            if ((dirtyFlags & 0x1e0L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.itemViewModels
                        viewmodelItemViewModels = viewmodel.itemViewModels;
                        // read viewmodel.headerItemViewModels
                        viewmodelHeaderItemViewModels = viewmodel.headerItemViewModels;
                    }
                    updateRegistration(5, viewmodelItemViewModels);
                    updateRegistration(6, viewmodelHeaderItemViewModels);
            }
        }

            // Every mask in this write section lies inside 0x1f9, so each local it uses has been
            // read whenever its branch runs.
            if ((dirtyFlags & 0x1e0L) != 0) {

                BindableItemListBindingAdapter.setItems(this.cardRecyclerView, viewmodelItemViewModels, viewmodelHeaderItemViewModels, (List) null);
            }
            // Only a full rebind reaches here. It turns on full-screen mode in both includes and
            // sets the swipe indicator offset from a default insets transformer.
            if ((dirtyFlags & 0x100L) != 0) {

                this.errorHandlingView.setEnabledFullScreen(true);
                this.mboundView4.setEnabledFullScreen(true);
                bindingComponentGetFullScreenComponentBindingAdapter = this.mBindingComponent.getFullScreenComponentBindingAdapter();
                bindingComponentGetFullScreenComponentBindingAdapter.setProgressViewStartOffsetToSwipeRefreshLayout(this.swipeRefreshLayout, WindowInsetsTransformerFactory.createDefault(), false);
            }
            if ((dirtyFlags & 0x181L) != 0) {

                this.errorHandlingView.setViewmodel(viewmodelErrorHandlingViewModel);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                this.mboundView4.setLoadingProgress(viewmodelLoadingProgress);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                this.swipeRefreshLayout.setRefreshing(viewmodelIsDataLoadingGet);
            }
        // Executed last, so the includes use the values set on them earlier in this pass.
        executeBindingsOn(errorHandlingView);
        executeBindingsOn(mboundView4);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.errorHandlingViewModel
        flag 1 (0x2L): WindowInsetsTransformer
        flag 2 (0x4L): errorHandlingView
        flag 3 (0x8L): viewmodel.isDataLoading
        flag 4 (0x10L): viewmodel.loadingProgress
        flag 5 (0x20L): viewmodel.itemViewModels
        flag 6 (0x40L): viewmodel.headerItemViewModels
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): invalidateAll
    */
}
