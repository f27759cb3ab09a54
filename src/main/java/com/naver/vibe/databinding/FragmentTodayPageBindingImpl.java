/*
 * Binds a fragment layout to a TodayPageViewModel. The layout has a constraint root holding a
 * swipe-refresh layout, a vertical card list, an id-only child fragment container and two included
 * layouts for error handling and content progress. Setting the viewmodel, or a change in one of
 * its registered observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits and updates only the views whose masks overlap them. The
 * included bindings share this binding's invalidation, lifecycle owner and pending state, and they
 * are bound at the end of each pass.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.today.TodayPageViewModel;

import java.util.List;

public class FragmentTodayPageBindingImpl extends FragmentTodayPageBinding  {

    /**
     * Slot 0, the root, contains the two included layouts, which land in binding slots 3 and 4; 6
     * is the total number of slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; child_fragment_container gets slot 5 so the
     * base class can expose it as a FrameLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_error_handling", "view_content_progress"},
            new int[] {3, 4},
            new int[] {com.naver.vibe.R.layout.view_error_handling,
                com.naver.vibe.R.layout.view_content_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.child_fragment_container, 5);
    }
    // views
    @NonNull
    private final com.naver.vibe.databinding.ViewContentProgressBinding mboundView4;

    /**
     * mapBindings walks root once and returns a 6-slot array of tagged views, id-only views and
     * included bindings, which the private constructor then hands out.
     */
    public FragmentTodayPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTodayPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, matching cases 0 to 6 in onFieldChange; the
        // slots are 2 for the card list, 5 for the child container, 3 for the error view, 0 for
        // the root and 1 for the swipe-refresh layout.
        super(bindingComponent, root, 7
            , (com.naver.vibe.view.recyclerview.VerticalRecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (com.naver.vibe.databinding.ViewErrorHandlingBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Fails here, rather than at the first bind, when no binding component was supplied;
        // executeBindings calls getFullScreenComponentBindingAdapter on that component.
        ensureBindingComponentIsNotNull(com.naver.vibe.util.fullscreen.FullScreenComponentBindingAdapter.class);
        // Clears the binding tags that mapBindings used to locate these views.
        this.cardRecyclerView.setTag(null);
        // Links the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.errorHandlingView);
        this.main.setTag(null);
        this.mboundView4 = (com.naver.vibe.databinding.ViewContentProgressBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single invalidateAll bit and
        // schedules the first bind; every mask in executeBindings includes 0x100, so that first
        // pass sets every view.
        invalidateAll();
    }

    /**
     * Setting only 0x100 is enough to rebind every view, because each mask tested in
     * executeBindings contains it; the included bindings keep their own flags, so they are
     * invalidated separately.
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
     * Returns true if this binding has any dirty bit or if either included binding still has work;
     * the lock covers only this binding's own flags.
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
     * Only variable id 268 is accepted, and it is routed to setViewmodel; any other id returns
     * false without touching state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (268 == variableId) {
            setViewmodel((TodayPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is in every viewmodel-dependent mask, so a new or null viewmodel re-reads every
     * field and moves every registration to the new observables; the notification uses the same id
     * 268 that setVariable accepts.
     */
    @Override
    public void setViewmodel(@Nullable TodayPageViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both included bindings so they observe under the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorHandlingView.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration, and each handler sets the flag bit for
     * that slot; returning true tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorHandlingViewModel((com.naver.vibe.ui.error.ErrorHandlingViewModel) object, fieldId);
            case 1 :
                return onChangeWindowInsetsTransformer((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
            case 2 :
                return onChangeErrorHandling((com.naver.vibe.databinding.ViewErrorHandlingBinding) object, fieldId);
            case 3 :
                return onChangeIsDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeLoadingProgress((com.naver.vibe.ui.common.LoadingProgressObservable) object, fieldId);
            case 5 :
                return onChangeItemViewModels((androidx.databinding.ObservableList<com.naver.vibe.ui.common.ItemViewModel>) object, fieldId);
            case 6 :
                return onChangeHeaderItemViewModels((com.naver.vibe.ui.common.PageTopBannerHeaderItemList) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change id, marks the flag; any other property id returns
     * false and triggers no rebind. Every handler below follows the same rule.
     */
    private boolean onChangeErrorHandlingViewModel(com.naver.vibe.ui.error.ErrorHandlingViewModel ErrorHandlingViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWindowInsetsTransformer(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer WindowInsetsTransformer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorHandling(com.naver.vibe.databinding.ViewErrorHandlingBinding ErrorHandling, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsDataLoading(androidx.databinding.ObservableBoolean IsDataLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingProgress(com.naver.vibe.ui.common.LoadingProgressObservable LoadingProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModels(androidx.databinding.ObservableList<com.naver.vibe.ui.common.ItemViewModel> ItemViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderItemViewModels(com.naver.vibe.ui.common.PageTopBannerHeaderItemList HeaderItemViewModels, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change that arrives while the views are
        // being set marks fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null viewmodel every field read is skipped and nulls are passed on, which
        // unregisters the previous observables and clears the bound views.
        com.naver.vibe.ui.error.ErrorHandlingViewModel viewmodelErrorHandlingViewModel = null;
        androidx.databinding.ObservableBoolean viewmodelIsDataLoading = null;
        com.naver.vibe.ui.common.LoadingProgressObservable viewmodelLoadingProgress = null;
        androidx.databinding.ObservableList<com.naver.vibe.ui.common.ItemViewModel> viewmodelItemViewModels = null;
        com.naver.vibe.ui.common.PageTopBannerHeaderItemList viewmodelHeaderItemViewModels = null;
        com.naver.vibe.ui.today.TodayPageViewModel viewmodel = mViewmodel;
        boolean isDataLoading = false;

        // 0x181 is 0x100 (invalidateAll) | 0x80 (viewmodel) | 0x1 (errorHandlingViewModel), so
        // this block runs on a full bind, on a new viewmodel or when that field changes.
        if ((dirtyFlags & 0x181L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.errorHandlingViewModel
                    viewmodelErrorHandlingViewModel = viewmodel.errorHandlingViewModel;
                }
                // Moves registration slot 0 to the current object and drops any listener on a
                // previous one; a null value only removes the listener.
                updateRegistration(0, viewmodelErrorHandlingViewModel);
        }
        // 0x188 adds flag 0x8 (isDataLoading) to the invalidateAll and viewmodel bits;
        // isDataLoading stays false when there is no viewmodel or no field, so the refresh
        // indicator is turned off.
        if ((dirtyFlags & 0x188L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isDataLoading
                    viewmodelIsDataLoading = viewmodel.isDataLoading;
                }
                updateRegistration(3, viewmodelIsDataLoading);


                if (viewmodelIsDataLoading != null) {
                    // read viewmodel.isDataLoading.get()
                    isDataLoading = viewmodelIsDataLoading.get();
                }
        }
        // 0x190 adds the loadingProgress flag 0x10.
        if ((dirtyFlags & 0x190L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.loadingProgress
                    viewmodelLoadingProgress = viewmodel.loadingProgress;
                }
                updateRegistration(4, viewmodelLoadingProgress);
        }
        // 0x1e0 is 0x100 | 0x80 | 0x40 | 0x20, so a change in either list re-reads both, because
        // the adapter below takes them together.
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
        if ((dirtyFlags & 0x1e0L) != 0) {

            // Sets the items and header items in one call, with null for the last list argument.
            com.naver.vibe.ui.list.BindableItemListBindingAdapter.setItems(this.cardRecyclerView, viewmodelItemViewModels, viewmodelHeaderItemViewModels, (List) null);
        }
        // Runs only on invalidateAll, because enabling full screen on both included layouts and
        // offsetting the refresh indicator with a default transformer use no viewmodel data.
        if ((dirtyFlags & 0x100L) != 0) {

                this.errorHandlingView.setEnabledFullScreen(true);
                this.mboundView4.setEnabledFullScreen(true);
                mBindingComponent.getFullScreenComponentBindingAdapter().setProgressViewStartOffsetToSwipeRefreshLayout(this.swipeRefreshLayout, com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory.createDefault(), false);
        }
        // The included error view gets the value under the same mask that read it, so it never
        // receives a stale local.
        if ((dirtyFlags & 0x181L) != 0) {

                this.errorHandlingView.setViewmodel(viewmodelErrorHandlingViewModel);
        }
        if ((dirtyFlags & 0x190L) != 0) {

                this.mboundView4.setLoadingProgress(viewmodelLoadingProgress);
        }
        // When this mask misses, setRefreshing is not called and the indicator keeps its previous
        // state.
        if ((dirtyFlags & 0x188L) != 0) {

                this.swipeRefreshLayout.setRefreshing(isDataLoading);
        }
        // The included bindings run after their inputs were set above, so those values show in the
        // same pass.
        executeBindingsOn(errorHandlingView);
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.errorHandlingViewModel
        flag 1 (0x2L): windowInsetsTransformer
        flag 2 (0x4L): errorHandlingView
        flag 3 (0x8L): viewmodel.isDataLoading
        flag 4 (0x10L): viewmodel.loadingProgress
        flag 5 (0x20L): viewmodel.itemViewModels
        flag 6 (0x40L): viewmodel.headerItemViewModels
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
