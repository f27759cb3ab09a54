/*
 * Binds a chart page view model to a layout made of a swipe-to-refresh container, a vertical card
 * list, a child fragment frame and two included layouts, one for error handling and one for
 * content progress. Setters and observable callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the instance lock, re-reads only
 * the view model fields whose bits are set, moves listeners onto them and pushes the values to the
 * views. The two included bindings share this binding's lifecycle owner, invalidation and pending
 * state, and they are executed after this binding's own views.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.ui.list.BindableItemListBindingAdapter;
import com.naver.vibe.util.fullscreen.FullScreenComponentBindingAdapter;
import com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory;

import java.util.List;

public class FragmentChartPageBindingImpl extends FragmentChartPageBinding {

    /**
     * Describes the two included layouts that sit inside the root view at slot 0, with their
     * bindings landing in slots 3 and 4 of the mapped array. Its size of 6 matches the array size
     * given to mapBindings.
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
        // Views found by id rather than by binding tag; the child fragment container goes to slot
        // 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.naver.vibe.R.id.child_fragment_container, 5);
    }
    /**
     * Root ConstraintLayout from slot 0, kept only so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The progress include has no public field, so it is held here to be invalidated, executed and
     * given a lifecycle owner alongside errorHandlingView.
     */
    @NonNull
    private final com.naver.vibe.databinding.ViewContentProgressBinding mboundView4;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the full-rebind bit
     * 0x100 before the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentChartPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a six-slot array: 0 root, 1 swipe layout, 2
        // recycler view, 3 and 4 included bindings, 5 child container. The private constructor
        // unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChartPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching cases 0 through 6 of onFieldChange.
        super(bindingComponent, root, 7
            , (com.naver.vibe.view.recyclerview.VerticalRecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (com.naver.vibe.databinding.ViewErrorHandlingBinding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Fails at construction when no binding component supplies
        // FullScreenComponentBindingAdapter, because executeBindings calls it through
        // mBindingComponent on each full rebind.
        ensureBindingComponentIsNotNull(FullScreenComponentBindingAdapter.class);
        // Clears the binding tag that mapBindings used to find this view, so the view's tag is
        // left null.
        this.cardRecyclerView.setTag(null);
        // Links the include to this binding so that its rebind requests are routed through this
        // one.
        setContainedBinding(this.errorHandlingView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.naver.vibe.databinding.ViewContentProgressBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.swipeRefreshLayout.setTag(null);
        // Ties the root view to this binding so that later lookups from the view find it.
        setRootTag(root);
        // Makes the first executeBindings run every group, including the one-time full-screen
        // setup.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags: 0x100 alone is enough because every read mask in
     * executeBindings contains it. The includes are invalidated too, so their next pass is
     * complete as well.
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
     * Reports work if this binding or either included binding still has dirty flags; the lock
     * covers only this binding's own field.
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
     * Accepts only variable id 268, the same id that setViewmodel announces. Any other id returns
     * false and changes nothing, and a value of another type throws ClassCastException on the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.chart.ChartPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x80 and asks for a rebind; the views change only when
     * executeBindings runs. Because 0x80 is in all four read masks, a new model (or null) makes
     * every field be re-read.
     */
    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.chart.ChartPageViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    /**
     * Hands the same owner to both includes so that their observables follow the fragment's
     * lifecycle too.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorHandlingView.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an object registered through updateRegistration in slot localFieldId changes.
     * Slot n sets bit 1 << n, and each handler returns true only for fieldId 0, so any other
     * property id on that object is ignored.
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
    /**
     * Example: when isDataLoading flips, this sets 0x8. In executeBindings, 0x8 & 0x188 is
     * non-zero while 0x8 & 0x181, 0x190 and 0x1e0 are zero, so only setRefreshing is called.
     */
    private boolean onChangeViewmodelIsDataLoading(androidx.databinding.ObservableBoolean ViewmodelIsDataLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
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
        // Copying and clearing under the lock means that a change arriving while the views are
        // being updated sets its bit again and is handled by the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelIsDataLoadingGet = false;
        androidx.databinding.ObservableBoolean viewmodelIsDataLoading = null;
        com.naver.vibe.util.fullscreen.FullScreenComponentBindingAdapter bindingComponentGetFullScreenComponentBindingAdapter = null;
        com.naver.vibe.ui.common.PageTopBannerHeaderItemList viewmodelHeaderItemViewModels = null;
        // The model is read once into a local; if it is null, every derived local stays null or
        // false.
        com.naver.vibe.ui.chart.ChartPageViewModel viewmodel = mViewmodel;
        com.naver.vibe.ui.error.ErrorHandlingViewModel viewmodelErrorHandlingViewModel = null;
        com.naver.vibe.ui.common.LoadingProgressObservable viewmodelLoadingProgress = null;
        androidx.databinding.ObservableList<com.naver.vibe.ui.common.ItemViewModel> viewmodelItemViewModels = null;

        // 0x1f9 is every bit except 0x2 and 0x4, that is, all bits that lead to a view model read.
        if ((dirtyFlags & 0x1f9L) != 0) {


            // 0x181 combines the full-rebind, model and errorHandlingViewModel bits.
            // updateRegistration moves the slot 0 listener to the current object, dropping any
            // listener on an earlier one, and a null object just drops it.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.errorHandlingViewModel
                        viewmodelErrorHandlingViewModel = viewmodel.errorHandlingViewModel;
                    }
                    updateRegistration(0, viewmodelErrorHandlingViewModel);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isDataLoading
                    viewmodelIsDataLoading = viewmodel.isDataLoading;
                }
                // Registering before get() means that later flips reach onFieldChange. A null
                // model or field leaves viewmodelIsDataLoadingGet false, which turns the refresh
                // indicator off.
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
            // Items and header items share one mask (0x100, 0x80, 0x40 and 0x20), so a change to
            // either list re-reads and re-registers both, and setItems always receives the pair
            // together.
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

            // This write block sits outside the 0x1f9 check, but each mask below lies within
            // 0x1f9, so the locals it uses were filled whenever it runs.
            if ((dirtyFlags & 0x1e0L) != 0) {

                // The last argument is always null here.
                BindableItemListBindingAdapter.setItems(this.cardRecyclerView, viewmodelItemViewModels, viewmodelHeaderItemViewModels, (List) null);
            }
            // Runs only after invalidateAll. It enables full-screen mode on both includes and
            // offsets the swipe refresh indicator using a default insets transformer, once rather
            // than on every data change.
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
        // The includes run after this binding's own writes, so errorHandlingView applies the model
        // set on it earlier in this same pass.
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
